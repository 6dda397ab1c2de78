/*
 * Stand-in for Play Games v2's games client (not served): what a client factory (zzak) makes. Its
 * callers use no member of it.
 */
package com.google.android.gms.internal.games_v2;

public abstract class zzaj {
}
