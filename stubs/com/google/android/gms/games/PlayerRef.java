/*
 * Stand-in for Play Games' player-row view (not served): row `row` of a players DataHolder
 * (app.games.TaskResultCallback reads the first row).
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

import app.base2.DataBufferRef;

public final class PlayerRef extends DataBufferRef {
    public PlayerRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
