/*
 * Type constructor for a lazily described class. Its type parameters come from a lazy value
 * created by the storage manager, and its supertypes are built from the underlying Java class.
 * computeSupertypes resolves each collected Java supertype through the context's type resolver and
 * appends whatever the supertype loop checker reports. It then records the names of any
 * DeclaredClass supertypes with the supertype recorder before returning the combined list. Name,
 * containing declaration and class descriptor all come from the same LazyClassDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ClassTypeConstructor extends AbstractTypeConstructor {
    /**
     * Created through the storage manager's lazy value, so the RuntimeType computation runs only
     * when getParameters is first called.
     */
    public final NullableLazyValue<List<TypeParameterDescriptor>> parameters;
    public final LazyClassDescriptor classDescriptor;

    public ClassTypeConstructor(LazyClassDescriptor lazyClassDescriptor) {
        super(lazyClassDescriptor.getContext().getStorageManager());
        Intrinsics.checkNotNullParameter(lazyClassDescriptor, "this$0");
        this.classDescriptor = lazyClassDescriptor;
        this.parameters = lazyClassDescriptor.getContext().getStorageManager().createLazyValue(new RuntimeType(lazyClassDescriptor));
    }

    @Override
    public List<TypeParameterDescriptor> getParameters() {
        return this.parameters.invoke();
    }

    @Override
    public Collection<SimpleType> computeSupertypes() {
        Iterable<JavaType> supertypes = JavaSupertypes.collectSupertypes(classDescriptor.getJClass(), classDescriptor.getContext().getTypeParameterResolver());
        // Sized to the supertype count when the iterable is a collection, otherwise to 10.
        Collection resolvedSupertypes = new ArrayList(CollectionUtils.collectionSizeOrDefault(supertypes, 10));
        for (JavaType javaType : supertypes) {
            resolvedSupertypes.add(classDescriptor.getContext().getTypeResolver().transformJavaType(javaType));
        }
        // Resolved supertypes come first, followed by any types the loop checker returns for this
        // class. This order is what the caller receives.
        Iterable allSupertypes = ListUtils.plus(resolvedSupertypes, classDescriptor.getContext().getComponents().getSupertypeLoopChecker().findLoops(classDescriptor));
        Collection declaredClasses = new ArrayList();
        for (Object next : allSupertypes) {
            // Only supertypes whose declaration descriptor is a DeclaredClass are kept for
            // recording; any other classifier is skipped.
            ClassifierDescriptor declarationDescriptor = ((SimpleType) next).getConstructor().getDeclarationDescriptor();
            DeclaredClass declaredClass = null;
            if (declarationDescriptor instanceof DeclaredClass) {
                declaredClass = (DeclaredClass) declarationDescriptor;
            }
            if (declaredClass != null) {
                declaredClasses.add(declaredClass);
            }
        }
        // The recorder is called only when at least one DeclaredClass supertype exists, so a class
        // without any records nothing.
        if (!declaredClasses.isEmpty()) {
            SupertypeRecorder supertypeRecorder = classDescriptor.getContext().getComponents().getSupertypeRecorder();
            Collection recordedNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(declaredClasses, 10));
            Iterator it2 = declaredClasses.iterator();
            while (it2.hasNext()) {
                DeclaredClass declaredClass = (DeclaredClass) it2.next();
                JavaClassMapping mapToKotlin = JavaClassMapper.mapToKotlin(declaredClass);
                String name = null;
                QualifiedName kotlinClass;
                // Prefers the mapped Kotlin class name. It falls back to the declared class's own
                // name when there is no mapping or the mapping has no Kotlin class.
                if (!(mapToKotlin == null || (kotlinClass = mapToKotlin.getKotlinClass()) == null)) {
                    name = kotlinClass.asString();
                }
                if (name == null) {
                    name = declaredClass.getName().asString();
                }
                recordedNames.add(name);
            }
            supertypeRecorder.record(classDescriptor, recordedNames);
        }
        // Returns every supertype, not just the DeclaredClass ones used for recording.
        return ListUtils.toList(allSupertypes);
    }

    @Override
    public Visibility getVisibility() {
        return Visibilities.LOCAL;
    }

    @Override
    public String toString() {
        String asString = classDescriptor.getName().toString();
        Intrinsics.checkNotNullExpressionValue(asString, "name.toString()");
        return asString;
    }

    @Override
    public ClassDescriptor getContainingDeclaration() {
        return getClassDescriptor();
    }

    @Override
    public boolean isDenotable() {
        return true;
    }

    @Override
    public LazyClassDescriptor getClassDescriptor() {
        return classDescriptor;
    }
}
