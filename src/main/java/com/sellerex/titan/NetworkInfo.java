/*
 * Tracks and reports network details. init registers a NetworkStateCallback with
 * ConnectivityManager for networks that have internet capability and are validated, and
 * NetworkInfoInitializer runs init on NetworkInfoHolder.info through androidx.startup.
 * getNetworkTransportType reads transportType from that shared instance, while the static
 * getNetworkType and getSimCountryIso query the telephony and connectivity services directly on
 * each call.
 */
package com.sellerex.titan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import protection.NativeBridge;
import protection.StringDecoder;

public class NetworkInfo {
    public static final int TRANSPORT_VPN = 0;
    public static final int TRANSPORT_WIFI = 0;
    public static final int TRANSPORT_CELLULAR = 0;
    public static final int TRANSPORT_OTHER = 0;
    public static final int TRANSPORT_NONE = 0;
    public static final int TRANSPORT_UNKNOWN = 0;

    /**
     * volatile, so a value written on one thread is seen by readers of getNetworkTransportType on
     * others.
     */
    public volatile int transportType = TRANSPORT_NONE;

    static {
        NativeBridge.register(NetworkInfo.class, 12);
    }

    public NetworkStateCallback networkCallback;

    public static int getNetworkTransportType()
    {
        return NetworkInfoHolder.info.transportType;
    }

    /**
     * The lint suppression covers the telephony and connectivity calls, which would otherwise be
     * flagged for missing permission checks.
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context)
    {
        // NETWORK_TYPE_UNKNOWN is returned when the feature is absent or when a service or the
        // active network is missing.
        int result = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            // On API 33 (TIRAMISU) and later, the type comes from TelephonyManager, and only when
            // the device reports the decoded system feature.
            if (context.getPackageManager().hasSystemFeature(StringDecoder.decode(298))) {
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(StringDecoder.decode(299));
                if (telephonyManager != null) {
                    result = telephonyManager.getDataNetworkType();
                }
            }
        }
        else
        {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(StringDecoder.decode(300));
            if (connectivityManager != null) {
                // Fully qualified because this class is also named NetworkInfo. getSubtype gives
                // the network type of the active connection.
                android.net.NetworkInfo activeNet = connectivityManager.getActiveNetworkInfo();
                if (activeNet != null) {
                    result = activeNet.getSubtype();
                }
            }
        }
        return result;
    }

    @androidx.annotation.NonNull
    public static String getSimCountryIso(Context context) {
        // This decoded default is returned when the service or the SIM country is unavailable.
        String simCountryIso = StringDecoder.decode(302);
        TelephonyManager telephonyMgr = (TelephonyManager)context.
                getSystemService(StringDecoder.decode(301));
        if (telephonyMgr != null) {
            String country = telephonyMgr.getSimCountryIso();

            if (country != null) {
                simCountryIso = country.toUpperCase(Locale.ROOT);
            }
        }
        return simCountryIso;
    }

    public void init(Context context) {
        // Each call builds and registers a new callback and overwrites networkCallback, so calling
        // it twice leaves two callbacks registered.
        networkCallback = new NetworkStateCallback(this, context);
        NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
        networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(303));
        connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), networkCallback);
    }

    public static class NetworkInfoInitializer implements Initializer<NetworkInfo> {
        @NonNull
        @Override
        public NetworkInfo create(@NonNull Context context) {
            // Initializes the shared holder instance rather than a new object, so
            // getNetworkTransportType reads the object whose callback was registered.
            NetworkInfo p = NetworkInfoHolder.info;
            p.init(context);
            return p;
        }

        @NonNull
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            // No other initializer has to run before this one.
            return Collections.emptyList();
        }
    }
}
