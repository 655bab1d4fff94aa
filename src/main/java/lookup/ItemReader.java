/*
 * Reads an untyped item's integer id and whether it is checked.
 */
package lookup;

public interface ItemReader {
    int getItemId(Object item);

    boolean isItemChecked(Object item);
}
