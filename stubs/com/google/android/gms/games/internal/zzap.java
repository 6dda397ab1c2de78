/*
 * Stand-in for Play Games v2's games-service proxy (not served): the binder proxy that
 * PopupLocationTracker sends the popup window's token and bounds through.
 */
package com.google.android.gms.games.internal;

import android.os.IBinder;

import com.google.android.gms.internal.games_v2.zza;

public class zzap extends zza {
    public zzap(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
