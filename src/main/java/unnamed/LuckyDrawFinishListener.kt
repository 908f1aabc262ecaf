package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvivik.tpblast.ui.home.viewmodel.LuckyDrawViewModel

/**
 * Runs once the rewarded ad before a spin was watched: the dialog waits while the fragment's
 * ViewModel asks the server for the spin's prize.
 */
class LuckyDrawFinishListener(private val dialog: LuckyDrawDialog, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        dialog.showLoading(true)
        ViewModelProvider(fragment)[LuckyDrawViewModel::class.java].loadRewards()
    }
}
