/*
 * Stand-in for Play Games' game-row view (not served): a row of a games DataHolder. The carried
 * app.gamedata.LeaderboardRef builds one over its own holder and row; FrozenGame copies it into a
 * GameEntity.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

import app.base2.DataBufferRef;

public final class GameRef extends DataBufferRef {
    public GameRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
