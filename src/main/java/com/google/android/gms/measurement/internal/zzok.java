package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A user property: version a, name b, time c, and its value in exactly one of d (long), f (string)
 * and h (double); e is a float slot the parcel carries; g is the origin. l1() gives the value, null when
 * none is set.
 */
public final class zzok extends AbstractSafeParcelable {
    public final int a;
    public final String b;
    public final long c;
    public final Long d;
    public final Float e;
    public final String f;
    public final String g;
    public final Double h;

    public zzok(int version, String name, long time, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.a = version;
        this.b = name;
        this.c = time;
        this.d = longValue;
        this.e = floatValue;
        this.h = doubleValue;
        this.f = stringValue;
        this.g = origin;
    }

    /** A property of value (Long, String or Double; null clears it) set at time by origin. */
    public zzok(long time, Object value, String name, String origin) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.a = 2;
        this.b = name;
        this.c = time;
        this.g = origin;
        this.e = null;
        if (value == null) {
            this.d = null;
            this.h = null;
            this.f = null;
        } else if (value instanceof Long) {
            this.d = (Long) value;
            this.h = null;
            this.f = null;
        } else if (value instanceof String) {
            this.d = null;
            this.h = null;
            this.f = (String) value;
        } else if (value instanceof Double) {
            this.d = null;
            this.h = (Double) value;
            this.f = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public final Object l1() {
        if (this.d != null) {
            return this.d;
        }
        if (this.h != null) {
            return this.h;
        }
        return this.f;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.a);
        SafeParcelWriter.writeString(parcel, 2, this.b, false);
        SafeParcelWriter.writeLong(parcel, 3, this.c);
        SafeParcelWriter.writeLongObject(parcel, 4, this.d, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, this.e, false);
        SafeParcelWriter.writeString(parcel, 6, this.f, false);
        SafeParcelWriter.writeString(parcel, 7, this.g, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, this.h, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
