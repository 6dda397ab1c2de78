/*
 * Turns an exception into a text message and hands it to a FenreNo's error callback, run as a
 * coroutine body. invoke builds a fresh instance through create and runs invokeSuspend, which
 * returns Unit after the callback.
 */
package com.sellerex.id.scid_plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScannerErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenreNo scanner;
    public final Exception error;

    public ScannerErrorReporter(FenreNo fenreNo, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.scanner = fenreNo;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ScannerErrorReporter(this.scanner, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ScannerErrorReporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback is read when this body runs, not when the object is built, so whatever
        // callback the scanner holds at that moment is the one called.
        Function1 callback = this.scanner.fenreNoErrorCallback;
        Throwable throwable = this.error;
        // The localized message is preferred. When it is null, toString supplies the class name
        // instead, so the callback always gets a non-null string.
        String param = throwable.getLocalizedMessage();
        if (param == null) {
            param = throwable.toString();
        }
        callback.invoke(param);
        return Unit.INSTANCE;
    }
}
