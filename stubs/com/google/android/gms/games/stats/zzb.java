/*
 * Stand-in for Play Games' player-stats row view (not served): row `row` of a stats DataHolder.
 */
package com.google.android.gms.games.stats;

import com.google.android.gms.common.data.DataHolder;

import app.base2.DataBufferRef;

public final class zzb extends DataBufferRef {
    public zzb(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
