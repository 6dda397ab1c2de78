package common;

/** An error attached to a camera state: its code and the failure that caused it. */
public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
