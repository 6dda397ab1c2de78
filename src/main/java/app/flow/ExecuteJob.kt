package app.flow

import app.consent2.ConsentSyncLambda
import io.sentry.transport.m_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ExecuteJob(
  private val channel: RequestBroker,
  private val dispatcher: ConsentSyncLambda,
  private val result: m_2,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
  // The form TimedSendCoroutine builds it in: the completion is given when the block is invoked.
  constructor(channel: RequestBroker, dispatcher: ConsentSyncLambda, result: m_2, completion: Continuation<*>?) :
    this(channel, dispatcher, result)

  // The broker call that TimedSendCoroutine bounds with withTimeout.
  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { RequestBroker.awaitResult(channel, dispatcher, result) }
    return call.startCoroutineUninterceptedOrReturn(completion)
  }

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
