package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What a lucky-draw spin changed, handed on to the main screen: whether spins are left today (the
 * dot on its lucky-draw entry) and the props a prize added to (-1 for all), sent on flush.
 */
object LuckyDrawTracker {

    val drawsLeft = MutableLiveData<Boolean>()

    private var propChanged: Int? = null

    fun setDrawsLeft(left: Boolean) = drawsLeft.postValue(left)

    fun markPropChanged(propId: Int) {
        propChanged = propId
    }

    fun flush() {
        propChanged?.let { ShareEvents.refreshProps(it) }
        propChanged = null
    }
}
