package app.strings4;

/**
 * Base for components whose guarded methods may only be used after
 * {@link #finish()} has run; {@link #finish()} may run only once.
 */
public abstract class LifecycleSession extends ServiceHelper {
    /**
     * Set only by finish() and never cleared, so each instance finishes at most once.
     */
    public boolean finished;

    public LifecycleSession(StringDecoder service) {
        super(service);
        // Adds one to the service's batchCount for each instance constructed.
        super.service.batchCount++;
    }

    /** Throws {@link IllegalStateException} unless {@link #finish()} has run. */
    public final void throwIfFinished() {
        // This early return is the only way out that does not throw.
        if (finished) {
            return;
        }
        // All 15 slots are written before the message String is built.
        char[] cs = new char[15];
        cs[4] = (char) (0x3ca0 ^ 0x3cc9);
        cs[2] = (char) (cs[4] ^ 0x1d);
        cs[14] = (char) (cs[4] ^ 0xd);
        cs[11] = (char) (cs[14] ^ 0xd);
        cs[9] = (char) (cs[14] ^ 5);
        cs[10] = (char) (cs[2] ^ 0x18);
        cs[12] = (char) (cs[14] ^ 0x1e);
        cs[1] = (char) (cs[10] ^ 3);
        cs[7] = (char) (cs[10] ^ 0x18);
        cs[0] = (char) (cs[11] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 0x4f);
        cs[13] = (char) (cs[4] ^ 0xc);
        cs[5] = (char) (cs[9] ^ 0xf);
        cs[8] = (char) (cs[4] ^ 0);
        cs[6] = (char) (cs[14] ^ 0xd);
        throw new IllegalStateException(new String(cs).intern());
    }

    /**
     * Runs {@link #canFinish()}, counts the call on the service and marks this
     * session finished. A second call throws {@link IllegalStateException}.
     */
    public final void finish() {
        if (!finished) {
            // The result is discarded. Unlike GuardedSession.initOnce, the session is marked finished
            // whatever the hook returns.
            canFinish();
            // retryCount goes up exactly once per instance, on its first finish().
            service.retryCount++;
            finished = true;
            return;
        }
        // All 22 slots are written before the message String is built.
        char[] cs = new char[22];
        cs[20] = (char) (0x66b8 ^ 0x66db);
        cs[6] = (char) (cs[20] ^ 0xa);
        cs[15] = (char) (cs[20] ^ 6);
        cs[13] = (char) (cs[6] ^ 0);
        cs[14] = (char) (cs[6] ^ 0x13);
        cs[16] = (char) (cs[20] ^ 0x43);
        cs[11] = (char) (cs[14] ^ 0x1b);
        cs[2] = (char) (cs[13] ^ 7);
        cs[17] = (char) (cs[11] ^ 0x15);
        cs[3] = (char) (cs[2] ^ 0x49);
        cs[8] = (char) (cs[11] ^ 8);
        cs[12] = (char) (cs[2] ^ 2);
        cs[7] = (char) (cs[14] ^ 0x14);
        cs[1] = (char) (cs[11] ^ 0);
        cs[5] = (char) (cs[2] ^ 0x4e);
        cs[19] = (char) (cs[8] ^ 0);
        cs[10] = (char) (cs[19] ^ 0);
        cs[9] = (char) (cs[5] ^ 0x54);
        cs[18] = (char) (cs[16] ^ 0x57);
        cs[4] = (char) (cs[13] ^ 0x1d);
        cs[21] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[13] ^ 0x2a);
        throw new IllegalStateException(new String(cs).intern());
    }

    /** Hook run by {@link #finish()}; its result is not used there. */
    public abstract boolean canFinish();

    // The set-up check under the names callers use.
    public void ensureReady() {
        throwIfFinished();
    }

    public void ensureInitialized() {
        throwIfFinished();
    }

    public void checkInitialized() {
        throwIfFinished();
    }

    public void checkReady() {
        throwIfFinished();
    }

    public void ensureStarted() {
        throwIfFinished();
    }

    public void initialized() {
        throwIfFinished();
    }

    /** What the service calls to set the component up: {@link #finish()}. */
    public final void initialize() {
        finish();
    }
}
