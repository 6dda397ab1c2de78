/*
 * Holds the identifiers and settings for one app instance, taken from an optional zzdt config and
 * the caller's application context. The constructor keeps the application context rather than the
 * one passed in, copies each config field into a public field, and reads a boolean from the
 * config's bundle when one is present. Only sessionId and appContext are final; every other field
 * stays open to later writes.
 */
package app.strings4;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdt;

public final class AppMetadata {
    public String appId;
    public String gmpAppId;
    public String appInstanceId;
    public long createdTime;
    public String appVersion;
    /**
     * Null unless the config carries a bundle; then it holds the bundle's value, or true when the
     * key is absent.
     */
    public Boolean flag;
    public final Long sessionId;
    /**
     * Set to true before any config is read, so it stays true when config is null.
     */
    public boolean enabled;
    public final Context appContext;
    public zzdt config;

    /**
     * With a null config only appContext, sessionId and enabled are set; the strings stay null and
     * createdTime stays 0.
     */
    public AppMetadata(Context context, zzdt config, Long sessionId) {
        this.enabled = true;
        // Both the given context and its application context go through s_2.i before the latter is
        // stored.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;
        this.sessionId = sessionId;
        if (config != null) {
            this.config = config;
            appId = config.zzf;
            gmpAppId = config.zze;
            appInstanceId = config.zzd;
            enabled = config.zzc;
            createdTime = config.zzb;
            appVersion = config.zzh;
            // zzg may be null even when config is not; that case leaves flag null rather than
            // true.
            BaseBundle bundle = config.zzg;
            if (bundle != null) {
                // The 28-char key is built by chained XORs, each slot derived from one set
                // earlier.
                char[] chars = new char[28];
                chars[15] = (char) (0x7b32 ^ 0x7b57);
                chars[9] = (char) (chars[15] ^ 6);
                chars[21] = (char) (chars[9] ^ 0x26);
                chars[23] = (char) (chars[15] ^ 4);
                chars[2] = (char) (chars[23] ^ 0x15);
                chars[3] = (char) (chars[2] ^ 0x15);
                chars[0] = (char) (chars[9] ^ 7);
                chars[16] = (char) (chars[23] ^ 7);
                chars[4] = (char) (chars[2] ^ 0x37);
                chars[10] = (char) (chars[9] ^ 0x17);
                chars[5] = (char) (chars[15] ^ 0xa);
                chars[12] = (char) (chars[4] ^ 0x2c);
                chars[1] = (char) (chars[3] ^ 0);
                chars[11] = (char) (chars[12] ^ 6);
                chars[25] = (char) (chars[12] ^ 3);
                chars[20] = (char) (chars[11] ^ 0x1d);
                chars[7] = (char) (chars[12] ^ 3);
                chars[13] = (char) (chars[21] ^ 0x2b);
                chars[26] = (char) (chars[21] ^ 0x20);
                chars[27] = (char) (chars[21] ^ 0x21);
                chars[24] = (char) (chars[27] ^ 6);
                chars[17] = (char) (chars[5] ^ 0xe);
                chars[6] = (char) (chars[24] ^ 0xe);
                chars[22] = (char) (chars[3] ^ 0xf);
                chars[14] = (char) (chars[15] ^ 0x21);
                chars[8] = (char) (chars[0] ^ 1);
                chars[18] = (char) (chars[2] ^ 1);
                chars[19] = (char) (chars[12] ^ 3);
                flag = bundle.getBoolean(new String(chars).intern(), true);
            }
        }
    }
}
