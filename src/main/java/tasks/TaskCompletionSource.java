package tasks;

/**
 * Completes its task when the request it was handed to answers.
 */
public final class TaskCompletionSource {
    /**
     * One task per source; it is completed with setResult or setException.
     */
    public final Task task = new Task();
}
