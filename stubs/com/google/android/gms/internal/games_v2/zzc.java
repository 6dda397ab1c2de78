/*
 * Stand-in for Play Games v2's parcel helper (not served): zzd writes an optional Bundle as a
 * presence flag (0 or 1) followed by the bundle.
 */
package com.google.android.gms.internal.games_v2;

import android.os.Bundle;
import android.os.Parcel;

public final class zzc {
    private zzc() {
    }

    public static void zzd(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }
}
