package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A conditional user property: app a, origin b, the property c, created at d, whether active e,
 * the event f that triggers it, the event g sent when it times out after h, the event i sent when
 * triggered, its time to live j and the event k sent when it expires.
 */
public final class zzaf extends AbstractSafeParcelable {
    public String a;
    public String b;
    public zzok c;
    public long d;
    public boolean e;
    public String f;
    public final zzbh g;
    public long h;
    public zzbh i;
    public final long j;
    public final zzbh k;

    public zzaf(String appId, String origin, zzok property, long creationTime, boolean active, String triggerEventName,
            zzbh timedOutEvent, long triggerTimeout, zzbh triggeredEvent, long timeToLive, zzbh expiredEvent) {
        this.a = appId;
        this.b = origin;
        this.c = property;
        this.d = creationTime;
        this.e = active;
        this.f = triggerEventName;
        this.g = timedOutEvent;
        this.h = triggerTimeout;
        this.i = triggeredEvent;
        this.j = timeToLive;
        this.k = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.a, false);
        SafeParcelWriter.writeString(parcel, 3, this.b, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.c, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.d);
        SafeParcelWriter.writeBoolean(parcel, 6, this.e);
        SafeParcelWriter.writeString(parcel, 7, this.f, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.g, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.h);
        SafeParcelWriter.writeParcelable(parcel, 10, this.i, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.j);
        SafeParcelWriter.writeParcelable(parcel, 12, this.k, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
