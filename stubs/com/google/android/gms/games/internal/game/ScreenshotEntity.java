/*
 * Stand-in for Play Games v2's screenshot record (not served): its image Uri and two ints (parcel
 * fields 2 and 3), as app.strings5.GamesParcelableCreator reads them.
 */
package com.google.android.gms.games.internal.game;

import android.net.Uri;

public final class ScreenshotEntity {
    public final Uri uri;
    public final int field2;
    public final int field3;

    public ScreenshotEntity(Uri uri, int field2, int field3) {
        this.uri = uri;
        this.field2 = field2;
        this.field3 = field3;
    }
}
