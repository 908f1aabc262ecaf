/*
 * Item type that adds a name accessor to BaseItem.
 */
package unnamed;

public interface NamedItem extends BaseItem {
    String getName();
}
