// The renamed entry to androidx.security-crypto's EncryptedSharedPreferences.create, which the ID plugin's
// EncryptedStorage calls: it hands on to the served library (AES256_SIV keys, AES256_GCM values). Where the
// Android keystore can't give the master key (as under Robolectric), creation throws and the callers use
// their SecurePreferences fallback.
package securestorage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedPreferencesFactory {
    private EncryptedPreferencesFactory() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey)
            throws GeneralSecurityException, IOException {
        return EncryptedSharedPreferences.create(context, fileName, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
