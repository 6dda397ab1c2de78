package app.strings4;

import app.database.core.ConsentServiceBase;

/**
 * Base for components whose guarded methods may only be used after
 * {@link #initOnce()} has run. {@link #throwIfNotInitDone()} enforces that and
 * {@link #initOnce()} may run only once.
 */
public abstract class GuardedSession extends ConsentServiceBase {

    /** Set once {@link #initOnce()} has run and {@link #onInit()} returned {@code false}. */
    public boolean initDone;

    /**
     * Each construction adds one to the host's startCount. The cast throws ClassCastException
     * unless the host is an AppMeasurementImpl.
     */
    public GuardedSession(AppMeasurementImpl host) {
        super(host);
        ((AppMeasurementImpl) this.host).startCount++;
    }

    /**
     * Hook run by {@link #initOnce()}. When it returns {@code false}, {@link #initOnce()}
     * counts the call on the host and sets {@link #initDone}.
     */
    public abstract boolean onInit();

    /** Throws {@link IllegalStateException} unless {@link #initDone} is set. */
    public final void throwIfNotInitDone() {
        // This early return is the only way out that does not throw.
        if (initDone) {
            return;
        }
        // All 15 slots are written before the String is built, so the message holds no default
        // zero chars.
        char[] cs = new char[15];
        cs[2] = (char) (0xffff819a ^ 0xffff81ee);
        cs[6] = (char) (cs[2] ^ 0x1d);
        cs[13] = (char) (cs[6] ^ 0xc);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[8] = (char) (cs[7] ^ 0x1d);
        cs[14] = (char) (cs[8] ^ 0xd);
        cs[11] = (char) (cs[7] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0x3a);
        cs[5] = (char) (cs[0] ^ 0x20);
        cs[9] = (char) (cs[0] ^ 0x2f);
        cs[1] = (char) (cs[5] ^ 1);
        cs[10] = (char) (cs[9] ^ 0xd);
        cs[3] = (char) (cs[2] ^ 0x54);
        cs[12] = (char) (cs[0] ^ 0x34);
        cs[4] = (char) (cs[9] ^ 8);
        throw new IllegalStateException(new String(cs).intern());
    }

    /** What the owner calls to set the component up: {@link #initOnce()}. */
    public final void init() {
        initOnce();
    }

    /**
     * Runs {@link #onInit()} once; a second call throws
     * {@link IllegalStateException}.
     */
    public final void initOnce() {
        // If onInit returns true, initDone stays false and nothing is counted, so a later initOnce()
        // runs onInit again rather than throwing.
        if (!initDone) {
            if (!onInit()) {
                ((AppMeasurementImpl) host).activeOps.incrementAndGet();
                initDone = true;
            }
            return;
        }
        // All 22 slots are written before the String is built.
        char[] cs = new char[22];
        cs[15] = (char) (0x7d6f ^ 0x7d0a);
        cs[21] = (char) (cs[15] ^ 0);
        cs[19] = (char) (cs[21] ^ 0xc);
        cs[13] = (char) (cs[21] ^ 0xc);
        cs[18] = (char) (cs[13] ^ 0x1e);
        cs[4] = (char) (cs[19] ^ 0x1d);
        cs[2] = (char) (cs[18] ^ 0x19);
        cs[11] = (char) (cs[19] ^ 8);
        cs[0] = (char) (cs[15] ^ 0x26);
        cs[16] = (char) (cs[13] ^ 0x49);
        cs[8] = (char) (cs[13] ^ 0);
        cs[10] = (char) (cs[18] ^ 0x1e);
        cs[20] = (char) (cs[0] ^ 0x20);
        cs[7] = (char) (cs[21] ^ 0xb);
        cs[5] = (char) (cs[8] ^ 0x49);
        cs[9] = (char) (cs[21] ^ 0x11);
        cs[17] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[20] ^ 0x19);
        cs[3] = (char) (cs[2] ^ 0x49);
        cs[1] = (char) (cs[3] ^ 0x46);
        cs[12] = (char) (cs[0] ^ 0x2f);
        cs[6] = (char) (cs[0] ^ 0x2a);
        throw new IllegalStateException(new String(cs).intern());
    }

    // The set-up check under the names callers use.
    public void ensureReady() {
        throwIfNotInitDone();
    }

    public void ensureInitialized() {
        throwIfNotInitDone();
    }

    public void checkInitialized() {
        throwIfNotInitDone();
    }

    public void checkReady() {
        throwIfNotInitDone();
    }

    public void ensureStarted() {
        throwIfNotInitDone();
    }

    public void initialized() {
        throwIfNotInitDone();
    }
}
