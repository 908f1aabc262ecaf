package unnamed

import androidx.lifecycle.ViewModelProvider
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * What a tab changed, told to the other screens through the app-scope ShareViewModel.
 */
object ShareEvents {

    private val shareViewModel: ShareViewModel
        get() = ViewModelProvider(BaseApplication.getInstance()).get(ShareViewModel::class.java)

    /**
     * The balances kept in AppPreferences changed (balanceEvent).
     */
    fun refreshUserInfo() {
        shareViewModel.balanceEvent.postValue(Unit)
    }

    /**
     * Prop propId changed, -1 for all props (propChangedEvent).
     */
    fun refreshProps(propId: Int) {
        shareViewModel.propChangedEvent.postValue(propId)
    }

    /**
     * A tap on a tab's button, posted as the other tabs post it (sortEvent).
     */
    fun logEvent(event: Int) {
        shareViewModel.sortEvent.postValue(event)
    }

    /**
     * The invite totals kept in AppPreferences changed (inviteRewardEvent).
     */
    fun refreshReward() {
        shareViewModel.inviteRewardEvent.postValue(Unit)
    }

    /**
     * Loading needs a signed-in user.
     */
    fun canRefresh(): Boolean = !AppPreferences.userToken.isNullOrEmpty()
}
