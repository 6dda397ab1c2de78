/*
 * Tracks which network carries the default route, and a transport code for each network that has
 * validated internet access. It writes the code of the default network into the shared
 * NetworkInfo. Capability changes fill or clear the per-network map, link-property changes choose
 * the active network, and onLost drops an entry. Each callback then calls updateTransportType, so
 * the info always reflects the latest map and active network.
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

public final class NetworkTypeCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkInfo info;
    public Network activeNetwork;
    /**
     * Maps a Network to a transport code: 3 for cellular, 4 for Wi-Fi, 5 for VPN, 2 for anything
     * else. It holds only networks that report both INTERNET and VALIDATED.
     */
    public final HashMap transportTypes = new HashMap();

    public NetworkTypeCallback(NetworkInfo networkInfo, Context context) {
        super();
        this.info = networkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

    }

    public final void updateTransportType() {
      Integer num = (Integer) this.transportTypes.get(activeNetwork);
      // With no active network, or an active network that has no map entry, the code falls back to
      // 1. For example, once onLost removes the active network's entry, get returns null and
      // transportType becomes 1.
      info.transportType = num == null ? 1 : num;
    }

    @Override
    public final void onAvailable(Network network) {

    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            this.transportTypes.remove(network);
        } else {
            // The checks run in order, so a network with both cellular and VPN transports records
            // 3.
            this.transportTypes.put(network, networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 3 : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 4 : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 5 : 2);
        }
        updateTransportType();
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Iterator<RouteInfo> it = linkProperties.getRoutes().iterator();
        while (true) {
            // Reached only when no route is a default route. The active network is cleared only if
            // it was this network, so another network's loss of a default route leaves the current
            // one in place.
            if (!it.hasNext()) {
                // No default route on this network any more
                if (this.activeNetwork == network) {
                    this.activeNetwork = null;
                }
                break;
            }
            if (it.next().isDefaultRoute()) {
                // The latest network reported with a default route becomes active, even if another
                // network already was.
                this.activeNetwork = network;
                break;
            }
        }
        updateTransportType();
    }

    @Override
    public final void onLost(Network network) {
        // activeNetwork is left unchanged here. If it was this network, updateTransportType finds
        // no entry and writes 1.
        this.transportTypes.remove(network);
        updateTransportType();
    }
}
