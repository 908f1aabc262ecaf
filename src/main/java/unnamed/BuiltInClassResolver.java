/*
 * Looks up a built-in class by its ClassId through the module's package provider and returns it as
 * a ClassDescriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BuiltInClassResolver implements Function1<ClassId, ClassDescriptor> {

    public final ModuleDescriptor module;

    public BuiltInClassResolver(ModuleDescriptor module) {
        this.module = module;
    }

    @Override
    public ClassDescriptor invoke(ClassId id) {
        ClassifierDescriptor classifier = module.getPackageProvider().findClass(id, FindClassMode.FROM_BUILTINS);
        // Both failures throw AssertionError rather than returning null: no classifier found, or
        // one that is not a ClassDescriptor.
        if (classifier == null) {
            throw new AssertionError("Built-in class " + DescriptorRenderer.FQ_NAMES_IN_TYPES.render(id) + " is not found");
        }
        if (classifier instanceof ClassDescriptor) {
            return (ClassDescriptor)classifier;
        }
        throw new AssertionError("Must be a class descriptor " + id + ", but was " + classifier);
    }

}
