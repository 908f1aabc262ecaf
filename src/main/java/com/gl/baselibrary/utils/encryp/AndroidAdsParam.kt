/*
 * Collects device and app identifiers for the server from Settings.Secure, Build and the package
 * manager; create is the only builder shown.
 */
package com.gl.baselibrary.utils.encryp

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.annotation.Keep

/**
 * The device as the server sees it at sign-in: the server keeps one user per androidId.
 */
@Keep
class AndroidAdsParam(
    val androidId: String?,
    val brand: String?,
    val model: String?,
    val osVersion: Int,
    val packageName: String,
    val versionName: String?
) {
    companion object {
        /**
         * Covers the ANDROID_ID read, which lint flags as a hardware identifier. getString may
         * return null, so the field is nullable, as is versionName.
         */
        @SuppressLint("HardwareIds")
        fun create(context: Context): AndroidAdsParam = AndroidAdsParam(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.SDK_INT,
            context.packageName,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        )
    }
}
