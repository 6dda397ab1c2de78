package queue;

import batching.EventBatch;

/**
 * The batch still being filled: DispatchLambda kind 10 adds each new event to it and reports it.
 */
public final class PendingEventBatch extends EventBatch {
}
