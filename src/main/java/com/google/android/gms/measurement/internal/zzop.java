package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * The upload batches the measurement service hands back to the app (app.compat.UploadBatchCallback):
 * a, the batches (field 1).
 */
public final class zzop extends AbstractSafeParcelable {
    public final List a;

    public zzop(List batches) {
        this.a = batches;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, (List<Parcelable>) this.a, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
