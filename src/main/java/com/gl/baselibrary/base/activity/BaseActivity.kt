/*
 * Base activity whose onCreate sets a transparent, window-fitting status bar and registers with
 * ActivityStackManager. It then runs preInit, initData and postInit in that order and watches for
 * virtual-environment errors; onDestroy unregisters the activity. ViewModels come from two scopes:
 * getActivityViewModel uses this activity's store, while getAppViewModel uses the application's
 * store, which is shared across screens.
 */
package com.gl.baselibrary.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.application.BaseApplication
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.ui.dialog.VirtualErrorDialog
import unnamed.ActivityStackManager
import unnamed.SingleChannel
import unnamed.VirtualAppDetector

abstract class BaseActivity : AppCompatActivity() {

    private var viewModelProvider: ViewModelProvider? = null

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Lazily creates one provider over this activity's store and reuses it, so each class maps to
     * one instance per activity.
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!!.get(modelClass)
    }

    /**
     * The ViewModel kept in the application's store: every screen asking for the same class gets
     * the same instance.
     */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T {
        // BaseApplication's store is lateinit and only assigned in its onCreate, so this call
        // throws if it is made before that point.
        return ViewModelProvider(BaseApplication.getInstance()).get(modelClass)
    }

    open fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)//解决状态栏和布局重叠问题
            .transparentBar().init()//透明状态栏
    }

    open fun preInit() {}

    open fun postInit() {}

    open fun observeVirtualError() {
        SingleChannel.get().issueShowVirtualErrorListeners()
            .observe(this, Observer {

                // Nothing is logged here; the dialog opens only when the detector reports a
                // virtual environment.
                if (VirtualAppDetector.isOnVirtualEnv()) {
                    val dialog = VirtualErrorDialog.newInstance(66)
                    dialog.show(supportFragmentManager, "VirtualDialog")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersionBar()
        ActivityStackManager.instance
            .addActivity(this)
        // Runs after stack registration and before initData, so subclasses can prepare state
        // initData relies on.
        preInit()
        initData(savedInstanceState)
        // postInit runs after initData, so it can rely on whatever initData set up.
        postInit()
        observeVirtualError()

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.instance
            .removeActivity(this)
    }
}
