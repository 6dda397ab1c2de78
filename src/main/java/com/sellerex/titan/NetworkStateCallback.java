/*
 * ConnectivityManager callback that keeps a transport code for each usable network and tracks
 * which network has a default route. After every change it writes the code of that network into
 * info.transportType. onCapabilitiesChanged fills or clears the map entries,
 * onLinkPropertiesChanged sets or clears activeNetwork, and onLost drops map entries. Each of them
 * ends in updateConnectionType.
 */
package com.sellerex.titan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;

import java.util.HashMap;
import java.util.Iterator;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * The network whose link properties last showed a default route; null when none is known.
     */
    public Network activeNetwork;
    public final NetworkInfo info;
    /**
     * Maps each Network to a transport code: 3 cellular, 4 Wi-Fi, 5 VPN, 2 any other transport.
     */
    public final HashMap networkTypes = new HashMap();

    public NetworkStateCallback(NetworkInfo info, Context context) {
        super();
        this.info = info;
        char[] cs = new char[12];
        cs[3] = (char) (0xfffff6b5 ^ 0xfffff6db);
        cs[2] = (char) (cs[3] ^ 0);
        cs[9] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[3] ^ 0xd);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[7] = (char) (cs[3] ^ 7);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[8] = (char) (cs[4] ^ 0x13);
        cs[11] = (char) (cs[8] ^ 0xf);
        cs[10] = (char) (cs[0] ^ 0x17);
        cs[1] = (char) (cs[3] ^ 1);
        cs[5] = (char) (cs[1] ^ 0xc);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(new String(cs).intern());
    }

    public final void updateConnectionType() {
        Integer num = (Integer) this.networkTypes.get(this.activeNetwork);
        // No active network, or one without a map entry, gives 1. For example, after onLost
        // removes the active network's entry, the lookup returns null and transportType becomes 1.
        this.info.transportType = num == null ? 1 : num.intValue();
        int i = this.info.transportType;
    }

    @Override 
    public final void onAvailable(Network network) {
    }

    @Override 
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        HashMap map = this.networkTypes;
        // 12 and 16 are the INTERNET and VALIDATED capabilities, so only validated internet
        // networks are kept. A Wi-Fi network that loses validation is removed, and if it is the
        // active one, transportType falls to 1.
        if (capabilities.hasCapability(12) && capabilities.hasCapability(16)) {
            int i;

            // Transports are checked as cellular (0), Wi-Fi (1), then VPN (4), and the first match
            // wins.
            if (capabilities.hasTransport(0)) {
                i = 3;
            } else if (capabilities.hasTransport(1)) {
                i = 4;
            } else if (capabilities.hasTransport(4)) {
                i = 5;
            } else {
                i = 2;
            }
            map.put(network, i);
        } else {
            map.remove(network);
        }
        updateConnectionType();
    }

    @Override 
    public final void onLinkPropertiesChanged(Network network, LinkProperties properties) {
        // The scan stops at the first default route. If there is none, activeNetwork is cleared
        // only when it is this network, so another network's default route is kept.
        Iterator it = properties.getRoutes().iterator();
        while (true) {
            if (it.hasNext()) {
                if (((RouteInfo)it.next()).isDefaultRoute()) {
                    this.activeNetwork = network;
                    break;
                }
            }
            else {
                if (this.activeNetwork == network) {
                    this.activeNetwork = null;
                }
                break;
            }
        }
        updateConnectionType();
    }

    @Override 
    public final void onLost(Network network) {
        // activeNetwork is left as is, so the lookup finds no entry and writes 1.
        this.networkTypes.remove(network);
        updateConnectionType();
    }
}
