/*
 * Function that turns a parameterized type into a sequence over its actual type arguments. For
 * example, Map<String, Integer> gives String and then Integer.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeArgumentsExtractor extends Lambda implements Function1<ParameterizedType, Sequence<? extends Type>> {
    /**
     * Holds no state, so this single instance is shared by every caller.
     */
    public static final TypeArgumentsExtractor INSTANCE = new TypeArgumentsExtractor();

    public TypeArgumentsExtractor() {
        super(1);
    }

    @Override
    public final Sequence<Type> invoke(ParameterizedType parameterizedType) {
        Intrinsics.checkNotNullParameter(parameterizedType, "it");
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "it.actualTypeArguments");
        return ArrayUtils.asSequence(actualTypeArguments);
    }
}
