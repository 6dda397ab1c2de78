package com.sellerex.id.scid_plugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oh.f0_2;

/**
 * Coroutine body that reports a save failure to the pending Flutter call as an error reply.
 */
public final class ReportSaveFailure extends wg.i_2 implements Function2 {
    public final MethodChannel.Result $result;
    public final Exception $e;

    public ReportSaveFailure(MethodChannel.Result result, Exception exc, ug.e continuation) {
        super(2, continuation);
        this.$result = result;
        this.$e = exc;
    }

    @Override
    public final ug.e create(Object obj, ug.e continuation) {
        return new ReportSaveFailure(this.$result, this.$e, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSaveFailure) create((f0_2) obj, (ug.e) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vg.a_2 coroutineSingletons = vg.a_2.COROUTINE_SUSPENDED;
        com.google.android.play.core.appupdate.b_2.y(obj);
        // The exception message may be null. It is passed as the details text either way.
        String message = this.$e.getMessage();
        // The error code is the fixed text. No extra details object is sent.
        this.$result.error("Failed to save shared accounts", message, null);
        return Unit.INSTANCE;
    }
}
