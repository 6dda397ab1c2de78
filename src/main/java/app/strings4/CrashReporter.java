/*
 * Sends uncaught exceptions to the owning DualQueueExecutor's error logger, tagged with the name
 * given at construction rather than the crashing Thread's own name.
 */
package app.strings4;

/**
 * Uncaught exception handler that logs to the owner's error logger
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final String threadName;
    public final DualQueueExecutor owner;

    public CrashReporter(DualQueueExecutor parent, String name) {
        this.owner = parent;
        this.threadName = name;
    }

    /**
     * Synchronized, so crashes on several threads that share this handler are logged one at a
     * time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        owner.getLogger().errorLogger.logWithArg(threadName, ex);
    }

}
