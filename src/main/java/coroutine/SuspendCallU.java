/*
 * Resumes a suspended fetchVendorList call on the held wrapper. invokeSuspend records the resumed
 * value, then reruns the call with this object as its continuation.
 */
package coroutine;

import app.wrapper.MultiWrapper;

import nf.n_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallU extends ContinuationImpl {
    public final MultiWrapper receiver;
    public MultiWrapper helper;
    public int flags;
    public Object result;

    public SuspendCallU(MultiWrapper multiWrapper, Continuation cont) {
        super(cont);
        // Fixed at construction, so every resumption calls back into the same wrapper.
        this.receiver = multiWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call because fetchVendorList takes only this continuation and can
        // reach the resumed value only through this field.
        this.result = obj;
        // Sets the top bit only, so the lower bits of flags are kept.
        this.flags |= Integer.MIN_VALUE;

        // Invoke the suspending function with coroutine support
        Object result = this.receiver.fetchVendorList(this);

        // If suspended, return the suspended value immediately
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Passes the suspension marker up unchanged so the caller suspends too.
            return result;
        }

        // Otherwise wrap the completed value
        return new n_2(result);
    }
}
