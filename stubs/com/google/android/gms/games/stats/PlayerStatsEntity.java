/*
 * Stand-in for Play Games' frozen player stats (not served): built from a stats row (zzb).
 */
package com.google.android.gms.games.stats;

public final class PlayerStatsEntity {
    public final zzb source;

    public PlayerStatsEntity(zzb source) {
        this.source = source;
    }
}
