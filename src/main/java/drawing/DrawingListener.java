package drawing;

/**
 * What a DrawingView is handed as its listener; the drawing pad needs no callback.
 */
public interface DrawingListener {
}
