/* Stand-in for the Play Games (v2) player record (not served): the members the game reads. */
package com.google.android.gms.games;

public interface Player {
    String getPlayerId();

    String getDisplayName();

    String getTitle();
}
