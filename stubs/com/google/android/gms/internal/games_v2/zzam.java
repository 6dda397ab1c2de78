/*
 * Stand-in for Play Games v2's popup window info (not served): the window token (zza), the
 * requested gravity (zzb), the display id (zzc) and the view's bounds in the window (zzd left,
 * zze top, zzf right, zzg bottom), which PopupLocationTracker updates in place. zza() packs the
 * values for the games service.
 */
package com.google.android.gms.internal.games_v2;

import android.os.Bundle;
import android.os.IBinder;

public final class zzam {
    public IBinder zza;
    public final int zzb;
    public int zzc = -1;
    public int zzd;
    public int zze;
    public int zzf;
    public int zzg;

    public zzam(int gravity, IBinder windowToken) {
        this.zzb = gravity;
        this.zza = windowToken;
    }

    public final Bundle zza() {
        Bundle bundle = new Bundle();
        bundle.putInt("popupLocationInfo.gravity", zzb);
        bundle.putInt("popupLocationInfo.displayId", zzc);
        bundle.putInt("popupLocationInfo.left", zzd);
        bundle.putInt("popupLocationInfo.top", zze);
        bundle.putInt("popupLocationInfo.right", zzf);
        bundle.putInt("popupLocationInfo.bottom", zzg);
        return bundle;
    }
}
