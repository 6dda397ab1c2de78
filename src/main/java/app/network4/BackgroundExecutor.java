package app.network4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One shared background thread for work that must not run on the caller's thread. Tasks run one
 * at a time, in the order they were submitted; the thread is a daemon, so it never keeps the
 * process alive.
 */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }

    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
