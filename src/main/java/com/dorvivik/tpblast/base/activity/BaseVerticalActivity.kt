/*
 * Base for portrait screens. onCreate fixes the orientation, styles a full-screen status bar and
 * registers the activity with ActivityStackManager. It then runs beforeInit and initView, and
 * finally listens for virtual-environment errors. onDestroy unregisters the activity, so each
 * instance stays in the stack only between these two callbacks. getViewModel hands out
 * activity-scoped ViewModels from one lazily built provider.
 */
package com.dorvivik.tpblast.base.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.ui.dialog.VirtualErrorDialog
import unnamed.ActivityStackManager
import unnamed.DebugLog
import unnamed.SingleChannel
import unnamed.VirtualAppDetector

abstract class BaseVerticalActivity : AppCompatActivity() {

    private var viewModelProvider: ViewModelProvider? = null

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Builds the provider on first use and reuses it after that. ViewModelProvider(this) uses this
     * activity's own store, so repeated calls with the same class return the same instance.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!!.get(modelClass)
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true) //使用该属性,必须指定状态栏颜色
            .fitsSystemWindows(true)
            .statusBarColor(R.color.vertical_bar)
            .init()
    }

    open fun beforeInit() {}

    open fun observeVirtualError() {
        SingleChannel.get().issueShowVirtualErrorListeners()
            .observe(this, Observer {
                DebugLog.log("registerNetwork    ---->  showVirtualError")
                // Every signal is logged, but the dialog opens only when the detector reports a
                // virtual environment; otherwise the signal is dropped.
                if (VirtualAppDetector.isOnVirtualEnv()) {
                    val dialog = VirtualErrorDialog.newInstance(66)
                    dialog.show(supportFragmentManager, "VirtualDialog")
                }
            })
    }

    /**
     * Orientation is set before super.onCreate. API level 26 exactly gets
     * SCREEN_ORIENTATION_LOCKED, which keeps the current orientation, and every other level gets
     * portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 上锁定当前方向，其余版本固定竖屏
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_LOCKED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.onCreate(savedInstanceState)
        initImmersionBar()
        ActivityStackManager
            .instance
            .addActivity(this)

        beforeInit()

        initView(savedInstanceState)

        observeVirtualError()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager
            .instance
            .removeActivity(this)
    }
}
