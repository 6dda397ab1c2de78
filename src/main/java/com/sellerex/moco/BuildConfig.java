package com.sellerex.moco;

import protection.NativeBridge;

public final class BuildConfig {
    public static final java.lang.String APPLICATION_ID = null;
    public static final java.lang.String BUILD_TYPE = null;
    public static final boolean DEBUG = false;
    public static final java.lang.String FLAVOR = null;
    public static final java.lang.String SERVER_ENVIRONMENT = null;
    public static final int VERSION_CODE = 0;
    public static final java.lang.String VERSION_NAME = null;
    
    static {
        NativeBridge.initStatics(BuildConfig.class, 16);
    }
}
