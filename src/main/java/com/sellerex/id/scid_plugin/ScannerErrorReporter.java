package com.sellerex.id.scid_plugin;

import continuations.Continuation2;
import coroutines.SuspendBlock;
import intrinsics.SuspendState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import scopes.TaskScope;

/**
 * Coroutine block that passes a scanner error to the scanner's error callback as text.
 */
public final class ScannerErrorReporter extends SuspendBlock implements Function2 {
    public final FenreNo scanner;
    public final Exception error;

    public ScannerErrorReporter(FenreNo fenreNo, Exception exc, Continuation2 continuation) {
        super(2, continuation);
        this.scanner = fenreNo;
        this.error = exc;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ScannerErrorReporter(this.scanner, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ScannerErrorReporter) create((TaskScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before the callback is touched.
        ResultChecks.throwOnFailure(result);
        Function1 callback = this.scanner.fenreNoErrorCallback;
        Throwable throwable = this.error;
        String param = throwable.getLocalizedMessage();
        // With no localized message, toString supplies the text, so the callback never receives
        // null.
        if (param == null) {
            param = throwable.toString();
        }
        callback.invoke(param);
        return Unit.INSTANCE;
    }
}
