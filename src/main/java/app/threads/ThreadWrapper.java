package app.threads;

/**
 * Worker thread of the background executors: named, and a daemon so that it never keeps the
 * process alive.
 */
public final class ThreadWrapper extends Thread {
    public ThreadWrapper(Runnable runnable) {
        super(runnable, "app-background");
        setDaemon(true);
    }
}
