/*
 * Guards a measurement component with a one-way closed flag. close() sets the flag only when the
 * subclass's canClose() returns false, raising the measurement's activeOps counter as it does, and
 * throws IllegalStateException if the flag is already set. ensureClosed() and its alias methods
 * throw IllegalStateException until that flag is set, so close() must have succeeded before any of
 * them is called. Building a component adds one to the measurement's appComponents count.
 */
package app.strings4;

public abstract class CloseGuard extends BaseAppComponent {
    /**
     * Starts false; only close() sets it, and nothing in this class clears it.
     */
    public boolean closed;

    public CloseGuard(AppMeasurementImpl appMeasurementImpl) {
        // After the base constructor runs, the shared measurement's appComponents count goes up by
        // one for each component built.
        super(appMeasurementImpl);
        ((AppMeasurementImpl) measurement).appComponents++;
    }

    /**
     * A true result makes close() return without changing anything, so close() can be tried again
     * later; only a false result lets the flag be set.
     */
    public abstract boolean canClose();

    /**
     * Returns at once when the flag is set; otherwise it always throws with a fixed message.
     */
    public final void ensureClosed() {
        if (closed) {
            return;
        }
        // Builds the exception message at runtime
        char[] cArr = new char[15];
        // Each character after the first is derived from one already filled in, so these
        // assignments must keep their order.
        cArr[9] = (char) (0xffffa4e1 ^ 0xffffa480);
        cArr[2] = (char) (cArr[9] ^ 21);
        cArr[10] = (char) (cArr[2] ^ 24);
        cArr[5] = (char) (cArr[9] ^ 15);
        cArr[12] = (char) (cArr[9] ^ 27);
        cArr[4] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[5] ^ 32);
        cArr[11] = (char) (cArr[9] ^ '\b');
        cArr[7] = (char) (cArr[0] ^ ':');
        cArr[3] = (char) (cArr[5] ^ 'N');
        cArr[14] = (char) (cArr[4] ^ '\r');
        cArr[13] = (char) (cArr[14] ^ 1);
        cArr[1] = (char) (cArr[10] ^ 3);
        cArr[6] = (char) (cArr[7] ^ 29);
        cArr[8] = (char) (cArr[9] ^ '\b');
        // Interning gives repeated failures one shared String instance for the message.
        String intern = new String(cArr).intern();
        throw new IllegalStateException(intern);
    }

    public final void close() {
        if (!closed) {
            if (!canClose()) {
                ((AppMeasurementImpl) this.measurement).activeOps.incrementAndGet();
                // Set after the counter increment, so activeOps rises once per component closed
                // and a later close() reaches the throw below.
                this.closed = true;
                return;
            }
            return;
        }
        // Builds the exception message at runtime
        char[] cArr = new char[22];
        // Reaching this point means close() already succeeded once before.
        cArr[2] = (char) (0xffff897a ^ 0xffff8914);
        cArr[10] = (char) (cArr[2] ^ 7);
        cArr[18] = (char) (cArr[10] ^ 30);
        cArr[16] = (char) (cArr[2] ^ 78);
        cArr[11] = (char) (cArr[16] ^ 'A');
        cArr[17] = (char) (cArr[18] ^ 3);
        cArr[12] = (char) (cArr[10] ^ 5);
        cArr[15] = (char) (cArr[17] ^ 17);
        cArr[0] = (char) (cArr[18] ^ 52);
        cArr[3] = (char) (cArr[17] ^ 'S');
        cArr[4] = (char) (cArr[16] ^ 'T');
        cArr[19] = (char) (cArr[2] ^ 7);
        cArr[1] = (char) (cArr[4] ^ 21);
        cArr[6] = (char) (cArr[4] ^ 29);
        cArr[20] = (char) (cArr[3] ^ 'D');
        cArr[14] = (char) (cArr[19] ^ 19);
        cArr[7] = (char) (cArr[11] ^ 15);
        cArr[13] = (char) (cArr[3] ^ 'N');
        cArr[21] = (char) (cArr[4] ^ 17);
        cArr[5] = (char) (cArr[13] ^ 'I');
        cArr[9] = (char) (cArr[11] ^ 21);
        cArr[8] = (char) (cArr[7] ^ 7);
        String intern = new String(cArr).intern();
        throw new IllegalStateException(intern);
    }

    // The started check (ensureClosed) under the names callers use.
    public final void requireInitialized() {
        ensureClosed();
    }

    public final void ensureReady() {
        ensureClosed();
    }

    public final void ensureInitialized() {
        ensureClosed();
    }

    public final void checkInitialized() {
        ensureClosed();
    }

    public final void checkReady() {
        ensureClosed();
    }

    public final void ensureStarted() {
        ensureClosed();
    }

    public final void initialized() {
        ensureClosed();
    }

    /** The measurement's task executor. */
    public final DualQueueExecutor getScheduler() {
        return getTaskExecutor();
    }
}
