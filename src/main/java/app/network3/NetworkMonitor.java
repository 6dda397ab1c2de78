/*
 * Keeps one process-wide monitor that fans network up and down events out to a set of
 * NetworkListener objects. getInstance creates that instance on first use and stores the first
 * context it is given. register then attaches a ConnectivityCallback for the default network,
 * which calls back into onNetworkAvailable and onNetworkLost. After registering, register checks
 * for an active network itself and reports a loss at once when there is none. isOnline is a
 * separate static check that reads the current network's capabilities without touching the
 * instance.
 */
package app.network3;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.analytics2.AppUtils;
import app.strings4.ValueSupplier;

public final class NetworkMonitor implements NetworkListener
{
    /**
     * Shared singleton, null until getInstance first runs.
     */
    public static NetworkMonitor instance;

    public Context context;
    public ValueSupplier scheduler;
    /**
     * A synchronized LinkedHashSet, so listeners are notified in the order they were added. Adding
     * the same object twice keeps only one entry. Each element is cast to NetworkListener when
     * notified.
     */
    public Set listeners;

    /**
     * Created by the first register call and reused on later calls.
     */
    public ConnectivityCallback callback;

    /**
     * Only the context from the first call is kept. Later calls return the existing instance and
     * ignore their argument.
     */
    public static NetworkMonitor getInstance(Context context)
    {
        if (instance == null) {
            NetworkMonitor instance = new NetworkMonitor();
            instance.listeners = Collections.synchronizedSet(new LinkedHashSet());
            instance.context = context;
            instance.scheduler = new ValueSupplier(29);
            NetworkMonitor.instance = instance;
        }
        return instance;
    }

    @Override
    public final void onNetworkAvailable() {
        Set listeners = this.listeners;
        // An empty set returns at once, without creating an iterator.
        if (listeners.isEmpty()) {
            return;
        }

        NetworkListener listener;
        // The for-update clause runs the callback after each next(), so every listener is called
        // once per event, in set order.
        for(Iterator iterator = listeners.iterator();
            iterator.hasNext();
            listener.onNetworkAvailable()) {
            listener = (NetworkListener)iterator.next();
        }

    }

    public final void register()
    {
        // The callback is built once, and its context comes from this monitor, so getInstance must
        // already have set context.
        if (this.callback == null) {
            ConnectivityCallback callback = new ConnectivityCallback();
            callback.context = this.context;
            this.callback = callback;
        }
        ConnectivityCallback cc = this.callback;
        // Set on every call, so the callback always forwards to this monitor.
        cc.monitor = this;
        ConnectivityManager cm = cc.getConnectivityManager();
        try {
            if (cm != null) {
                // A null manager skips registration. An exception thrown while registering is
                // logged below, and register continues to the active-network check.
                cm.registerDefaultNetworkCallback(cc);
            }
        } catch (Exception e) {
            char[] cs = new char[22];
            cs[13] = (char) (0xffff9f61 ^ 0xffff9f17);
            cs[1] = (char) (cs[13] ^ 0x14);
            cs[8] = (char) (cs[1] ^ 0xc);
            cs[6] = (char) (cs[1] ^ 0x21);
            cs[20] = (char) (cs[13] ^ 0x13);
            cs[15] = (char) (cs[13] ^ 0x3b);
            cs[4] = (char) (cs[15] ^ 0x28);
            cs[16] = (char) (cs[15] ^ 0x2c);
            cs[18] = (char) (cs[6] ^ 0x22);
            cs[5] = (char) (cs[20] ^ 0x2b);
            cs[21] = (char) (cs[18] ^ 0x13);
            cs[12] = (char) (cs[6] ^ 0x37);
            cs[0] = (char) (cs[6] ^ 2);
            cs[17] = (char) (cs[15] ^ 0x23);
            cs[2] = (char) (cs[18] ^ 0xe);
            cs[9] = (char) (cs[13] ^ 0x18);
            cs[7] = (char) (cs[20] ^ 0xa);
            cs[14] = (char) (cs[18] ^ 0x15);
            cs[19] = (char) (cs[18] ^ 6);
            cs[11] = (char) (cs[8] ^ 0xd);
            cs[10] = (char) (cs[21] ^ 0x17);
            cs[3] = (char) (cs[11] ^ 0x15);
            String s = new String(cs).intern();
            char[] cs1 = new char[44];
            cs1[41] = (char) (0xffffecc7 ^ 0xffffeca6);
            cs1[17] = (char) (cs1[41] ^ 4);
            cs1[23] = (char) (cs1[41] ^ 0x13);
            cs1[7] = (char) (cs1[17] ^ 0xa);
            cs1[13] = (char) (cs1[7] ^ 3);
            cs1[28] = (char) (cs1[41] ^ 0xf);
            cs1[20] = (char) (cs1[41] ^ 0x12);
            cs1[36] = (char) (cs1[7] ^ 0xc);
            cs1[11] = (char) (cs1[20] ^ 0x1b);
            cs1[27] = (char) (cs1[36] ^ 0x43);
            cs1[30] = (char) (cs1[41] ^ 0x15);
            cs1[32] = (char) (cs1[27] ^ 0x4f);
            cs1[42] = (char) (cs1[27] ^ 0x43);
            cs1[25] = (char) (cs1[36] ^ 0xd);
            cs1[12] = (char) (cs1[23] ^ 0x1b);
            cs1[31] = (char) (cs1[13] ^ 0x1b);
            cs1[5] = (char) (cs1[42] ^ 0x17);
            cs1[34] = (char) (cs1[42] ^ 8);
            cs1[8] = (char) (cs1[42] ^ 0xd);
            cs1[24] = (char) (cs1[31] ^ 0x1e);
            cs1[21] = (char) (cs1[20] ^ 7);
            cs1[9] = (char) (cs1[27] ^ 0);
            cs1[37] = (char) (cs1[17] ^ 4);
            cs1[40] = (char) (cs1[13] ^ 0xe);
            cs1[19] = (char) (cs1[31] ^ 0x1e);
            cs1[35] = (char) (cs1[30] ^ 0x54);
            cs1[22] = (char) (cs1[36] ^ 6);
            cs1[6] = (char) (cs1[25] ^ 7);
            cs1[33] = (char) (cs1[20] ^ 1);
            cs1[0] = (char) (cs1[9] ^ 0x65);
            cs1[39] = (char) (cs1[42] ^ 0xf);
            cs1[16] = (char) (cs1[17] ^ 0x17);
            cs1[26] = (char) (cs1[20] ^ 0x14);
            cs1[18] = (char) (cs1[20] ^ 0x14);
            cs1[43] = (char) (cs1[17] ^ 0xe);
            cs1[10] = (char) (cs1[12] ^ 0x1e);
            cs1[15] = (char) (cs1[16] ^ 0x52);
            cs1[14] = (char) (cs1[25] ^ 0xb);
            cs1[3] = (char) (cs1[40] ^ 7);
            cs1[29] = (char) (cs1[5] ^ 0x11);
            cs1[1] = (char) (cs1[36] ^ 0x1b);
            cs1[4] = (char) (cs1[11] ^ 0x18);
            cs1[2] = (char) (cs1[34] ^ 8);
            cs1[38] = (char) (cs1[37] ^ 0xd);
            AppUtils.logRemoteDebug(s, new String(cs1).intern(), e);
        }
        // The manager is looked up again for this check. When no default network exists, the
        // callback may report nothing at registration, so a missing active network is reported
        // here as a loss to put listeners in the offline state.
        ConnectivityManager cm2 = cc.getConnectivityManager();
        if (cm2 != null && cm2.getActiveNetwork() == null) {
            this.onNetworkLost();
        }

    }

    @Override
    public final void onNetworkLost() {
        Set listeners = this.listeners;
        if (listeners.isEmpty()) {
            return;
        }

        // Same fan-out as onNetworkAvailable, with the listener call written in the loop's update
        // clause.
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((NetworkListener)iterator.next()).onNetworkLost()) {}

    }

    /**
     * Whether the device has a network that reaches the internet now (the chat page is told online
     * or offline after it loads). False without a context.
     */
    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null capabilities object, as when there is no active network, counts as offline.
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet; it does not
        // confirm that any server answers.
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
