/*
 * Robolectric test that the settings dialog's sound and vibration check boxes write to AppSettings
 * at once and that a new dialog reads them back. Both settings are forced on before launch, and
 * the dialog is opened from head_icon_four. After it closes, a fresh SettingDialog is shown by
 * hand, so its check boxes can only come from storage and not from the old view.
 */
package com.dorvivik.tpblast.ui.main

import android.view.View
import android.widget.CheckBox
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.dialog.SettingDialog
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings

/** The head view's settings button and the two stored switches. */
@RunWith(RobolectricTestRunner::class)
class MainHeadTest {

    private val server = startServer()

    @After
    fun stop() = server.close()

    private fun openSettings(main: com.dorvivik.tpblast.ui.main.activity.MainActivity): View {
        main.findViewById<View>(R.id.head_icon_four).performClick()
        until { main.shown<SettingDialog>("SettingDialog")?.view != null }
        return main.shown<SettingDialog>("SettingDialog")!!.requireView()
    }

    @Test
    fun theSettingsSwitchesAreStoredAndReadBack() {
        AppSettings.setSoundEffectEnabled(true)
        AppSettings.setVibrationEnabled(true)
        val main = launchMain().signedIn()

        val dialog = openSettings(main)
        val sound = dialog.findViewById<CheckBox>(R.id.setting_sound_check_box)
        assertTrue(sound.isChecked)
        // performClick on a CheckBox toggles it, so one click each turns both settings from on to
        // off.
        sound.performClick()
        dialog.findViewById<View>(R.id.setting_vibration_check_box).performClick()
        assertFalse(AppSettings.isSoundEffectEnabled())
        assertFalse(AppSettings.isVibrationEnabled())
        // setting_icon_one closes the dialog. Waiting until the fragment is gone keeps the
        // reopened dialog from being confused with the old one under the same tag.
        dialog.findViewById<View>(R.id.setting_icon_one).performClick()
        until { main.shown<SettingDialog>("SettingDialog") == null }

        SettingDialog.newInstance().show(main.supportFragmentManager, "SettingDialog")
        until { main.shown<SettingDialog>("SettingDialog")?.view != null }
        val reopened = main.shown<SettingDialog>("SettingDialog")!!.requireView()
        assertFalse(reopened.findViewById<CheckBox>(R.id.setting_sound_check_box).isChecked)
        assertFalse(reopened.findViewById<CheckBox>(R.id.setting_vibration_check_box).isChecked)
    }
}
