package e3;

/** One item read by HelpshiftBaseDecoder.readItem: two strings and a number. */
public final class a_2 {
    public final String a;
    public final long b;
    public final String c;

    public a_2(String first, long number, String second) {
        this.a = first;
        this.b = number;
        this.c = second;
    }
}
