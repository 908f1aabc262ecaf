/*
 * Calls a static method whose first parameter is the receiver. That parameter is dropped from the
 * exposed types and receiver is prepended on call, so (R, Int) takes args [5].
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Type

class ReflectiveFunctionCaller(method: Method, private val receiver: Any?) :
    FunctionCallable(
        member = method,
        isBound = false,
        rawParametersTypes = method.genericParameterTypes.let {
            if (it.size <= 1) emptyArray<Type>() else it.copyOfRange(1, it.size)
        },
        returnType = null
    ), BoundCaller {

    override fun call(args: Array<Any?>): Any? {
        checkObjectInstance(args);
        return callMethod(null, arrayOf(receiver, *args))
    }
}
