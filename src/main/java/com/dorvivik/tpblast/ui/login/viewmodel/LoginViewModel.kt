/*
 * Connects a login screen to LoginRepository. Each login method passes the account info and the
 * shared userLiveData to a repository that is created lazily on first use with this view model's
 * coroutine scope.
 */
package com.dorvivik.tpblast.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.user.FacebookUserBean
import com.dorvivik.tpblast.base.bean.user.UserBean
import unnamed.LoginRepository

class LoginViewModel : BaseViewModel() {

    val repository by lazy {
        LoginRepository(viewModelScope, liveData)
    }

    val userLiveData by lazy {
        MutableLiveData<UserBean>()
    }

    /**
     * Facebook and Google login both post to userLiveData, so one observer handles either result.
     */
    fun loginWithFacebook(loginInfo: FacebookUserBean) {
        repository.loginWithFacebook(loginInfo, userLiveData)
    }

    /**
     * This takes the same FacebookUserBean type as the Facebook path; only the repository method
     * called differs.
     */
    fun loginWithGoogle(loginInfo: FacebookUserBean) {
        repository.loginWithGoogle(loginInfo, userLiveData)
    }
}
