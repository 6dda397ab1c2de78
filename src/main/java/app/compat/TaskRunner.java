package app.compat;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.Build;
import android.os.OutcomeReceiver;

import java.util.ArrayList;

/**
 * Work for an EventStore; kind 3 registers its pending trigger URIs with the system's ad
 * measurement service (Android 13+) on the current thread, which becomes the store's flusher. It
 * stops early when interrupted; each failure is logged.
 */
public final class TaskRunner implements Runnable {
    public final EventStore store;
    public final int kind;

    public TaskRunner(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                Thread current = Thread.currentThread();
                ArrayList<String> triggers;
                synchronized (this.store) {
                    this.store.flusher = new Flusher(current);
                    triggers = new ArrayList<>(this.store.pendingTriggers);
                    this.store.pendingTriggers.clear();
                }
                AppLogger logger = this.store.sdk.logger;
                SdkCore.requireComponent(logger);
                if (Build.VERSION.SDK_INT < 33) {
                    logger.warnLog.logValue(triggers.size(), "Trigger registration needs Android 13. dropped");
                    return;
                }
                for (String trigger : triggers) {
                    if (current.isInterrupted()) {
                        break;
                    }
                    try {
                        MeasurementManager manager = MeasurementManager.get(this.store.sdk.context);
                        manager.registerTrigger(Uri.parse(trigger), Runnable::run, new OutcomeReceiver<Object, Exception>() {
                            @Override
                            public void onResult(Object result) {
                                logger.verboseLog.logValue(trigger, "Registered trigger URI");
                            }

                            @Override
                            public void onError(Exception error) {
                                logger.errorLog.logValues("Failed to register trigger URI", trigger, error);
                            }
                        });
                    } catch (RuntimeException | LinkageError e) {
                        logger.errorLog.logValues("Failed to register trigger URI", trigger, e);
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
