// Stand-in for androidx.security-crypto's MasterKey.Builder under the shrunk name the ID plugin's
// EncryptedStorage calls (androidx.security-crypto is not served): it collects the key settings and
// builds the description of the master key that EncryptedPreferencesFactory would use.
package com.google.android.gms.common.api.internal;

import android.content.Context;

public final class b1_2 {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public final Context c;
    /** Key alias. */
    public final String e;
    /** Key scheme set through setKeyScheme: 1 is AES256_GCM, 0 none. */
    public int b;
    /** A KeyGenParameterSpec given instead of a scheme, or null. */
    public Object d;

    public b1_2(Context context) {
        this.c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.e = DEFAULT_MASTER_KEY_ALIAS;
    }

    /** build(): the alias of the master key, once a scheme or a spec is set. */
    public String a() {
        if (b == 0 && d == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        return e;
    }
}
