/*
 * Application base that keeps a global instance and also acts as a ViewModelStoreOwner for
 * app-wide ViewModels. attachBaseContext calls preAttach and stores the result of
 * createApplicationInstance; onCreate then builds the store and calls initModules.
 */
package com.gl.baselibrary.base.application

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {

        /**
         * getInstance and isDebuggable throw if they are called before setInstance has stored a
         * value.
         */
        private lateinit var baseInstance: BaseApplication

        fun getInstance(): BaseApplication {
            return baseInstance
        }

        fun isDebuggable(): Boolean{
            // Returns true only when applicationInfo is present and its FLAG_DEBUGGABLE bit is
            // set; the mask ignores all other flag bits.
            return getInstance().applicationInfo != null && ((getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }

        fun setInstance(application: BaseApplication) {
            baseInstance = application
        }
    }

    abstract fun preAttach()

    open fun initModules() {}

    abstract fun createApplicationInstance(): BaseApplication

    lateinit var mAppViewModelStore: ViewModelStore

    /**
     * preAttach runs before the base context is attached; the stored instance is whatever
     * createApplicationInstance returns.
     */
    override fun attachBaseContext(base: Context?) {
        preAttach()
        setInstance(createApplicationInstance())
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Created before initModules, so module setup can already request application-scoped
        // ViewModels.
        mAppViewModelStore = ViewModelStore()
        initModules()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
}
