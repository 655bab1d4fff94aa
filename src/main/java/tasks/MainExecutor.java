package tasks;

import android.os.Handler;
import android.os.Looper;

import executors.TaskExecutor;

/**
 * Posted tasks run later, in posting order, on the main thread, whatever thread posts them.
 */
public final class MainExecutor {

    /**
     * Runs each task on the main thread.
     */
    public static final TaskExecutor executor = new Handler(Looper.getMainLooper())::post;
}
