package app.device;

/**
 * Joins string fragments in order, the way the compiler's string concatenation does.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static StringBuilder formatAppend(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String formatScript(String a, String b, String c, String d, String e) {
        return formatAppend(a, b, c, d, e).toString();
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return formatAppend(a, b, c, d, e).toString();
    }
}
