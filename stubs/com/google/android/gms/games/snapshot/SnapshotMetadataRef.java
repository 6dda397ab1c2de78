/*
 * Stand-in for Play Games' snapshot-metadata row view (not served): row `row` of a snapshots
 * DataHolder.
 */
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.DataHolder;

import app.base2.DataBufferRef;

public final class SnapshotMetadataRef extends DataBufferRef {
    public SnapshotMetadataRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
