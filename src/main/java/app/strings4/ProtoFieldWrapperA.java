/*
 * Adapts a zzfn.zze value to FilterEvaluator. The index comes from the wrapped value, and the
 * wrapper always reports not set and empty.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzfn;

public final class ProtoFieldWrapperA extends FilterEvaluator {
    /**
     * This must be assigned before getIndex is called, or a NullPointerException is thrown.
     */
    public zzfn.zze valueField;

    @Override // app.strings4.FilterEvaluator
    public final int getIndex() {
        return this.valueField.zza();
    }

    @Override // app.strings4.FilterEvaluator
    public final boolean isSet() {
        return false;
    }

    @Override // app.strings4.FilterEvaluator
    public final boolean isEmpty() {
        return true;
    }
}
