/*
 * Function reference bound to a TypeQualifierResolver. When invoked with a class descriptor, it
 * calls computeTypeQualifierNickname with the bound resolver as receiver. The name, owner and
 * signature methods describe that target for reflection.
 */
package unnamed;

public final class TypeQualifierNicknameFunction extends FunctionReference implements Function1<ClassDescriptor, AnnotationDescriptor> {
    @Override
    public final AnnotationDescriptor invoke(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "p0");
        // The receiver is the resolver passed to the constructor, so the cast holds for instances
        // built by this class.
        return TypeQualifierResolver.computeTypeQualifierNickname((TypeQualifierResolver) this.receiver, classDescriptor);
    }

    @Override
    public final String getName() {
        return "computeTypeQualifierNickname";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TypeQualifierResolver.class);
    }

    @Override
    public final String getSignature() {
        return "computeTypeQualifierNickname(Lorg/jetbrains/kotlin/descriptors/ClassDescriptor;)Lorg/jetbrains/kotlin/descriptors/annotations/AnnotationDescriptor;";
    }

    public TypeQualifierNicknameFunction(TypeQualifierResolver typeQualifierResolver) {
        super(1, typeQualifierResolver);
    }
}
