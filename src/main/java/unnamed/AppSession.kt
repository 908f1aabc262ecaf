package unnamed

import androidx.lifecycle.ViewModelProvider
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The session as the screens see it: whether the device has signed in, and the app-scope events
 * that tell open screens to show freshly saved user data.
 */
object AppSession {

    private val shareViewModel get() = ViewModelProvider(BaseApplication.getInstance()).get(ShareViewModel::class.java)

    /** The device has signed in: its token is kept. */
    fun isLoggedIn(): Boolean = !AppPreferences.userToken.isNullOrEmpty()

    /** The invite totals were saved: the invite hub shows them (cancelEvent). */
    fun refreshReward() = shareViewModel.cancelEvent.postValue(Unit)

    /** Gold or diamonds were saved: the head views show them (backEvent). */
    fun refreshUserInfo() = shareViewModel.backEvent.postValue(Unit)
}
