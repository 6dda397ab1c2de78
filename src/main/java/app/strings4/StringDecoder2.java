package app.strings4;

/**
 * A component of the measurement service that the set-up task (app.strings.DispatchTask kind 24)
 * makes and sets up with the others; nothing calls into it.
 */
public final class StringDecoder2 extends LifecycleSession {

    public StringDecoder2(StringDecoder service) {
        super(service);
    }

    @Override
    public final boolean canFinish() {
        return false;
    }
}
