/*
 * Sends a Facebook or Google sign-in result to the server and posts the returned user to the
 * caller's LiveData. Both sign-ins go through the base repository's launch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.user.FacebookUserBean
import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * Binds the signed-in user to a Facebook or Google account.
 */
class LoginRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loginWithFacebook(loginInfo: FacebookUserBean, user: MutableLiveData<UserBean>) {
        // The same Params field, loginInfo, carries the account for both providers; only the
        // endpoint differs.
        launch({ ApiClientHolder.instance.apiService().facebookLogin(RequestParam.requestParam(Params(loginInfo = loginInfo)), RequestHeaders.build()).apiResult().data },
            { user.postValue(it) })
    }

    /**
     * The Google sign-in result (LoginActivity hands it in as a FacebookUserBean).
     */
    fun loginWithGoogle(loginInfo: FacebookUserBean, user: MutableLiveData<UserBean>) {
        // Unlike the Facebook path, this call passes loginGoogleOnError as its failure step.
        launch({ ApiClientHolder.instance.apiService().googleLogin(RequestParam.requestParam(Params(loginInfo = loginInfo)), RequestHeaders.build()).apiResult().data },
            { user.postValue(it) }, loginGoogleOnError)
    }
}
