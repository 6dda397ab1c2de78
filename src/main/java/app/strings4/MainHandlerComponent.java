package app.strings4;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzdh;

import app.core2.CookieStore;

/**
 * This component is never closable, because canClose always returns false.
 */
public final class MainHandlerComponent extends CloseGuard {
    public zzdh handler;
    public boolean enabled = true;
    public final QrDecodeHolder deferredStart = new QrDecodeHolder(this, 1);
    public final EventRateLimiter onceRunner = new EventRateLimiter(this);
    public final CookieStore listener = new CookieStore(this);

    public MainHandlerComponent(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
    }

    /** The persisted settings (the session task reads activeFlag there). */
    public final MessageStore preferences() {
        return getStorage();
    }

    /** The same settings as preferences() (session resume sets sessionActive there). */
    public final MessageStore getSettings() {
        return getStorage();
    }

    /** The measurement service client (the session end disconnects it). */
    public final StringTables client() {
        return ((AppMeasurementImpl) this.host).getClientManager();
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    // Lazily creates the handler bound to the main looper.
    public final void ensureHandler() {
        // The state check runs on every call, including calls where the handler already exists.
        checkState();
        if (this.handler == null) {
            // The handler is created on first use and bound to the main looper, whatever thread
            // calls this.
            this.handler = new zzdh(Looper.getMainLooper());
        }
    }
}
