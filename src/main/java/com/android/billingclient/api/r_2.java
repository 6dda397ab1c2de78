package com.android.billingclient.api;

import app.strings4.AppLogger;
import app.strings4.LevelLogger;
import app.strings4.MeasurementConfigStore;

import com.google.android.gms.internal.measurement.zzr;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The log sink the config store hands to an app's rule program (MeasurementConfigStore
 * registerListeners): lines go to the store's logger by level (the package name is only the
 * shrinker's; billing has no such class).
 */
public final class r_2 implements Callable<zzr> {
    public MeasurementConfigStore b;

    @Override
    public final zzr call() {
        return (level, message, args, first, second) -> {
            AppLogger logger = this.b.getEventLogger();
            LevelLogger out;
            switch (level) {
                case 2:
                    out = first ? logger.errorLogger : second ? logger.warnLogger : logger.infoLog;
                    break;
                case 4:
                    out = logger.verboseLogger;
                    break;
                case 5:
                    out = logger.debugLogger;
                    break;
                default:
                    out = logger.debugLogger;
                    break;
            }
            List values = args;
            int n = values == null ? 0 : values.size();
            if (n == 0) {
                out.logMessage(message);
            } else if (n == 1) {
                out.logWithValue(message, values.get(0));
            } else if (n == 2) {
                out.logWithTwoValues(message, values.get(0), values.get(1));
            } else {
                out.logWithThreeValues(message, values.get(0), values.get(1), values.get(2));
            }
        };
    }
}
