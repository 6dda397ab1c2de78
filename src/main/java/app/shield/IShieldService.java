package app.shield;

import android.os.IInterface;

/**
 * The protection service's binder interface: one yes/no state and three counters.
 */
public interface IShieldService extends IInterface {
    int a();

    boolean b();

    int c();

    int d();
}
