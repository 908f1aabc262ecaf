/*
 * Sets up the app singleton and then initializes local storage, analytics, tracking and ad SDKs in
 * a fixed order. This happens only in the process whose name equals the package name. preAttach
 * stores this instance before createApplicationInstance hands it back. onCreate resolves the
 * current process name through getProcessName, so secondary processes skip every step after
 * super.onCreate.
 */
package com.dorvivik.tpblast.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.gl.baselibrary.base.application.BaseApplication
import com.glmobile.glstatisticslib.manager.GlMobileSdk
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import unnamed.AdSdkManager
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.SdkInitializer
import unnamed.TrackingManager

class App : BaseApplication() {

    companion object {
        lateinit var instance: App
    }

    //此处设置全局唯一变量
    override fun preAttach() {
        instance = this
    }

    /**
     * instance is lateinit, so calling this before preAttach has assigned it throws.
     */
    override fun createApplicationInstance(): BaseApplication {
        return instance
    }

    /**
     * Scans the running processes for the one whose pid matches and returns its name, or null if
     * none matches; a null cxt throws at the !! cast.
     */
    fun getProcessName(cxt: Context?, pid: Int): String? {
        val am = cxt!!.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningApps: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        if (runningApps.isNotEmpty()) {
            for (procInfo in runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName
                }
            }
        }
        return null
    }

    fun initSdkModules() {
        if (AppPreferences.getUserIsReviewMode()) {
            return
        }
        SdkInitializer.attach(this)
        SdkInitializer.start()
    }

    fun initGlStatistics() {
        GlMobileSdk.with(this)
            .setDebug(false)
            .setAppKey("YOUR_GL_APP_KEY")
            .init()
    }

    fun initAds() {
        AdSdkManager.getInstance().init(this)
    }

    fun initMmkv() {
        MMKV.initialize(this)
    }

    fun initUmeng() {
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY", "Google Play", UMConfigure.DEVICE_TYPE_PHONE, null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun onCreate() {
        super.onCreate()
        // A null name also fails this comparison, so initialization runs only when the main
        // process name is found.
        if (packageName != getProcessName(applicationContext, Process.myPid())) {
            return
        }
        // MMKV is initialized before the AppPreferences and SDK calls that follow.
        initMmkv()

        TrackingManager.init("YOUR_TRACKING_APP_ID")

        // These two flags are rewritten on every main-process start.
        AppPreferences.setUserReenterApp(true)
        AppPreferences.setSettingIsShowHintDialog(false)

        initGlStatistics()
        initSdkModules()

        //友盟统计初始化
        initUmeng()

        //注入广告sdk
        initAds()
    }

}
