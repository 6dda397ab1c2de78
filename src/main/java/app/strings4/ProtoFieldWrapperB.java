package app.strings4;

import com.google.android.gms.internal.measurement.zzfn;

/**
 * Adapts a zzfn.zzb value to FilterEvaluator. The index comes from zzb(), isSet comes from zzk(),
 * and the wrapper never reports empty.
 */
public final class ProtoFieldWrapperB extends FilterEvaluator {
    /**
     * This must be assigned before getIndex or isSet is called, or a NullPointerException is
     * thrown.
     */
    public zzfn.zzb valueField;

    @Override // app.strings4.FilterEvaluator
    public final int getIndex() {
        return this.valueField.zzb();
    }

    @Override // app.strings4.FilterEvaluator
    public final boolean isSet() {
        return this.valueField.zzk();
    }

    @Override // app.strings4.FilterEvaluator
    public final boolean isEmpty() {
        return false;
    }
}
