package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A measurement event: name a, parameters b, origin c, time d (milliseconds).
 */
public final class zzbh extends AbstractSafeParcelable {
    public final String a;
    public final zzbc b;
    public final String c;
    public final long d;

    public zzbh(String name, zzbc params, String origin, long time) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = time;
    }

    @Override
    public final String toString() {
        return "origin=" + this.c + ",name=" + this.a + ",params=" + this.b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.a, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.b, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.c, false);
        SafeParcelWriter.writeLong(parcel, 5, this.d);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
