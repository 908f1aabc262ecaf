/*
 * Returns four zt1 values in fixed order, read through source.r().L with the pp1 keys n, p, q and
 * o.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class TrackerSetProvider implements mc1<Collection<zt1>> {
    public final fp1 source;

    public TrackerSetProvider(fp1 source) {
        this.source = source;
    }

    @Override
    public Collection<zt1> invoke() {
        return Arrays.asList(source.r().L(pp1.n), source.r().L(pp1.p), source.r().L(pp1.q), source.r().L(pp1.o));
    }
}
