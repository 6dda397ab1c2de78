/*
 * Holds the collaborators a runner works with: an executor, a backend registry, a work scheduler,
 * an event store and a synchronization guard. Each is passed in through the constructor and kept
 * in a public final field.
 */
package app.executor;

import com.google.android.datatransport.runtime.TransportRuntime;

import app.backend.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunner implements Runner {
    /**
     * Logs under the transport runtime's class name, so this class's records appear under that
     * runtime's logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final WorkScheduler dataSource;
    public final EventStore fetcher;
    public final SynchronizationGuard policy;
    public final BackendRegistry sourceStore;

    public TaskRunner(Executor executor, BackendRegistry sourceStore, WorkScheduler dataSource, EventStore fetcher,
            SynchronizationGuard policy) {
        this.executor = executor;
        this.sourceStore = sourceStore;
        this.dataSource = dataSource;
        this.fetcher = fetcher;
        this.policy = policy;
    }
}
