/*
 * Starts a coroutine from a two-argument block, a receiver and a completion. It creates the
 * continuation unintercepted, wraps it with the context's interceptor, and resumes it with Unit on
 * the cancellable path; a throwable raised while starting reaches the completion as a failure and
 * then propagates.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarter {

	public static void startCoroutine(Function2 block, Continuation receiver, Continuation completion) {
		try {
			DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE);
		} catch ( Throwable t) {
			// Hand the failure to the completion before rethrowing it.
			completion.resumeWith(ResultKt.createFailure(t));
			throw t;
		}
	}
}
