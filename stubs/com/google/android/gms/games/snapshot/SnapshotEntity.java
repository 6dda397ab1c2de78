/*
 * Stand-in for Play Games' snapshot (not served): its metadata (a) and its contents (b), as
 * app.games.TaskResultCallback builds it from an answer.
 */
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity {
    public final SnapshotMetadataEntity a;
    public final SnapshotContentsEntity b;

    public SnapshotEntity(SnapshotMetadataEntity a, SnapshotContentsEntity b) {
        this.a = a;
        this.b = b;
    }
}
