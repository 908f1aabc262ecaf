/*
 * A no-argument function that reports whether the callable's declaration carries the annotation
 * given by DescriptorUtils.targetAnnotation; invoke returns that result boxed.
 */
package unnamed;

public final class HasAnnotationCheck extends Lambda implements Function0 {
    public final CallableImpl callable;

    @Override
    public Object invoke() {
        return hasAnnotation();
    }

    public HasAnnotationCheck(CallableImpl callable) {
        super(0);
        this.callable = callable;
    }

    public final boolean hasAnnotation() {
        return this.callable.descriptor().declaration().getAnnotations().hasAnnotation(DescriptorUtils.targetAnnotation());
    }
}
