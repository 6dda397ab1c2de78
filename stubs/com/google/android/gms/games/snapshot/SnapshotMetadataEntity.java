/*
 * Stand-in for Play Games' frozen snapshot metadata (not served): built from a SnapshotMetadataRef.
 */
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataEntity {
    public final SnapshotMetadataRef source;

    public SnapshotMetadataEntity(SnapshotMetadataRef source) {
        this.source = source;
    }
}
