package com.sellerex.titan;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Device and app helpers of ApplicationUtilBase, plus the advertiser info: the advertising id and
 * whether the user limits ad tracking, read once on a worker thread from Google Play services'
 * advertising id client where the app carries it. Until then, or without it, the id is empty.
 */
public class ApplicationUtil extends ApplicationUtilBase {
    private static final String ADVERTISING_ID_CLIENT = "com.google.android.gms.ads.identifier.AdvertisingIdClient";

    public static volatile String advertiserId = "";
    public static volatile boolean limitAdTracking = false;
    public static volatile boolean advertiserInfoReady = false;

    public static String getAdvertiserId() {
        return advertiserId;
    }

    public static boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }

    public static void requestAdvertiserInfoOnNewThread() {
        final Context context = TitanApplication.getAppContext();
        if (context == null) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                requestAdvertiserInfo(context);
            }
        });
        thread.start();
    }

    /** Blocking: must not run on the main thread. */
    public static void requestAdvertiserInfo(Context context) {
        try {
            Class<?> client = Class.forName(ADVERTISING_ID_CLIENT);
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            Method getId = info.getClass().getMethod("getId");
            Method isLimited = info.getClass().getMethod("isLimitAdTrackingEnabled");
            String id = (String) getId.invoke(info);
            advertiserId = id != null ? id : "";
            limitAdTracking = (Boolean) isLimited.invoke(info);
        } catch (Exception | LinkageError e) {
            advertiserId = "";
            limitAdTracking = false;
        }
        advertiserInfoReady = true;
    }
}
