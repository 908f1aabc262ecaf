/*
 * A panel showing three prop slots (count, level, icon) and a fourth auto slot built from
 * containerA, icon4, subtitle4 and mPropAutoNum. Construction disables everything, then hooks
 * countdown callbacks on the shared PropEvents instance and a click listener on each container.
 * Callers then push state through setPropData, updatePropCount, updateStoreInfo and refreshState.
 * Counts and levels are always re-read from AppPreferences rather than taken from the arguments.
 * onPropUsed plays the matching sound, then refreshes that slot's count and hides the loading
 * indicator.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.prop.PropInfo
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import com.dorvivik.tpblast.databinding.LayoutPropViewBinding
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ContainerAClickListener
import unnamed.ContainerBClickListener
import unnamed.ContainerCClickListener
import unnamed.ContainerDClickListener
import unnamed.MoneyFormatter
import unnamed.PropEvents
import unnamed.PropSounds
import unnamed.ViewBindingDelegate

class PropView : FrameLayout {


    private val binding by ViewBindingDelegate(LayoutPropViewBinding::class.java, LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Resetting first keeps every slot disabled until real data arrives, and bindListeners
        // runs after it so its callbacks start from that disabled state.
        resetButtons()
        bindListeners()
    }

    private fun bindListeners() {
        binding.apply {

            // These callbacks go on the shared PropEvents instance rather than on a view, so they
            // fire from outside this view's own event flow. Finish hands the auto slot back to
            // refreshState.
            PropEvents.getInstance().setOnFinishListener {
                refreshState()
            }
            // Start and tick both put the value they receive into subtitle4 and lock icon4 and
            // containerA, so the auto slot stays unclickable while the countdown runs.
            PropEvents.getInstance().setOnTickListener { tip ->
                subtitle4.text = String.format(context.getString(R.string.second_tv), tip)
                icon4.isEnabled = false
                containerA.isEnabled = false

            }
            PropEvents.getInstance().setOnStartListener { tip ->
                subtitle4.text = String.format(context.getString(R.string.second_tv), tip)
                icon4.isEnabled = false
                containerA.isEnabled = false
            }
            containerA.setOnClickListener(ContainerAClickListener(containerA, 1000L, this@PropView))
            containerB.setOnClickListener(ContainerBClickListener(containerB, 1000L, this@PropView))
            containerC.setOnClickListener(ContainerCClickListener(containerC, 1000L, this@PropView))
            containerD.setOnClickListener(ContainerDClickListener(containerD, 1000L, this@PropView))
        }
    }


    /**
     * Only disables icons and titles and hides the auto number. It leaves the subtitles and the
     * containers' own enabled state unchanged.
     */
    fun resetButtons() {
        binding.apply {
            icon4.isEnabled = false
            mPropAutoNum.visibility = GONE
            icon1.isEnabled = false
            title1.isEnabled = false
            icon2.isEnabled = false
            title2.isEnabled = false
            icon3.isEnabled = false
            title3.isEnabled = false
        }
    }


    /**
     * Held for other code in the module and assigned only through the setters below; this class
     * never invokes them itself.
     */
    internal var autoAdListener: (() -> Unit)? = null
    internal var zeroPropListener: (() -> Unit)? = null
    internal var usePropListener: ((Int) -> Unit)? = null

    fun setAutoAdListener(listener: () -> Unit) {
        autoAdListener = listener
    }

    fun setUsePropListener(listener: (Int) -> Unit) {
        usePropListener = listener
    }

    fun setZeroPropListener(listener: () -> Unit) {
        zeroPropListener = listener
    }


    fun setLoading(loading: Boolean) {
        binding.apply {
            mPropLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Ids 1 to 3 play their own sound. Any other id plays nothing, and updatePropCount ignores it,
     * but loading is still hidden.
     */
    fun onPropUsed(id: Int) {
        when (id) {
            1 -> {
                PropSounds.playProp1Sound()
            }
            2 -> {
                PropSounds.playProp2Sound()
            }
            3 -> {
                PropSounds.playProp3Sound()
            }
        }
        updatePropCount(id)
        setLoading(false)
    }

    /**
     * The count comes from AppPreferences, not from the caller. A count of zero or less gives
     * empty text and disables both title and icon. For example, 120 shows "120" with text size
     * from toTextSize(2), while 5 shows "5" with toTextSize(3). Unknown ids change nothing.
     */
    fun updatePropCount(id: Int) {
        binding.apply {
            when (id) {

                1 -> {
                    val usePropCount = AppPreferences.prop1
                    title1.text = if (usePropCount > 0) "$usePropCount" else ""
                    title1.isEnabled = usePropCount > 0
                    icon1.isEnabled = usePropCount > 0
                    subtitle1.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop1Level)
                    if (usePropCount > 99) {
                        title1.textSize = MoneyFormatter.toTextSize(2)
                    } else {
                        title1.textSize = MoneyFormatter.toTextSize(3)
                    }
                }
                2 -> {
                    val usePropCount = AppPreferences.prop2
                    title2.text = if (usePropCount > 0) "$usePropCount" else ""
                    title2.isEnabled = usePropCount > 0
                    icon2.isEnabled = usePropCount > 0
                    subtitle2.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop2Level)
                    if (usePropCount > 99) {
                        title2.textSize = MoneyFormatter.toTextSize(2)
                    } else {
                        title2.textSize = MoneyFormatter.toTextSize(3)
                    }
                }
                3 -> {
                    val usePropCount = AppPreferences.prop3
                    title3.text = if (usePropCount > 0) "$usePropCount" else ""
                    title3.isEnabled = usePropCount > 0
                    icon3.isEnabled = usePropCount > 0
                    subtitle3.text = String.format(context.getString(R.string.level_tv), AppPreferences.prop3Level)

                    if (usePropCount > 99) {
                        title3.textSize = MoneyFormatter.toTextSize(2)
                    } else {
                        title3.textSize = MoneyFormatter.toTextSize(3)
                    }
                }

            }
        }
    }

    /**
     * When the store entry is enabled, the auto number is maxCount minus logCount: a max of 5 with
     * 2 logged shows "3". When it is disabled, the number is cleared and hidden, and the auto slot
     * is locked.
     */
    fun updateStoreInfo(storeInfo: StoreInfo) {
        binding.apply {
            mPropAutoNum.text = if (!storeInfo.disable) {
                (storeInfo.maxCount - storeInfo.logCount).toString()
            } else {
                ""
            }
            mPropAutoNum.visibility = if (!storeInfo.disable) View.VISIBLE else View.GONE

            icon4.isEnabled = !storeInfo.disable
            containerA.isEnabled = !storeInfo.disable
        }
    }

    /**
     * Replaces any countdown text in subtitle4 with the auto label. The slot is enabled only while
     * AppPreferences.autoStatus is false.
     */
    fun refreshState() {
        binding.apply {
            val enable = !AppPreferences.autoStatus
            subtitle4.text = this@PropView.context.getString(R.string.auto_tv)
            icon4.isEnabled = enable
            containerA.isEnabled = enable
        }
    }

    /**
     * Ids 1 to 3 refresh one level subtitle. Any other value, such as 0, refreshes all three.
     */
    fun showPropLevel(prop: Int) {
        binding.apply {
            when (prop) {
                1 -> {
                    subtitle1.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop1Level)
                }
                2 -> {
                    subtitle2.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop2Level)
                }
                3 -> {
                    subtitle3.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop3Level)
                }
                else -> {
                    subtitle1.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop1Level)
                    subtitle2.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop2Level)
                    subtitle3.text =
                        String.format(context.getString(R.string.level_tv), AppPreferences.prop3Level)
                }
            }
        }
    }

    /**
     * Only propId is read from each entry; counts come from AppPreferences. A repeated id just
     * refreshes the same slot again, and an empty list changes nothing.
     */
    fun setPropData(propInfos: List<PropInfo>) {
        propInfos.forEach {
            updatePropCount(it.propId)
        }
    }

}
