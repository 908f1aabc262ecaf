/*
 * Computes a type parameter's upper bounds by reading them from its descriptor and wrapping each
 * p33 in a yl1, keeping their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UpperBoundsProvider extends zd1<List<? extends yl1>> implements mc1<List<? extends yl1>> {
    public final bm1 typeParameter;

    public UpperBoundsProvider(bm1 typeParameter) {
        super(0);
        this.typeParameter = typeParameter;
    }

    @Override
    public final List<yl1> invoke() {
        Iterable<p33> upperBounds = this.typeParameter.c().getUpperBounds();
        xd1.d(upperBounds, "descriptor.upperBounds");
        ArrayList<yl1> arrayList = new ArrayList<>(y81.r(upperBounds, 10));
        for (p33 type : upperBounds) {
            arrayList.add(new yl1(type, null, 2, null));
        }
        return arrayList;
    }
}
