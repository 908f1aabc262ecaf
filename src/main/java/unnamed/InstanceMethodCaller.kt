/*
 * Calls an instance method reflectively, using the first argument as the receiver and passing the
 * rest on.
 */
package unnamed

import java.lang.reflect.Method

internal class InstanceMethodCaller(
    method: Method
) : FunctionCallable(method) {
    @Suppress("UNCHECKED_CAST")
    override fun call(args: Array<out Any?>): Any? {
        checkArgs(args)
        val instance = args[0]
        // A one-element array means the method takes no arguments, so an empty array is passed.
        val arguments = if (args.size > 1) {
            args.copyOfRange(1, args.size)
        } else {
            emptyArray()
        }
        return invokeWith(instance, arguments)
    }
}
