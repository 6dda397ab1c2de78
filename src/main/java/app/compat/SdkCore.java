package app.compat;

import android.content.Context;

/**
 * One measurement instance: its context, clock and components, created and initialized together.
 * logger and appLogger are the same logger. The require and check statics are the checks callers
 * run before they use a component: it must exist and, for a component, be initialized.
 */
public final class SdkCore {
    public final Context context;
    public final Clock clock = Clock.INSTANCE;
    public final TaskQueue taskQueue;
    public final AppLogger logger;
    public final AppLogger appLogger;
    public final AppConfig config;
    public final AnalyticsConfig analyticsConfig;
    public final AppSettings settings;
    public final EventStore eventStore;
    public final Scheduler batchScheduler;
    private final MeasurementUploader uploader;

    public SdkCore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The queue and the logger come first: the other components check and log through them.
        this.taskQueue = new TaskQueue(this);
        this.logger = new AppLogger(this);
        this.appLogger = this.logger;
        this.config = new AppConfig(this);
        this.analyticsConfig = new AnalyticsConfig(this);
        this.settings = new AppSettings(this);
        this.eventStore = new EventStore(this);
        this.uploader = new MeasurementUploader(this);
        // The batch upload job asks the service, on the task queue, to upload what it holds.
        this.batchScheduler = new Scheduler(this, () -> this.taskQueue.post(() -> {
            MeasurementUploader client = uploader();
            client.enqueue(new UploadTask(client, client.buildRequest(true), 1));
        }));
        MeasurementContext[] components = {this.taskQueue, this.logger, this.config, this.analyticsConfig,
                this.settings, this.eventStore, this.uploader};
        for (MeasurementContext component : components) {
            component.initialize();
        }
    }

    /** The client of the measurement service. */
    public MeasurementUploader uploader() {
        requireComponent(this.uploader);
        return this.uploader;
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof MeasurementContext && !((MeasurementContext) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireConfigComponent(Object component) {
        requireComponent(component);
    }

    public static void requireStoreComponent(Object component) {
        requireComponent(component);
    }

    public static void requireSchedulerComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        requireComponent(component);
    }

    public static void checkLogger(Object logger) {
        requireComponent(logger);
    }
}
