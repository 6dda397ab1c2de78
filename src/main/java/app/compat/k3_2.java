package app.compat;

/**
 * The session component of a measurement instance; the session id itself is kept by the settings
 * (s0_2.a0).
 */
public final class k3_2 extends ComponentBase {
    public k3_2(e1_2 owner) {
        super(owner);
    }
}
