package unnamed

import com.dorvivik.tpblast.app.App
import com.umeng.analytics.MobclickAgent

/**
 * Reports taps and the steps of binding an account to the analytics as named events.
 */
object TrackingHelper {

    fun trackClick(id: Int) = report("click_$id")

    fun beginBindingTrack() = report("binding_begin")

    fun endBindingTrack() = report("binding_end")

    fun trackBindingSubmit() = report("binding_submit")

    fun trackBindingSuccess() = report("binding_success")

    fun trackBindingResult(result: Int) = report("binding_result_$result")

    private fun report(event: String) = MobclickAgent.onEvent(App.instance, event)
}
