package app.compat;

/**
 * The measurement front end of one instance; d is the event interceptor, if one was set.
 */
public final class e2_2 extends ComponentBase {
    public r1 d;

    public e2_2(e1_2 owner) {
        super(owner);
    }
}
