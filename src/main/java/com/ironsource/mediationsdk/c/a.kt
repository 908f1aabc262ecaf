/*
 * Null check that logs errorMessage through IronLog.API and returns false for null, true
 * otherwise.
 */
package com.ironsource.mediationsdk.c

import com.ironsource.mediationsdk.logger.IronLog

internal object a {
    @JvmStatic
    fun a(value: Any?, errorMessage: String): Boolean {
        return if (value != null) {
            true
        } else {
            IronLog.API.error(errorMessage)
            false
        }
    }
}
