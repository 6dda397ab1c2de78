package app.executor;

import app.segment.SegmentVisitor;

import app.backend.BackendRegistry;

import coroutines.DataSource;

import app.fetch.Fetcher;

import app.policy.ExecutionPolicy;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the collaborators a task needs. Every field is public and final, assigned once in the
 * constructor and never checked for null here.
 */
public final class TaskRunner implements Runner {
    public static final Logger LOGGER = Logger.getLogger(SegmentVisitor.class.getName());
    public final Executor executor;
    public final DataSource dataSource;
    public final Fetcher fetcher;
    public final ExecutionPolicy policy;
    public final BackendRegistry sourceStore;

    /**
     * Parameter order differs from field order: the registry comes second and is stored as
     * sourceStore.
     */
    public TaskRunner(Executor executor, BackendRegistry sourceStore, DataSource dataSource, Fetcher fetcher,
            ExecutionPolicy policy) {
        this.executor = executor;
        this.sourceStore = sourceStore;
        this.dataSource = dataSource;
        this.fetcher = fetcher;
        this.policy = policy;
    }
}
