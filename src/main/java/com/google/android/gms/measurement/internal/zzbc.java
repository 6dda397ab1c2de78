package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parameters of a measurement event, as a bundle a. m1() gives a copy that callers may change.
 */
public final class zzbc extends AbstractSafeParcelable {
    public final Bundle a;

    public zzbc(Bundle bundle) {
        this.a = bundle;
    }

    public final Bundle m1() {
        return new Bundle(this.a);
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, m1(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
