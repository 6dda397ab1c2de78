package com.sellerex.titan;

import java.util.ArrayList;

import protection.NativeBridge;

public final class BuildConfig {
    public static final int PROMON_PROTECTION = 0;
    public static final String LIBRARY_PACKAGE_NAME = null;
    public static final boolean DEBUG = false;
    public static final int storeCode = 0;
    public static final String FLAVOR = null;
    public static final int SC_PROMON_VERSION_MAJOR = 0;
    public static final int SC_PROMON_VERSION_MINOR = 0;
    public static final int SC_PROMON_VERSION_PATCH = 0;
    public static final String FLAVOR_store = null;
    public static final String FLAVOR_messaging = null;
    public static final String BUILD_TYPE = null;

    public static final ArrayList<String> EnabledFeatures;

    static {
        NativeBridge.register(BuildConfig.class, 14);
        TitanArrayList features = new TitanArrayList();
        features.add("GooglePlayIntegrityApi");
        features.add("GoogleInstallTimeAssetPack");
        features.add("GooglePlayGamesV2");
        features.add("Promon");
        EnabledFeatures = features;
    }
}
