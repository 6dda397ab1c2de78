/*
 * Adapts a one-argument callback to the shared promise helpers. Kind 0 forwards the callback value
 * to PromiseUtilKt.onSuccess; any other kind casts it to Exception and forwards it to
 * PromiseUtilKt.onFailure. Both paths pass the same weak reference and result handler, so one
 * promise can use a success instance and a failure instance that share them.
 */
package com.sellerex.id.scid_plugin;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromiseResultHandler implements Function1 {
    public final WeakReference $result;
    public final Function2 $handleResult;

    // 0: the argument is a value, otherwise an exception
    public final int kind;

    public PromiseResultHandler(WeakReference weakReference, Function2 function2, int kind) {
        this.kind = kind;
        this.$result = weakReference;
        this.$handleResult = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PromiseUtilKt.onSuccess(this.$result, this.$handleResult, obj);
            default:
                Function2 function2 = this.$handleResult;
                // A non-Exception argument throws ClassCastException here before onFailure is
                // reached, so instances of any non-zero kind must only receive exceptions.
                Exception exc = (Exception) obj;
                return PromiseUtilKt.onFailure(this.$result, function2, exc);
        }
    }
}
