// androidx.security-crypto's MasterKey.Builder under the shrunk name the ID plugin's EncryptedStorage
// calls, whose fields it sets directly: it collects the key settings, and a() builds the master key with
// the served MasterKey.Builder.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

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

    /** build(): the master key, once a scheme or a spec is set. */
    public MasterKey a() throws GeneralSecurityException, IOException {
        if (b == 0 && d == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        MasterKey.Builder builder = new MasterKey.Builder(c, e);
        if (d != null) {
            builder.setKeyGenParameterSpec((KeyGenParameterSpec) d);
        } else {
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        }
        return builder.build();
    }
}
