package app.consent2;

import kotlin.jvm.functions.Function2;

/**
 * The consent-sync block that app.flow's coroutines (RetryCoroutine, TimedSendCoroutine,
 * ExecuteJob) hand to app.flow.RequestBroker.awaitResult: a suspend block, called with its
 * receiver and a continuation.
 */
public interface ConsentSyncLambda extends Function2<Object, Object, Object> {
}
