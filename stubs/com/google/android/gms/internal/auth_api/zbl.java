// Stands in for play-services-auth's credentials-API entry point (internal.auth_api.zbl), which the
// served auth library (21.4.0) no longer has. AuthApi only creates and holds it; nothing calls it.
package com.google.android.gms.internal.auth_api;

public final class zbl {
    public zbl() {
    }
}
