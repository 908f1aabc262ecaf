/*
 * Calls a static method reflectively with a null receiver, after handing the first argument to
 * checkReceiver and then dropping it.
 */
package unnamed

import java.lang.reflect.Method

internal class StaticMethodCaller(
    method: Method
) : FunctionCallable(method, isStatic = true) {
    override fun call(args: Array<out Any?>): Any? {
        checkArgs(args)
        // firstOrNull passes null when args is empty.
        checkReceiver(args.firstOrNull())
        val arguments = if (args.size > 1) {
            args.copyOfRange(1, args.size)
        } else {
            emptyArray()
        }
        return invokeWith(null, arguments)
    }
}
