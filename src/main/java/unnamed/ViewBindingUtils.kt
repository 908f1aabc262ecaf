package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

/**
 * The binding class's static inflate(LayoutInflater).
 */
fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/**
 * The binding class's static inflate(LayoutInflater, ViewGroup), which merge layouts have.
 */
fun <T> Class<T>.inflateMethodWithViewGroup(): Method =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
