/*
 * Turns a cancellable continuation into a one-argument callback, so callback-driven code can
 * resume the suspended coroutine with Unit, an HttpResponse or an error.
 */
package usercentrics.consent

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer private constructor(
  private val type: Type,
  private val continuation: CancellableContinuation<Any?>
) : (Any?) -> Unit {

  // Mode 0 resumes with the received error, mode 1 with the received response, any other mode with Unit.
  constructor(continuation: CancellableContinuation<*>, mode: Int) : this(
    when (mode) {
      0 -> Type.TypeFailure
      1 -> Type.TypeHttpResponse
      else -> Type.TypeUnit
    },
    continuation as CancellableContinuation<Any?>
  )

  override fun invoke(value: Any?) {
    when (type) {
      Type.TypeUnit -> {
        continuation.resume(Unit)
      }
      Type.TypeFailure -> {
        // The failure and response modes resume only while the continuation is active, so a
        // callback that arrives after cancellation is dropped; Unit mode resumes without this
        // check.
        if (continuation.isActive) {
          continuation.resumeWithException(value as Throwable)
        }
      }
      Type.TypeHttpResponse -> {
        if (continuation.isActive) {
          continuation.resume(value as HttpResponse)
        }
      }
    }
  }

  private enum class Type {
    TypeUnit,
    TypeFailure,
    TypeHttpResponse
  }
}
