package app.core2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.camera2.ConfigEntry;
import java.util.List;

/**
 * Opens capture sessions on a camera and holds the surfaces (entries) of the current one. lock
 * guards entries and completer, which is resolved once the opened session is configured.
 */
public class CameraSurfaceSource {
    public final Object lock = new Object();
    public List entries;
    public Completer completer;

    /** Lets go of the surfaces held for the previous session before new ones are taken. */
    public void prepare() {
        synchronized (lock) {
            if (entries != null) {
                for (Object entry : entries) {
                    ((ConfigEntry) entry).release();
                }
                entries = null;
            }
        }
    }
}
