package unnamed

import android.app.Dialog
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

/**
 * 配合Dialog使用的属性委托，首次取值时inflate并设置为Dialog的内容视图
 */
class ViewBindingDialogDelegate<T:ViewBinding>(
    classes:Class<T>,
    lifecycle: Lifecycle? = null
) : ViewBindingDelegateBase<T>(lifecycle) {
    private val method: Method = classes.inflateMethodWithParent()
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        // On first access, inflates through the binding's static inflate and sets its root as the
        // dialog content, at the size its layout declares. Later accesses return the cached binding.
        return currentBinding() ?:
        (method.invoke(null, thisRef.layoutInflater, FrameLayout(thisRef.context), false) as T).apply {
            thisRef.setContentView(root, root.layoutParams)
        }.also {
            cacheBinding(it)
        }
    }
}
