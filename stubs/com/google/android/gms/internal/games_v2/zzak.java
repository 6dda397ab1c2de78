/*
 * Stand-in for Play Games v2's games-client factory (not served): zza() makes a new client
 * (app.games.GamesClientFactory).
 */
package com.google.android.gms.internal.games_v2;

public abstract class zzak {
    public abstract zzaj zza();
}
