/*
 * Builds the JVM binary name for a class identifier. Dots inside the relative class name become
 * '$', and the package name is put in front unless the package is the root.
 */
package unnamed;

public abstract class ClassNamesKt {
    public static final String classNameOf(ClassId classId) {
        return javaClassName(classId);
    }

    public static final String javaClassName(ClassId classId) {
        String relativeName = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(relativeName, "relativeClassName.asString()");
        // For example, relative name Outer.Inner in package a.b gives a.b.Outer$Inner, while in
        // the root package it gives just Outer$Inner.
        String className = StringsJVMKt.replace(relativeName, '.', '$', false, 4, null);
        return !classId.getPackageFqName().isRoot()
                ? classId.getPackageFqName() + "." + className
                : className;
    }
}
