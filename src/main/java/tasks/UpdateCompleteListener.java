package tasks;

import executors.TaskExecutor;
import updatedialog.UpdateListener;

/**
 * Runs an UpdateListener on its executor when the task is complete.
 */
public final class UpdateCompleteListener {

    public final TaskExecutor executor;
    public final UpdateListener listener;

    public UpdateCompleteListener(TaskExecutor executor, UpdateListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(Task task) {
        // The task is read on the executor's thread. With MainExecutor that is the main thread,
        // where the dialog can be shown.
        executor.execute(() -> listener.onComplete(task));
    }
}
