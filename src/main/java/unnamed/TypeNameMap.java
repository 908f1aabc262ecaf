/*
 * Function that builds a map from each declared member's name to that member, in the order the
 * holder lists them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TypeNameMap extends Lambda implements Function0<Map<Name, ? extends NamedDescriptor>> {
    public final ClassDataHolder holder;

    @Override
    public final Map<Name, NamedDescriptor> invoke() {
        Iterable members = ClassDataHolder.getDeclaredMembers(this.holder);
        // Capacity comes from the member count, with a floor of 16; for example, three members
        // still get 16. An iterable that is not a collection counts as 10.
        Map linkedHashMap = new LinkedHashMap(RangesUtils.coerceAtLeast(MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(members, 10)), 16));
        for (Object next : members) {
            Name name = ((NamedDescriptor) next).getName();
            Intrinsics.checkNotNullExpressionValue(name, "it.name");
            // A later member with the same name replaces the earlier one but keeps the earlier
            // one's position in iteration order.
            linkedHashMap.put(name, next);
        }
        return linkedHashMap;
    }

    public TypeNameMap(ClassDataHolder classDataHolder) {
        super(0);
        this.holder = classDataHolder;
    }
}
