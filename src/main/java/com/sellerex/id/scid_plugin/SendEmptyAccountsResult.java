/*
 * Coroutine body that completes a Flutter method call successfully with an empty list, the same
 * reply SendAccountsJson gives for zero accounts. create copies the captured result into a new
 * instance for each continuation, and invoke runs that instance immediately. invokeSuspend
 * rethrows a failed resume value; otherwise it replies once and returns Unit without suspending.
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

public final class SendEmptyAccountsResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MethodChannel.Result $result;

    public SendEmptyAccountsResult(MethodChannel.Result result, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SendEmptyAccountsResult(this.$result, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEmptyAccountsResult) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$result.success(kotlin.collections.CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
