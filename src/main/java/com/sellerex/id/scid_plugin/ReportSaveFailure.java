/*
 * Coroutine body that answers a Flutter method call with an error after saving shared accounts has
 * failed. The result and exception are captured at construction. invoke builds a fresh copy
 * through create and runs it at once. invokeSuspend never suspends, so the error is sent
 * synchronously in whatever coroutine context launched it.
 */
package com.sellerex.id.scid_plugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ReportSaveFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MethodChannel.Result $result;
    public final Exception $e;

    public ReportSaveFailure(MethodChannel.Result result, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$e = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReportSaveFailure(this.$result, this.$e, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSaveFailure) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, and then no reply is sent.
        ResultKt.throwOnFailure(obj);
        String message = this.$e.getMessage();
        // The exception message may be null and is passed on as the error message as it is;
        // details are always null. A MethodChannel result should be answered only once, so nothing
        // else may reply to this result.
        this.$result.error("Failed to save shared accounts", message, null);
        return Unit.INSTANCE;
    }
}
