/*
 * A one-method callback that is handed a result as an untyped object.
 */
package tasks;

public interface ResultListener {
    void deleteStaleFiles(Object result);
}
