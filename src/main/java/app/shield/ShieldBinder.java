/*
 * An abstract Binder that registers itself as the local IShieldService under that interface's
 * class name, so same-process lookups for that descriptor get this object. Incoming transactions
 * go to a native onTransact. handleTransaction reaches Binder's own onTransact, which the native
 * override hides.
 */
package app.shield;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ShieldBinder extends Binder implements IShieldService {
    private static final String descriptor = IShieldService.class.getName();

    public static native IShieldService a(IBinder iBinder);

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return super.onTransact(i, parcel, parcel2, i2);
    }

    @Override // app.shield.IShieldService
    public IBinder asBinder() {
        return this;
    }

    public ShieldBinder() {
        attachInterface(this, descriptor);
    }

    @Override // android.os.Binder
    public native boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2);
}
