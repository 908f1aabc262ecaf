/*
 * A no-argument function that computes the annotation list for the class descriptor held by the
 * given KClassData, afresh on every invoke.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class LazyAnnotations extends Lambda<List<? extends Annotation>> implements Function0<List<? extends Annotation>> {
    public final KClassImpl.KClassData data;

    @Override
    public final List<Annotation> invoke() {
        return DescriptorUtils.computeAnnotations(this.data.getDescriptor());
    }

    public LazyAnnotations(KClassImpl.KClassData data) {
        super(0);
        this.data = data;
    }
}
