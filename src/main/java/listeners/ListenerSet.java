package listeners;

import java.util.ArrayDeque;

import tasks.Task;
import tasks.UpdateCompleteListener;

/**
 * The listeners waiting for a task; each is told once.
 */
public final class ListenerSet {

    public final ArrayDeque<UpdateCompleteListener> listeners = new ArrayDeque<>();

    public final void add(UpdateCompleteListener listener) {
        listeners.add(listener);
    }

    public final void flush(Task task) {
        while (!listeners.isEmpty()) {
            // poll removes each listener before calling it, so each one is told once. Listeners
            // added during the flush are told too.
            listeners.poll().onComplete(task);
        }
    }
}
