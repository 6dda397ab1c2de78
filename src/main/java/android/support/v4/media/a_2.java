package android.support.v4.media;

/**
 * Shared string-building helpers (the shrinker's merged concatenation helpers). Only the members
 * the callers use.
 */
public final class a_2 {

    private a_2() {
    }

    /** a followed by b; a null operand is written as "null". */
    public static String l(String a, String b) {
        return a + b;
    }

    /** Appends value and the closing char to the builder and returns the text. */
    public static String l(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and end to the builder and returns the text. */
    public static String o(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and end to the builder and returns the text. */
    public static String p(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One step of a field-by-field hash: (acc + value's hash) * multiplier. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** text followed by value: "size=" and 4 give "size=4". */
    public static String h(int value, String text) {
        return text + value;
    }

    /** A builder holding a, b and c, for the caller to go on appending. */
    public static StringBuilder s(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** One step of a field-by-field hash over a boolean: (acc + value's hash) * multiplier. */
    public static int f(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends value and the closing char to the builder and returns the text. */
    public static String q(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The failure for holds that were never released, naming their tags. */
    public static RuntimeException g(int kind, java.util.List tags) {
        return new IllegalStateException("Wake lock released with unreleased tags: " + tags);
    }

    /** a followed by b (a fixed prefix and a phone number give the dial address). */
    public static String j(String a, String b) {
        return a + b;
    }

    /** a + b + c (a value between two fixed texts). */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends value and end to the builder and returns the text. */
    public static String n(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and end to the builder and returns the text. */
    public static String m(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
