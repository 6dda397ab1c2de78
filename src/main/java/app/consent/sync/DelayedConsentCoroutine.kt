/*
 * Suspends the caller for up to delayMillis while a job built by p_2 runs inside the timeout
 * scope.
 */
package app.consent.sync

import app.consent.strategy.CcpaStrategy
import app.descriptors.CallbackDispatcher
import com.usercentrics.sdk.ui.components.p_2
import consent2.OnlineInitCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal suspend fun delayedConsentCoroutine(
    delayMillis: Long,
    dispatchers: ConsentDispatchers,
    state: OnlineInitCoroutine,
    strategy: CcpaStrategy
) {
    withTimeout(delayMillis) {
        // Nothing here resumes the continuation, so the wait ends only by cancellation, such as
        // the timeout's TimeoutCancellationException, and the handler then receives the launched
        // job.
        suspendCancellableCoroutine<Any?> { continuation ->
            val job = this.launch(block = p_2(dispatchers, state, strategy, null, 3))
            continuation.invokeOnCancellation(CallbackDispatcher(job, 18))
        }
    }
}
