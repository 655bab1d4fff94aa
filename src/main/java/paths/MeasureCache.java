/*
 * Holds no state; PathUtils keeps one static instance of it.
 */
package paths;

public final class MeasureCache {
}
