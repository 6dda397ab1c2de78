/*
 * Holds the application context together with consent values copied from an optional settings
 * object.
 */
package app.compat;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class ConsentSettings {
    public final Long creationTime;
    public final Context appContext;
    /**
     * Stays true unless settings supply another value.
     */
    public boolean dataCollectionEnabled = true;
    public Boolean defaultEnabled;
    public zzdd settings;
    public String settingsId;
    public long settingsTimestamp;

    public ConsentSettings(Context context, zzdd settings, Long creationTime) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.creationTime = creationTime;
        // With null settings, dataCollectionEnabled stays true, defaultEnabled and settingsId stay
        // null and settingsTimestamp stays 0.
        if (settings != null) {
            this.settings = settings;
            this.dataCollectionEnabled = settings.zzc;
            this.settingsTimestamp = settings.zzb;
            this.settingsId = settings.zze;
            BaseBundle baseBundle = settings.zzd;
            if (baseBundle != null) {
                // Set only when the settings carry a bundle; a bundle without this key gives true.
                this.defaultEnabled = Boolean.valueOf(baseBundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
