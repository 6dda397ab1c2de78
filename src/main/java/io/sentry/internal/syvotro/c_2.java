package io.sentry.internal.syvotro;

/**
 * A shrunk holder of two related objects (a, b), used in several roles; the support chat keeps
 * two of them on AppBootstrap (syvoTroFirst, syvoTroSecond). Other callers add the members they
 * use. As the measurement front end's event interceptor it is an app.compat.r1.
 */
public class c_2 implements app.compat.r1 {
    public Object a;
    public Object b;

    public c_2() {
    }

    /** Holds the two objects; the flag only picks this constructor. */
    public c_2(Object a, Object b, boolean unused) {
        this.a = a;
        this.b = b;
    }
}
