/*
 * Stand-in for Play Games' frozen player record (not served): built from a PlayerRef.
 */
package com.google.android.gms.games;

public final class PlayerEntity {
    public final PlayerRef source;

    public PlayerEntity(PlayerRef source) {
        this.source = source;
    }
}
