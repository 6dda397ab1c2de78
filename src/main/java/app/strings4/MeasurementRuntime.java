package app.strings4;

/**
 * The measurement instance as the HTTP task (app.task.TaskRunner kind 12) sees it: its worker
 * (the task executor). AppMeasurementImpl is the one subclass.
 */
public abstract class MeasurementRuntime {
    /** The worker thread's executor (set by AppMeasurementImpl once it is made). */
    public DualQueueExecutor worker;

    /** Throws IllegalStateException unless the executor is set up. */
    public static void checkInitialized(DualQueueExecutor executor) {
        AppMeasurementImpl.requireInitialized(executor);
    }
}
