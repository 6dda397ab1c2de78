package cameracontrol;

/**
 * A capture session being opened: its lock, the opener in use and its state. abort() ends the
 * session after a failed open.
 */
public final class SessionHolder {
    public final Object lock = new Object();
    public final OpenerRef openerRef;
    public SessionStates state = SessionStates.UNINITIALIZED;

    public SessionHolder(SessionOpener opener) {
        this.openerRef = new OpenerRef(opener);
    }

    /** Ends the session: it is released and keeps no opener. */
    public void abort() {
        synchronized (lock) {
            state = SessionStates.RELEASED;
            openerRef.opener = null;
        }
    }

    /** The opener in use. */
    public static final class OpenerRef {
        public Object opener;

        public OpenerRef(Object opener) {
            this.opener = opener;
        }
    }
}
