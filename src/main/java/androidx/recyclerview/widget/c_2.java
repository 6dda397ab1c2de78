package androidx.recyclerview.widget;

/**
 * A time mark with the clock it was read from: b is the mark (elapsedRealtime millis, 0 = none),
 * c the clock. The measurement database (app.strings4.DatabaseHelper) keeps the time of its last
 * failed open in one.
 */
public final class c_2 {
    public long b;
    public final Object c;

    public c_2(Object clock) {
        this.c = clock;
    }
}
