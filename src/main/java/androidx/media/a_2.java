package androidx.media;

import android.os.IBinder;

/**
 * One connected media browser client of the service d; b are its callbacks. When the client's
 * process dies the connection is dropped from the service.
 */
public class a_2 implements IBinder.DeathRecipient {
    public final MediaBrowserServiceCompat d;
    public final k_2 b;

    public a_2(MediaBrowserServiceCompat service, k_2 callbacks) {
        this.d = service;
        this.b = callbacks;
    }

    @Override
    public void binderDied() {
        d.b.remove(b.a.getBinder());
    }
}
