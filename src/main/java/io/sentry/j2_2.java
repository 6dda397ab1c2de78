package io.sentry;

/**
 * One entry of a chained description (a shrunk name; other callers add the members they use): b is
 * the value shown, c the next entry. debug.AnalyticsTracker builds the chain.
 */
public class j2_2 {
    public final int kind;
    public Object b;
    public Object c;

    public j2_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
