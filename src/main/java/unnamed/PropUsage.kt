package unnamed

import com.dorvivik.tpblast.base.bean.prop.PropInfo
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * Keeps how many of a prop the user holds (prop.num) for the main screen's prop buttons.
 */
object PropUsage {

    fun use(prop: PropInfo) {
        when (prop.propId) {
            1 -> AppPreferences.setProp1(prop.num)
            2 -> AppPreferences.setProp2(prop.num)
            3 -> AppPreferences.setProp3(prop.num)
        }
    }
}
