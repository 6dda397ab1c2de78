/*
 * Receives default-network events from Android's ConnectivityManager and forwards them to a
 * NetworkMonitor, and also looks up that manager for the monitor. NetworkMonitor.register creates
 * the callback, sets its context and monitor, calls getConnectivityManager, and registers the
 * callback with the result. The framework then calls onAvailable, onLost and onUnavailable. An
 * available event maps to onNetworkAvailable, while both lost and unavailable map to
 * onNetworkLost, so listeners only ever see two states. The context field must be set before
 * getConnectivityManager is called.
 */
package app.network3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.analytics2.AppUtils;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback
{
    /**
     * Set by NetworkMonitor.register before any lookup. If it is still null, getSystemService
     * throws a NullPointerException, which the catch below turns into a logged null result.
     */
    public Context context;
    /**
     * Back-reference that receives forwarded events. Each callback reads it once into a local and
     * skips forwarding while it is null, so events that arrive before it is set are dropped.
     */
    public NetworkMonitor monitor;

    /**
     * Returns the system ConnectivityManager, or null when the lookup throws, so callers must
     * check for null.
     */
    public final ConnectivityManager getConnectivityManager() {
        ConnectivityManager cm;
        try {
            // The service name passed to getSystemService is assembled character by character into
            // this array and then interned.
            char[] cs = new char[12];
            cs[11] = (char) (0x3989 ^ 0x39f0);
            cs[4] = (char) (cs[11] ^ 0x1c);
            cs[6] = (char) (cs[11] ^ 0xd);
            cs[1] = (char) (cs[6] ^ 0x1b);
            cs[0] = (char) (cs[1] ^ 0xc);
            cs[2] = (char) (cs[4] ^ 0xb);
            cs[10] = (char) (cs[6] ^ 0);
            cs[9] = (char) (cs[1] ^ 6);
            cs[3] = (char) (cs[10] ^ 0x1a);
            cs[8] = (char) (cs[1] ^ 0x19);
            cs[7] = (char) (cs[4] ^ 0xc);
            cs[5] = (char) (cs[10] ^ 0x17);
            // The cast assumes the returned service is a ConnectivityManager. A different type
            // raises ClassCastException, which the catch below also handles.
            cm = (ConnectivityManager)this.context.getSystemService(new String(cs).intern());
        } catch (Exception e) {
            // Any failure is reported through AppUtils.logRemoteDebug, with two strings built here
            // plus the exception. The method then yields null instead of throwing.
            char[] cs = new char[22];
            cs[4] = (char) (0xffffc7b9 ^ 0xffffc7dc);
            cs[20] = (char) (cs[4] ^ 0);
            cs[2] = (char) (cs[4] ^ 0xa);
            cs[1] = (char) (cs[4] ^ 7);
            cs[7] = (char) (cs[2] ^ 0);
            cs[16] = (char) (cs[2] ^ 0xe);
            cs[8] = (char) (cs[4] ^ 0xb);
            cs[21] = (char) (cs[16] ^ 0x13);
            cs[15] = (char) (cs[20] ^ 0x28);
            cs[17] = (char) (cs[20] ^ 0xb);
            cs[3] = (char) (cs[16] ^ 0x17);
            cs[14] = (char) (cs[21] ^ 6);
            cs[9] = (char) (cs[20] ^ 0xb);
            cs[10] = (char) (cs[4] ^ 0);
            cs[0] = (char) (cs[9] ^ 0x2f);
            cs[18] = (char) (cs[9] ^ 0xf);
            cs[5] = (char) (cs[21] ^ 0x3c);
            cs[13] = (char) (cs[7] ^ 0x19);
            cs[11] = (char) (cs[1] ^ 1);
            cs[6] = (char) (cs[16] ^ 0x22);
            cs[12] = (char) (cs[5] ^ 0x3a);
            cs[19] = (char) (cs[10] ^ 2);
            String s = new String(cs).intern();
            char[] cs1 = new char[44];
            cs1[18] = (char) (0xffff8ce5 ^ 0xffff8c91);
            cs1[11] = (char) (cs1[18] ^ 0x1c);
            cs1[3] = (char) (cs1[11] ^ 0xd);
            cs1[16] = (char) (cs1[18] ^ 0x13);
            cs1[4] = (char) (cs1[11] ^ 0x18);
            cs1[33] = (char) (cs1[3] ^ 0xc);
            cs1[29] = (char) (cs1[3] ^ 6);
            cs1[24] = (char) (cs1[16] ^ 4);
            cs1[30] = (char) (cs1[3] ^ 0x11);
            cs1[41] = (char) (cs1[4] ^ 0x17);
            cs1[23] = (char) (cs1[24] ^ 0x43);
            cs1[32] = (char) (cs1[16] ^ 0x11);
            cs1[26] = (char) (cs1[3] ^ 0xb);
            cs1[2] = (char) (cs1[41] ^ 4);
            cs1[42] = (char) (cs1[23] ^ 0x45);
            cs1[40] = (char) (cs1[33] ^ 8);
            cs1[31] = (char) (cs1[3] ^ 0xc);
            cs1[38] = (char) (cs1[42] ^ 4);
            cs1[12] = (char) (cs1[2] ^ 0xa);
            cs1[1] = (char) (cs1[26] ^ 0x16);
            cs1[35] = (char) (cs1[40] ^ 0x18);
            cs1[9] = (char) (cs1[2] ^ 0x43);
            cs1[37] = (char) (cs1[40] ^ 0xc);
            cs1[6] = (char) (cs1[4] ^ 0x19);
            cs1[10] = (char) (cs1[26] ^ 0x19);
            cs1[15] = (char) (cs1[33] ^ 0x49);
            cs1[17] = (char) (cs1[37] ^ 8);
            cs1[27] = (char) (cs1[35] ^ 0x17);
            cs1[28] = (char) (cs1[27] ^ 0xb);
            cs1[8] = (char) (cs1[10] ^ 0x19);
            cs1[0] = (char) (cs1[12] ^ 0x2c);
            cs1[34] = (char) (cs1[15] ^ 0x54);
            cs1[13] = (char) (cs1[15] ^ 0x4c);
            cs1[5] = (char) (cs1[30] ^ 0);
            cs1[39] = (char) (cs1[5] ^ 0x1a);
            cs1[43] = (char) (cs1[9] ^ 0x52);
            cs1[14] = (char) (cs1[13] ^ 9);
            cs1[36] = (char) (cs1[14] ^ 0x45);
            cs1[21] = (char) (cs1[38] ^ 0xf);
            cs1[22] = (char) (cs1[8] ^ 9);
            cs1[20] = (char) (cs1[30] ^ 0x1d);
            cs1[19] = (char) (cs1[10] ^ 3);
            cs1[7] = (char) (cs1[30] ^ 0x1b);
            cs1[25] = (char) (cs1[37] ^ 2);
            AppUtils.logRemoteDebug(s, new String(cs1).intern(), e);
            cm = null;
        }
        return cm;
    }

    @Override
    public final void onAvailable(Network network) {
        // Copying the field to a local means the null check and the call use the same reference.
        NetworkMonitor monitor = this.monitor;
        if (monitor != null) {
            monitor.onNetworkAvailable();
        }
    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor monitor = this.monitor;
        if (monitor != null) {
            monitor.onNetworkLost();
        }
    }

    /**
     * Treated the same as onLost, so listeners hear a loss rather than a separate third state.
     */
    @Override
    public final void onUnavailable() {
        NetworkMonitor monitor = this.monitor;
        if (monitor != null) {
            monitor.onNetworkLost();
        }
    }

}
