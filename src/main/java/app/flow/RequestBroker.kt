package app.flow

import io.sentry.transport.m_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.atomic.AtomicBoolean

internal class RequestBroker(
  channel: CoroutineDispatcher,
  dispatcher: CoroutineDispatcher,
) {
  // Each dispatcher is narrowed to a single worker so work on it runs one at a time.
  private val owner: CoroutineDispatcher = channel.limitedParallelism(1)

  private val parent: CoroutineDispatcher = dispatcher.limitedParallelism(1)

  fun submit(block: () -> Unit) {
    CoroutineScope(owner).launch {
      block.invoke()
    }
  }

  fun execute(block: suspend RequestScope.() -> Any?): m_2 {
    val result = m_2(12)

    // Each call gets a fresh scope, so cancelling the caller does not cancel the block.
    CoroutineScope(parent).launch {
      val jobResult = runCatching {
        block.invoke(RequestScope())
      }

      if (jobResult.isFailure) {
        val exception = jobResult.exceptionOrNull()
        // An AssertionError escapes the coroutine instead of being stored, so result.b stays unset
        // and neither callback runs.
        if (exception is AssertionError) {
          throw exception
        }
      }

      // Store the outcome, then hand it to whichever callback is registered, each only once.
      result.b = jobResult
      val onFailure = result.c as ((Throwable) -> Unit)?
      if (onFailure != null) {
        // Cleared even on success, so a failure callback is dropped unused once any outcome
        // arrives.
        result.c = null
        val exception = jobResult.exceptionOrNull()
        if (exception != null) {
          onFailure(exception)
        }
      }
      val onSuccess = result.d as ((Any?) -> Unit)?
      if (onSuccess != null) {
        result.d = null
        if (jobResult.isSuccess) {
          onSuccess(jobResult.getOrNull())
        }
      }
    }

    return result
  }

  companion object {
    /**
     * Waits for the outcome of a request: [transport] is the pending result that [execute]
     * returned; when there is none, [block] is run through [execute] first. The value is returned
     * and a failure is thrown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitResult(broker: RequestBroker, block: Function2<*, *, *>?, transport: m_2?): Any? {
      val pending = transport ?: broker.execute(block as suspend RequestScope.() -> Any?)
      return suspendCancellableCoroutine { cont ->
        // Whichever comes first, the callbacks or the outcome already stored, resumes the caller;
        // the flag keeps it to one resume.
        val resumed = AtomicBoolean(false)
        pending.c = { e: Throwable -> if (resumed.compareAndSet(false, true)) cont.resumeWithException(e) }
        pending.d = { v: Any? -> if (resumed.compareAndSet(false, true)) cont.resume(v) }
        val done = pending.b as Result<Any?>?
        if (done != null && resumed.compareAndSet(false, true)) {
          cont.resumeWith(done)
        }
      }
    }
  }
}
