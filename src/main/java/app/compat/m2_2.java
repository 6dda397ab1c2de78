package app.compat;

/**
 * A screen as reported to the measurement service: name a, class b, id c.
 */
public final class m2_2 {
    public final String a;
    public final String b;
    public final long c;

    public m2_2(String name, String screenClass, long id) {
        this.a = name;
        this.b = screenClass;
        this.c = id;
    }
}
