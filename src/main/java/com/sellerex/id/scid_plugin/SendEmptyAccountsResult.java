package com.sellerex.id.scid_plugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oh.f0_2;

/**
 * Coroutine body that answers the pending Flutter call with success.
 */
public final class SendEmptyAccountsResult extends wg.i_2 implements Function2 {
    public final MethodChannel.Result $result;

    public SendEmptyAccountsResult(MethodChannel.Result result, ug.e continuation) {
        super(2, continuation);
        this.$result = result;
    }

    @Override
    public final ug.e create(Object obj, ug.e continuation) {
        return new SendEmptyAccountsResult(this.$result, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEmptyAccountsResult) create((f0_2) obj, (ug.e) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vg.a_2 coroutineSingletons = vg.a_2.COROUTINE_SUSPENDED;
        com.google.android.play.core.appupdate.b_2.y(obj);
        // This is the only reply. A MethodChannel.Result accepts a single answer, so no other path
        // may also reply.
        this.$result.success(kotlin.collections.b0_2.a);
        return Unit.INSTANCE;
    }
}
