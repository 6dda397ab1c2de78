package io.sentry;

import io.sentry.hints.Cached;
import io.sentry.hints.Flushable;
import io.sentry.hints.Retryable;
import io.sentry.hints.SubmissionResult;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Carried code under a shrunk name (no sentry release has it): the hint that goes with each cached
 * envelope file. The sender marks it for retry and sets the result; waitFlush waits up to the
 * flush timeout for that result.
 */
final class m_2 implements Cached, Retryable, SubmissionResult, Flushable {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final long flushTimeoutMillis;
    private final ILogger logger;
    private boolean retry;
    private boolean succeeded;

    m_2(long flushTimeoutMillis, ILogger logger) {
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.logger = logger;
    }

    @Override
    public boolean isRetry() {
        return retry;
    }

    @Override
    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    @Override
    public boolean waitFlush() {
        try {
            return latch.await(flushTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            logger.log(SentryLevel.ERROR, "Interrupted while waiting for the cached envelope to be sent.", e);
            return false;
        }
    }

    @Override
    public void setResult(boolean succeeded) {
        this.succeeded = succeeded;
        latch.countDown();
    }

    @Override
    public boolean isSuccess() {
        return succeeded;
    }
}
