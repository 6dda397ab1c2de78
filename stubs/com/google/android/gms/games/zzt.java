/*
 * Stand-in for a Play Games v2 parcel record (not served): an int and three strings, as
 * app.strings5.GamesParcelableCreator reads and writes them (fields 1-4).
 */
package com.google.android.gms.games;

public final class zzt {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public zzt(int a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
