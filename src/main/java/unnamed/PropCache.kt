package unnamed

import com.dorvivik.tpblast.base.bean.prop.PropInfo
import com.dorvivik.tpblast.base.bean.prop.PropLevelBean
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * Keeps the levels and effects of the skills in AppPreferences, where the main screen and the
 * booster tab read them.
 */
object PropCache {

    /**
     * Prop 0 is the cannon: its type 3 row gives the slides level, its other row the bullet level.
     */
    fun savePropLevels(bean: PropLevelBean) {
        bean.propLevels?.forEach { prop ->
            when (prop.propId) {
                0 -> if (prop.type == 3) AppPreferences.setSlidesLevel(prop.effect) else AppPreferences.setBulletLevel(prop.level)
                1 -> savePropIdOne(prop)
                2 -> savePropIdTwo(prop)
                3 -> savePropIdThree(prop)
            }
        }
    }

    fun savePropIdOne(prop: PropInfo) {
        AppPreferences.setProp1Level(prop.level)
        AppPreferences.setProp1Effect(prop.effect)
    }

    fun savePropIdTwo(prop: PropInfo) {
        AppPreferences.setProp2Level(prop.level)
        AppPreferences.setProp2Effect(prop.effect)
    }

    fun savePropIdThree(prop: PropInfo) {
        AppPreferences.setProp3Level(prop.level)
        AppPreferences.setProp3Effect(prop.effect)
    }
}
