package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ClassTypeConstructor extends AbstractTypeConstructor {
    public final NullableLazyValue<List<TypeParameterDescriptor>> parameters;
    public final LazyClassDescriptor classDescriptor;

    /**
     * The parameter list is built lazily through the class's storage manager and only on first
     * getParameters.
     */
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
        // Supertypes are the resolved Java supertypes plus whatever the loop checker reports for
        // this class.
        Iterable<JavaType> supertypes = JavaSupertypes.collectSupertypes(classDescriptor.getJClass(), classDescriptor.getContext().getTypeParameterResolver());
        LazyClassDescriptor lazyClassDescriptor = classDescriptor;
        // Presized to the supertype count when it is known, otherwise 10.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(supertypes, 10));
        for (JavaType javaType : supertypes) {
            arrayList.add(lazyClassDescriptor.getContext().getTypeResolver().transformJavaType(javaType));
        }
        Iterable plus = ListUtils.plus(arrayList, classDescriptor.getContext().getComponents().getSupertypeLoopChecker().findLoops(classDescriptor));
        Collection arrayList2 = new ArrayList();
        // Only supertypes whose descriptor is a DeclaredClass are kept for recording, but every
        // supertype is still returned.
        for (Object next : plus) {
            ClassifierDescriptor declarationDescriptor = ((SimpleType) next).getConstructor().getDeclarationDescriptor();
            DeclaredClass declaredClass = null;
            if (declarationDescriptor instanceof DeclaredClass) {
                declaredClass = (DeclaredClass) declarationDescriptor;
            }
            if (declaredClass != null) {
                arrayList2.add(declaredClass);
            }
        }
        // Nothing is recorded when no supertype is a DeclaredClass.
        if (!arrayList2.isEmpty()) {
            SupertypeRecorder supertypeRecorder = classDescriptor.getContext().getComponents().getSupertypeRecorder();
            LazyClassDescriptor lazyClassDescriptor2 = classDescriptor;
            Collection arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                DeclaredClass declaredClass2 = (DeclaredClass) it2.next();
                // Records the mapped Kotlin class name where a mapping exists and the declared
                // name otherwise.
                JavaClassMapping mapToKotlin = JavaClassMapper.mapToKotlin(declaredClass2);
                String str = null;
                QualifiedName kotlinClass;
                if (!(mapToKotlin == null || (kotlinClass = mapToKotlin.getKotlinClass()) == null)) {
                    str = kotlinClass.asString();
                }
                if (str == null) {
                    str = declaredClass2.getName().asString();
                }
                arrayList3.add(str);
            }
            supertypeRecorder.record(lazyClassDescriptor2, arrayList3);
        }
        return ListUtils.toList(plus);
    }

    @Override
    public Visibility getVisibility() {
        // Types built by this constructor are always reported as LOCAL.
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
