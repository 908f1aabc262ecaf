/*
 * Builds a JSONObject by passing a copy of the list from c.a() to i.a, then swaps in a processed
 * "md" object.
 */
package com.ironsource.environment.c

import com.ironsource.environment.i
import org.json.JSONObject

class b {
    private val a: ArrayList<String> = ArrayList(com.ironsource.environment.c.a().a)
    private val b = i()

    fun a(): JSONObject {
        val globalData: JSONObject = i.a(a)

        // The original "md" entry stays when b.b.a returns null.
        com.ironsource.environment.b.b.a(globalData.optJSONObject("md"))?.let {
            globalData.put("md", it)
        }

        return globalData
    }
}
