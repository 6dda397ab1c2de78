/*
 * Stand-in for Play Games' snapshot contents (not served): the Drive contents the answer carried.
 */
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.Contents;

public final class SnapshotContentsEntity {
    public final Contents contents;

    public SnapshotContentsEntity(Contents contents) {
        this.contents = contents;
    }
}
