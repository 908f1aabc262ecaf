/*
 * Shows a settings dialog with sound and vibration checkboxes and a close control. setupViews
 * first seeds each box from AppSettings, then attaches the listeners. Each toggle listener writes
 * the box's current state back to AppSettings and logs an on or off event, while the close
 * listener only dismisses.
 */
package com.dorvivik.tpblast.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogSettingBinding
import unnamed.AppSettings
import unnamed.EventTracker
import unnamed.FragmentBindingDelegate
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class SettingDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogSettingBinding::class.java, this)

    companion object {
        fun newInstance(): SettingDialog {
            return SettingDialog()
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            // Setting isChecked in code does not go through OnClickListener, so seeding neither
            // saves nor tracks anything.
            settingSoundCheckBox.isChecked = AppSettings.isSoundEffectEnabled()
            settingVibrationCheckBox.isChecked = AppSettings.isVibrationEnabled()
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding) {
            close.setOnClickListener(CloseClickListener(close, 1000L, this@SettingDialog))
            // A CheckBox is Checkable, so the throttle test in the toggle listeners always passes
            // and every click is saved.
            settingSoundCheckBox.setOnClickListener(FirstToggleClickListener(settingSoundCheckBox, 1000L))
            settingVibrationCheckBox.setOnClickListener(SecondToggleClickListener(settingVibrationCheckBox, 1000L))
        }
    }

    // Repeated clicks within [delay] ms are ignored unless the view is checkable.
    private class CloseClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: SettingDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            // Example: a second tap 300 ms after the first gives 300, which is not above 1000, so
            // dismiss is not called again.
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                dialog.dismiss()
            }
        }
    }

    private class FirstToggleClickListener(
        private val target: View,
        private val delay: Long,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                (target as CheckBox).let {
                    AppSettings.setSoundEffectEnabled(it.isChecked)
                    if(it.isChecked){
                        EventTracker.trackSoundOn()
                    }else{
                        EventTracker.trackSoundOff()
                    }
                }
            }
        }
    }

    private class SecondToggleClickListener(
        private val target: View,
        private val delay: Long,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                (target as CheckBox).let {
                    // Follows the same flow as the sound toggle, applied to the vibration setting
                    // and its own on and off events.
                    AppSettings.setVibrationEnabled(it.isChecked)
                    if(it.isChecked){
                        EventTracker.trackVibrationOn()
                    }else{
                        EventTracker.trackVibrationOff()
                    }
                }
            }
        }
    }
}
