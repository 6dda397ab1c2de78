/*
 * Stand-in for Play Games v2's data source handle (not served): the value a games data-source
 * holder (games.internal.zzb) hands out. Its callers use no member of it.
 */
package com.google.android.gms.internal.games_v2;

public class zzan {
}
