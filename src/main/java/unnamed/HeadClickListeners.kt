package unnamed

import android.view.View
import com.dorvivik.tpblast.widget.HeadView

/** HeadView's close button: hands the click to the view's close listener. */
class HeadCloseClickListener(target: View, delay: Long, private val headView: HeadView) :
    ThrottledClickListener(target, delay) {
    override fun onAccepted() {
        headView.headCloseListener?.invoke()
    }
}

/** HeadView's settings button: hands the click to the view's settings listener. */
class HeadSettingClickListener(target: View, delay: Long, private val headView: HeadView) :
    ThrottledClickListener(target, delay) {
    override fun onAccepted() {
        headView.settingListener?.invoke()
    }
}
