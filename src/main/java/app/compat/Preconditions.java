package app.compat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The measurement upload controller of one SdkCore: it creates its components on the task queue
 * (see DispatchRunnable kind 24), is initialized once all of them are, and then starts uploads:
 * it asks the measurement service to upload and stamps the time of the last run.
 */
public final class Preconditions extends MeasurementContext {
    public InstallReferrerChecker referrerChecker;
    public UploadController uploadController;
    public final ConfigCache configCache = new ConfigCache();
    public DataStore dataStore;
    public ConfigReceiver configReceiver;
    public ServiceContext serviceContext;
    public UploadReceiver uploadReceiver;
    public com.android.billingclient.api.n0_2 dispatcher;
    public int componentCount;
    public int initializedCount;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public Preconditions(SdkCore sdk) {
        super(sdk);
    }

    public TaskQueue taskQueue() {
        return this.sdk.taskQueue;
    }

    public AnalyticsConfig analyticsConfig() {
        return this.sdk.analyticsConfig;
    }

    public AppLogger logger() {
        return this.sdk.logger;
    }

    public Clock clock() {
        return this.sdk.clock;
    }

    public static void requireInitialized(MeasurementContext component) {
        SdkCore.requireComponent(component);
    }

    public void startUploads() {
        taskQueue().checkThread();
        if (!this.initialized.get()) {
            logger().verboseLog.log("Upload controller not initialized yet; uploads wait");
            return;
        }
        MeasurementUploader client = this.sdk.uploader();
        client.enqueue(new UploadTask(client, client.buildRequest(false), 1));
        this.dataStore.lastRun.set(this.sdk.clock.currentTimeMillis());
    }
}
