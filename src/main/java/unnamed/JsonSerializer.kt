/*
 * Turns a string-keyed map into JSON with one shared Gson instance.
 */
package unnamed

import com.google.gson.Gson

object JsonSerializer {

    private val gson = Gson()

    fun toJson(value: Map<String, Any?>): String = gson.toJson(value)
}
