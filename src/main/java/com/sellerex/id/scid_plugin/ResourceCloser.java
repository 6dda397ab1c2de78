/*
 * A coroutine body that closes one ImageProxy when run, so that the close happens on whatever
 * context launches it. invoke creates a fresh instance bound to the continuation and runs
 * invokeSuspend, which returns Unit once the image is closed.
 */
package com.sellerex.id.scid_plugin;

import androidx.camera.core.ImageProxy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageProxy resource;

    public ResourceCloser(ImageProxy imageProxy, Continuation continuation) {
        super(2, continuation);
        this.resource = imageProxy;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ResourceCloser(this.resource, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ResourceCloser) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // A failure already carried in result is rethrown by throwOnFailure first, and in that
            // case the image is not closed.
            this.resource.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets this branch end without
            // a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables leave invokeSuspend as they are, without
        // wrapping.
        throw (T) thrown;
    }
}
