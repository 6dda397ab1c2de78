package app.compat;

import java.util.ArrayList;

/**
 * The upload controller: work for it (Z) is queued on its worker and run by q() once it is
 * initialized; A() throws before that.
 */
public final class w3_2 {
    public final b1_2 worker;
    public boolean initialized;
    public ArrayList Z;

    public w3_2(b1_2 worker) {
        this.worker = worker;
    }

    public final void A() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final b1_2 b() {
        return this.worker;
    }

    /** Runs the queued work in order; work queued meanwhile runs in the same pass. */
    public final void q() {
        b().n();
        if (!this.initialized || this.Z == null) {
            return;
        }
        while (!this.Z.isEmpty()) {
            Runnable runnable = (Runnable) this.Z.remove(0);
            runnable.run();
        }
    }
}
