/*
 * Function0 that returns the very list it was built with on each call, with no copying and no
 * element check because the field is a raw List.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements Function0<List<ListItem>> {
    public final List items;

    public ListSupplier(List list) {
        this.items = list;
    }

    @Override
    public List<ListItem> invoke() {
        return this.items;
    }
}
