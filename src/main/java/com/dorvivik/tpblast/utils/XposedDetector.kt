/*
 * Loads the native tinyplanetblast library on first use, then reports device ABIs and an Xposed
 * status from native code.
 */
package com.dorvivik.tpblast.utils

import android.os.Build

object XposedDetector {

    init {
        System.loadLibrary("tinyplanetblast")
    }

    external fun getXposedStat(): Int

    fun hasX86Abi(): Boolean {
        val abis = StringBuilder()
        for (x in Build.SUPPORTED_ABIS) {
            abis.append(x).append(",")
        }
        // Matching on the joined list means x86_64 also counts.
        return abis.contains("x86", ignoreCase = true)
    }

    fun isXposedInstalled(): Boolean {
        return getXposedStat() == 0x02
    }
}
