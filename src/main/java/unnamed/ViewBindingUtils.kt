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

/**
 * The binding class's static inflate(LayoutInflater, ViewGroup, boolean), whatever its name: the
 * parent gives the root the layout params its layout declares.
 */
fun <T> Class<T>.inflateMethodWithParent(): Method = methods.first {
    it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
}
