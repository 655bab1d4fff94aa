/*
 * Mutable pair of an item id and whether the item is checked.
 */
package items;

public final class ItemEntry {
    public int itemId;
    public boolean checked;
}
