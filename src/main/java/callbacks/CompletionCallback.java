package callbacks;

/**
 * Told when a started piece of work is done.
 */
public interface CompletionCallback {
    /**
     * Called when the work has finished. It carries neither a result nor an error.
     */
    void onDone();
}
