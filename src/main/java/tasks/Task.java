package tasks;

import listeners.ListenerSet;

/**
 * A task: the outcome of an update request, handed to its listeners once it is known.
 */
public final class Task {

    public final ListenerSet listeners = new ListenerSet();
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Either setter completes the task and flushes at once. Listeners added afterwards run only on
     * a later flushIfComplete.
     */
    public final void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        flushIfComplete();
    }

    /**
     * A null result still completes the task; the exception stays null.
     */
    public final void setResult(Object result) {
        this.result = result;
        complete = true;
        flushIfComplete();
    }

    /**
     * Hands a complete task to the listeners added so far.
     */
    public final void flushIfComplete() {
        // An incomplete task keeps its listeners waiting.
        if (complete) {
            listeners.flush(this);
        }
    }
}
