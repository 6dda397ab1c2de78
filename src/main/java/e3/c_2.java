package e3;

/** A label and its value, read by HelpshiftBaseDecoder.readEntry. */
public final class c_2 {
    public final String a;
    public final long b;

    public c_2(String label, long value) {
        this.a = label;
        this.b = value;
    }
}
