package com.google.android.recaptcha.internal;

/**
 * Shared string-building helpers that callers across the app use for their messages, paths and
 * builders: each joins its arguments in the order documented on it.
 */
public final class a_2 {
    private a_2() {
    }

    /** a + b. */
    public static String h(String a, String b) {
        return a + b;
    }

    /** a + b + c. */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder that starts with s. */
    public static StringBuilder k(String s) {
        return new StringBuilder(s);
    }

    /** A builder that starts with a + b. */
    public static StringBuilder l(String a, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        return builder;
    }

    /** a + x + b (the number between the two texts). */
    public static String f(int x, String a, String b) {
        return a + x + b;
    }

    /** a + x + b + y (the two texts before each number). */
    public static String g(String a, int x, int y, String b) {
        return a + x + b + y;
    }

    /** The measurement's service client (app.strings4.StringTables), once it has started. */
    public static app.strings4.StringTables n(app.strings4.AppMeasurementImpl app) {
        return app.getClientManager();
    }
}
