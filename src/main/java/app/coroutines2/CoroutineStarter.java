package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuation.Continuation2;
import result.ResultKt;

import app.coroutines3.CoroutineHelper;
import app.log2.CoroutineRunner;

public abstract class CoroutineStarter {

	public static void startCoroutine(Function2 block, Continuation2 receiver, Continuation2 completion) {
		try {
			// Unit is the coroutine's input; any throwable from creating, intercepting or running
			// it reaches the catch below.
			CoroutineRunner.run(CoroutineHelper.intercepted(CoroutineHelper.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
		} catch ( Throwable t) {
			// Hand the failure to the completion before rethrowing it.
			completion.resumeWith(ResultKt.createFailure(t));
			throw t;
		}
	}
}
