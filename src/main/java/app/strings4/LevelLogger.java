package app.strings4;

/**
 * Fixes a level and two flags for AppLogger.log, so call sites pass only a message and up to three
 * values; unused value slots go as null.
 */
public final class LevelLogger {
    public final boolean logEnabled;
    public final int level;
    public final AppLogger owner;
    public final boolean verbose;

    public LevelLogger(AppLogger appLogger, int level, boolean logEnabled, boolean verbose) {
        this.owner = appLogger;
        this.level = level;
        this.logEnabled = logEnabled;
        this.verbose = verbose;
    }

    public final void logMessage(String str) {
        this.owner.log(this.level, logEnabled, verbose, str, null, null, null);
    }

    public final void logWithValue(String str, Object obj) {
        this.owner.log(this.level, this.logEnabled, this.verbose, str, obj, null, null);
    }

    public final void logWithTwoValues(String str, Object obj, Object obj2) {
        this.owner.log(this.level, this.logEnabled, this.verbose, str, obj, obj2, null);
    }

    public final void logWithThreeValues(String str, Object obj, Object obj2, Object obj3) {
        this.owner.log(this.level, this.logEnabled, this.verbose, str, obj, obj2, obj3);
    }
}
