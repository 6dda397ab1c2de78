// Stand-in for an AppsFlyer SDK internal under its shrunk name (AppsFlyer is not served): the
// member ShareInviteHelper calls gives the customer user id set on the SDK. Nothing here sets one,
// so it is null.
package com.appsflyer.internal;

public final class AFb1vSDK {
    private AFb1vSDK() {
    }

    /** The customer user id set on the SDK: none is ever set here. */
    public static String AFInAppEventParameterName() {
        return null;
    }
}
