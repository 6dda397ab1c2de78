package e3;

import java.util.List;

/** One keyed entry read by HelpshiftBaseDecoder.readEntry. */
public final class e {
    public final int a;
    public final String b;
    public final List<c_2> c;
    public final List<String> d;
    public final List<String> e;
    public final List<a_2> f;
    public final List<?> g;

    public e(int id, String name, List<c_2> records, List<String> firstStrings, List<String> secondStrings,
             List<a_2> items, List<?> skipped) {
        this.a = id;
        this.b = name;
        this.c = records;
        this.d = firstStrings;
        this.e = secondStrings;
        this.f = items;
        this.g = skipped;
    }
}
