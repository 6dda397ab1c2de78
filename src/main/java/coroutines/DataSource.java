package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A cold source of values (a shrunk flow type): collect hands each value to the collector and
 * returns COROUTINE_SUSPENDED when the outcome arrives through a later resume of the continuation.
 * app.task3.SuspendFetch collects one with an app.bridge.TypedHolder over a ProfileSettings consumer.
 */
public interface DataSource {
    Object collect(Object collector, Continuation<?> continuation);
}
