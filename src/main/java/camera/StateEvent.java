package camera;

/**
 * One camera state change: the state's type code and the error that caused it, if any.
 */
public final class StateEvent {
    public final int type;
    public final Object error;

    public StateEvent(int type, Object error) {
        this.type = type;
        this.error = error;
    }
}
