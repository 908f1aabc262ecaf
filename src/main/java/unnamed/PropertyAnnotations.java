/*
 * A no-argument function that computes the annotation list for whatever
 * ReflectProperty.getAnnotated returns for the held property, afresh on every invoke.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class PropertyAnnotations extends Lambda<List<? extends Annotation>> implements Function0<List<? extends Annotation>> {
    public final ReflectProperty property;

    @Override
    public final List<Annotation> invoke() {
        return DescriptorUtils.computeAnnotations(ReflectProperty.getAnnotated(this.property));
    }

    public PropertyAnnotations(ReflectProperty property) {
        super(0);
        this.property = property;
    }
}
