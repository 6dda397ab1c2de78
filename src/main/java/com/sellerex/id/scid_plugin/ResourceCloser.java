package com.sellerex.id.scid_plugin;

import camera.CameraFrame;
import continuations.Continuation2;
import coroutines.SuspendBlock;
import intrinsics.SuspendState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import scopes.TaskScope;

/**
 * Coroutine block whose only work is closing one camera frame.
 */
public final class ResourceCloser extends SuspendBlock implements Function2 {
    public final CameraFrame resource;

    public ResourceCloser(CameraFrame imageProxy, Continuation2 continuation) {
        super(2, continuation);
        this.resource = imageProxy;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each run gets a fresh instance bound to the same frame.
        return new ResourceCloser(this.resource, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ResourceCloser) create((TaskScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Anything thrown by the failure check or by close propagates unchanged, checked
        // exceptions included.
        try {
            SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            this.resource.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The declared return type only satisfies the compiler; rethrow always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
