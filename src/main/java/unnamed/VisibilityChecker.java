/*
 * Visibility check that throws IllegalArgumentException for a null descriptor source or class
 * source, and otherwise takes its answer from JavaVisibilities.isVisible.
 */
package unnamed;

public final class VisibilityChecker extends AbstractVisibilityChecker {
    public VisibilityChecker(VisibilityProvider visibilityProvider) {
        super(visibilityProvider);
    }

    /**
     * Builds a message naming the offending parameter and always throws. Index 1 reports 'from';
     * any other index reports 'what'.
     */
    public static void $$$reportNull$$$0(int i) {
        Object[] objArr = new Object[3];
        if (i != 1) {
            objArr[0] = "what";
        } else {
            objArr[0] = "from";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/JavaDescriptorVisibilities$3";
        objArr[2] = "isVisible";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    @Override
    public boolean isVisible(DeclarationDescriptor declarationDescriptor, DescriptorSource descriptorSource, ClassSource classSource) {
        if (descriptorSource == null) {
            // Index 0 maps to 'what', so a null descriptor source is reported under that parameter
            // name.
            $$$reportNull$$$0(0);
        }
        if (classSource == null) {
            // Index 1 maps to 'from', so a null class source is reported under that name.
            $$$reportNull$$$0(1);
        }
        return JavaVisibilities.isVisible(declarationDescriptor, descriptorSource, classSource);
    }
}
