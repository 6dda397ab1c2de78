/*
 * Declares store-selection constants and a flag as compile-time values, and registers the class
 * through NativeBridge.register when it first loads.
 */
package com.sellerex.titan;

import protection.NativeBridge;

public final class TitanConfig {
    public static final int APP_STORE_GOOGLE_PLAY = 0;
    public static final int APP_STORE_SAMSUNG = 0;
    public static final int APP_STORE_AMAZON = 0;
    public static final int APP_STORE_GOOGLE_PLAY_INSTANT_APP = 0;
    public static final int APP_STORE = 0;
    public static final boolean USING_GOOGLE_PLAY = false;

    static {
        NativeBridge.register(TitanConfig.class, 3);
    }

    public TitanConfig() {

    }
}
