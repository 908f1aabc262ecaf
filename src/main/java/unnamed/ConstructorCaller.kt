package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ConstructorCaller(constructor: Constructor<*>) : fo1<Constructor<*>>(
    constructor,
    constructor.declaringClass,
    null,
    constructor.genericParameterTypes.let { types ->
        // The last parameter of a hidden constructor is its marker, which callers do not pass
        if (types.size <= 1) emptyArray<Type>() else types.copyOfRange(0, types.size - 1)
    }
) {
    override fun call(args: Array<out Any?>): Any? {
        c(args)
        // The trailing null fills the marker parameter left out of the parameter types.
        return b().newInstance(*args, null)
    }
}
