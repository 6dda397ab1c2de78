/*
 * Fetches one config flag for the current app id and hands it back through a shared
 * AtomicReference. Mode 0 reads the string flag at handleUpperO, and any other mode reads the long
 * flag at handleUpperQ. The set and the notify both happen while holding the reference's monitor,
 * so a caller waiting on that same object wakes only after the value is stored.
 */
package app.strings4;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {

    /**
     * 0 selects the string flag; every other value selects the long flag.
     */
    public final int mode;
    public final AtomicReference result;
    public final StringTable owner;

    public ResultSetter(StringTable owner, AtomicReference result, int mode) {
        this.mode = mode;
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (result) {
                    try {
                        AtomicReference atomicReference = result;
                        AppMeasurementImpl impl = (AppMeasurementImpl) owner.measurement;
                        atomicReference.set(impl.configStore.getFlagString(impl.getSessionState().getAppId(), StringTables3.handleUpperO));
                    } finally {
                        result.notify();
                    }
                }
                break;
            default:
                synchronized (result) {
                    try {
                        AtomicReference atomicReference = result;
                        AppMeasurementImpl impl = (AppMeasurementImpl) owner.measurement;
                        atomicReference.set(impl.configStore.getFlagLong(impl.getSessionState().getAppId(), StringTables3.handleUpperQ));
                    } finally {
                        // As in mode 0, the waiter must hold the result monitor while waiting, or
                        // notify is missed.
                        result.notify();
                    }
                }
        }
    }
}
