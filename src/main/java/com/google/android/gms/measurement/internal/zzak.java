package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The consent state the measurement service answers with: its bundle a (null when it has none).
 */
public final class zzak extends AbstractSafeParcelable {
    public final Bundle a;

    public zzak(Bundle bundle) {
        this.a = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.a, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
