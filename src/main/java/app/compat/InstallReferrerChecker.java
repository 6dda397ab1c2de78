/*
 * Answers one yes/no question chosen by the constructor. Kind 0 checks whether the installed Play
 * Store version is new enough for Install Referrer, and kind 1 whether debug logging is enabled
 * for the SDK's log tag.
 */
package app.compat;

import android.util.Log;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class InstallReferrerChecker {
    public final int kind;
    public final SdkCore service;

    public InstallReferrerChecker(MeasurementContext context) {
        this.kind = 0;
        this.service = context.sdk;
    }

    /**
     * Sets kind 1; the settings argument is not stored.
     */
    public InstallReferrerChecker(ConsentSettings settings, SdkCore context) {
        this.kind = 1;
        this.service = context;
    }

    public final boolean isPlayStoreCompatible() {
        switch (this.kind) {
            case 0: {
                SdkCore context = this.service;
                // Starts false, so a missing package manager or any exception yields false once it
                // is logged.
                boolean isCompatible = false;
                try {
                    PackageManagerWrapper packageManager = Wrappers.packageManager(context.context);
                    if (packageManager == null) {
                        AppLogger l = context.logger;
                        SdkCore.checkComponent(l);
                        l.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    } else {
                        // Compatible only when the version code is at least 80837300; any
                        // exception from the lookup is caught below.
                        if (packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                            isCompatible = true;
                        }
                    }
                } catch (Exception e) {
                    AppLogger l = context.logger;
                    SdkCore.checkComponent(l);
                    l.verbose.logValue(e, "Failed to retrieve Play Store version for Install Referrer");
                }
                return isCompatible;
            }
            default: {
                AppLogger l = service.logger;
                SdkCore.checkComponent(l);
                // Level 3 is Log.DEBUG, so kind 1 reports whether debug output for the logger's
                // tag is enabled.
                return Log.isLoggable(l.getLogTag(), 3);
            }
        }
    }
}
