package app.flow

import app.consent2.ConsentSyncLambda
import io.sentry.transport.m_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

private class ExecuteJob(
  private val channel: RequestBroker,
  private val dispatcher: ConsentSyncLambda,
  private val result: m_2,
) {
  // Keeps the launched job alive until the caller is cancelled, then cancels it too.
  suspend fun run(coroutineScope: CoroutineScope) {
    // The continuation is never resumed, so run ends only by cancellation.
    return suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
      val job = coroutineScope.launch {
      }
      // Without this, the launched job would outlive run.
      cont.invokeOnCancellation { job.cancel() }
    }
  }
}
