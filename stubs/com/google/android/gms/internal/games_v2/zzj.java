/*
 * Stand-in for one of Play Games v2's API entry objects (not served): app.strings5.GamesConstants
 * creates one of each when it loads; nothing reads them.
 */
package com.google.android.gms.internal.games_v2;

public final class zzj {
}
