package app.compat;

import android.util.Log;

/**
 * The measurement logger of one SdkCore: one DebugLogger per use. Callers reach the same writers
 * under several names (errorLog = errorLogger = error, verboseLog = verboseLogger = verbose, ...).
 */
public final class AppLogger extends MeasurementContext {
    public static final String TAG = "FA";

    public final DebugLogger errorLogger = new DebugLogger(this, Log.ERROR);
    public final DebugLogger warningLogger = new DebugLogger(this, Log.WARN);
    public final DebugLogger infoLogger = new DebugLogger(this, Log.INFO);
    public final DebugLogger verboseLogger = new DebugLogger(this, Log.VERBOSE);
    public final DebugLogger defaultLogger = new DebugLogger(this, Log.DEBUG);
    public final DebugLogger mainLogger = new DebugLogger(this, Log.DEBUG);
    public final DebugLogger trackLogger = new DebugLogger(this, Log.ERROR);
    public final DebugLogger fallbackLogger = new DebugLogger(this, Log.WARN);
    public final DebugLogger eventLogger = new DebugLogger(this, Log.INFO);

    public final DebugLogger errorLog = errorLogger;
    public final DebugLogger warnLog = warningLogger;
    public final DebugLogger infoLog = infoLogger;
    public final DebugLogger debugLog = defaultLogger;
    public final DebugLogger verboseLog = verboseLogger;
    public final DebugLogger error = errorLogger;
    public final DebugLogger verbose = verboseLogger;

    public AppLogger(SdkCore sdk) {
        super(sdk);
    }

    public String getLogTag() {
        return TAG;
    }
}
