/*
 * A bound service whose onBind always returns the single ServiceBinderAdapter created with the
 * instance, so every client gets the same binder. That adapter calls back into the native query
 * methods declared here.
 */
package app.shield;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ShieldService extends Service {
    private final ShieldBinder binder = new ServiceBinderAdapter(this);

    public native IBinder a(Intent intent);

    native boolean a();

    native int b();

    native int c();

    native int d();

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
