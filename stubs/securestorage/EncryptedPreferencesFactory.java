// Stand-in for androidx.security-crypto's EncryptedSharedPreferences.create (not served here). There is
// no encrypted preferences implementation to hand out, so creation fails as it does on devices where
// the keystore is unusable; callers (EncryptedStorage) then use their SecurePreferences fallback.
package securestorage;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

public final class EncryptedPreferencesFactory {
    private EncryptedPreferencesFactory() {
    }

    public static SharedPreferences create(Context context, String fileName, String masterKeyAlias) throws GeneralSecurityException {
        throw new GeneralSecurityException("EncryptedSharedPreferences is not available (androidx.security-crypto is not served)");
    }
}
