package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nf.n_2;

/**
 * Holds the state of a suspended fromRemote call and re-enters that call on the same repository
 * when resumed.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public LocationRepository repository;
    public int result;
    public Object resultValue;

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // Setting the sign bit marks this invocation as a resume, as opposed to a first call.
        this.result |= Integer.MIN_VALUE;
        Object r = ((LocationProvider) this.function).fetchLocation(null, null, null, this);
        // The suspension marker passes through unchanged. Any other value is wrapped in Result.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new n_2<>(r);
    }

    public final LocationRepository function;

    public SuspendContinuation(LocationRepository function, Continuation completion) {
        super(completion);
        this.function = function;
    }
}
