package app.strings4;

/**
 * Holds one object for the code that reads it back later: target (a key-value store, a
 * connection) and, for the sign-in hub, the activity to finish.
 */
public final class QrDecodeHolder {
    public Object target;
    public Object activity;

    public QrDecodeHolder() {
    }

    public QrDecodeHolder(Object target) {
        this.target = target;
    }
}
