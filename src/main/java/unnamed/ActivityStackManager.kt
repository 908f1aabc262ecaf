package unnamed

import android.app.Activity
import android.os.Process

/**
 * The activities that are alive, oldest first; the base activities add and remove themselves.
 */
class ActivityStackManager private constructor() {

    private val activities = mutableListOf<Activity>()

    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every activity, then ends the process.
     */
    fun exitApp() {
        activities.toList().forEach { it.finish() }
        activities.clear()
        Process.killProcess(Process.myPid())
    }

    companion object {
        val instance: ActivityStackManager by lazy { ActivityStackManager() }
    }
}
