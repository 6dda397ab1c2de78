package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of the support chat's scheduler (TaskRunner's bootstrap wiring builds it with
 * kind 1): threads come from the default factory, so they are non-daemon and of normal priority.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int kind;
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(runnable);
    }
}
