package androidx.emoji2.text;

import listeners.ListenerSet;

/**
 * A task: the outcome of an update request, handed to the listeners in j once it is known.
 */
public final class s_2 {

    public final ListenerSet j = new ListenerSet();
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Fails the task.
     */
    public final void f(Exception exception) {
        this.exception = exception;
        complete = true;
        h();
    }

    public final void setResult(Object result) {
        this.result = result;
        complete = true;
        h();
    }

    /**
     * Hands a complete task to the listeners added so far.
     */
    public final void h() {
        if (complete) {
            j.flush(this);
        }
    }
}
