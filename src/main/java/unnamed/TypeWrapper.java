/*
 * Decides whether a type that acts like a type parameter needs wrapping and, if so, builds a
 * WrappedType from its raw form. wrapIfNeeded returns an existing WrappedType unchanged, returns
 * null when shouldWrap declines, and otherwise builds a new wrapper.
 */
package unnamed;

public final class TypeWrapper {

    public TypeWrapper() {
    }

    public TypeWrapper(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Default-argument entry point: bit 2 of the mask means z was omitted, so z becomes false. For
     * example, mask 2 calls wrapIfNeeded(type, false).
     */
    public static WrappedType wrapIfNeeded$default(TypeWrapper typeWrapper, KotlinType kotlinType, boolean z, int mask, Object marker) {
        if ((mask & 2) != 0) {
            z = false;
        }
        return typeWrapper.wrapIfNeeded(kotlinType, z);
    }

    public final boolean isTypeParameterLike(KotlinType kotlinType) {
        return kotlinType.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor || (kotlinType instanceof NotNullTypeMarker);
    }

    /**
     * Only type-parameter-like types qualify. When z is set and the declaration is a type
     * parameter, the type is wrapped exactly when it is nullable. Otherwise it is wrapped when
     * NotNullChecker rejects it.
     */
    public final boolean shouldWrap(KotlinType kotlinType, boolean z) {
        if (!isTypeParameterLike(kotlinType)) {
            return false;
        }
        if (z && (kotlinType.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor)) {
            return NullabilityUtils.isNullable(kotlinType);
        }
        return !NotNullChecker.INSTANCE.check(kotlinType);
    }

    public final WrappedType wrapIfNeeded(KotlinType kotlinType, boolean z) {
        Intrinsics.checkNotNullParameter(kotlinType, "type");
        if (kotlinType instanceof WrappedType) {
            return (WrappedType) kotlinType;
        }
        if (!shouldWrap(kotlinType, z)) {
            return null;
        }
        if (kotlinType instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) kotlinType;
            Intrinsics.areEqual(flexibleType.getLowerBound().getConstructor(), flexibleType.getUpperBound().getConstructor());
        }
        return new WrappedType(TypeUtils.toRawType(kotlinType), z, null);
    }
}
