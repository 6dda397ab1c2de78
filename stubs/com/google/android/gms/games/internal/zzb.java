/*
 * Stand-in for Play Games v2's data-source holder (not served): zzb() gives the data source
 * (app.games.DataSourceWrapper returns the one it was built with).
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.internal.games_v2.zzan;

public abstract class zzb {
    public abstract zzan zzb();
}
