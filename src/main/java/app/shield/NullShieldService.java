/*
 * An IShieldService that does nothing: the boolean query returns false, all three int queries
 * return 0, and asBinder returns null.
 */
package app.shield;

import android.os.IBinder;

public class NullShieldService implements IShieldService {
    @Override // app.shield.IShieldService
    public boolean b() {
        return false;
    }

    @Override // app.shield.IShieldService
    public int c() {
        return 0;
    }

    @Override // app.shield.IShieldService
    public int d() {
        return 0;
    }

    @Override // app.shield.IShieldService
    public int a() {
        return 0;
    }

    @Override // app.shield.IShieldService
    public IBinder asBinder() {
        return null;
    }
}
