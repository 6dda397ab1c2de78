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

    /** The session role (MainHandlerComponent.deferredStart): its component and kind. */
    public Object host;
    public int kind;
    /** Wall-clock time of the last session tick, and whether it came from a session start. */
    public long lastTick;
    public boolean tickFromStart;

    public QrDecodeHolder(Object host, int kind) {
        this.host = host;
        this.target = host;
        this.kind = kind;
    }

    /** Records a session tick (SessionTask: the session ended at now). */
    public final void onSessionTick(long now, boolean fromStart) {
        this.lastTick = now;
        this.tickFromStart = fromStart;
    }
}
