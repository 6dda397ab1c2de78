package io.sentry.android.core;

/**
 * Carried helper under its shrunk name, several jobs told apart by the kind {@code a} (e.g. kinds
 * 17-19 and others: the version extractors read by dispatch.TaggedDispatcher kind 0).
 */
public class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }
}
