package com.google.firebase.messaging;

/**
 * The banner's button labels: a accept all, b deny all, c more, d save (each may be null); kind
 * tells which layout built them.
 */
public final class w_2 {
    public final int kind;
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public w_2(int kind, String a, String b, String c, String d) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
