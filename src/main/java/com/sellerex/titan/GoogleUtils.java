package com.sellerex.titan;

/**
 * Google services housekeeping tied to the game activity's life.
 */
public final class GoogleUtils {
    private GoogleUtils() {
    }

    /** Drops the sign-in client of a destroyed activity, so no callback reaches it later. */
    public static void onDestroy(GameApp activity) {
        GoogleServiceClient client = GoogleServiceClient.instance;
        if (client != null && client.activity == activity) {
            GoogleServiceClient.instance = null;
        }
    }
}
