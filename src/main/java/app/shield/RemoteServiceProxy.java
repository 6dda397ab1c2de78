/*
 * A client-side IShieldService around a held IBinder. asBinder returns that binder, and the four
 * query methods are native, so what they send over it is decided outside Java.
 */
package app.shield;

import android.os.IBinder;

class RemoteServiceProxy implements IShieldService {
    private IBinder binder;

    RemoteServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // app.shield.IShieldService
    public IBinder asBinder() {
        return this.binder;
    }

    @Override // app.shield.IShieldService
    public native boolean b();

    @Override // app.shield.IShieldService
    public native int c();

    @Override // app.shield.IShieldService
    public native int d();

    @Override // app.shield.IShieldService
    public native int a();
}
