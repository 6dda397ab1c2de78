/*
 * Binds an AppLogger to one level and two flags, so callers pass only a message and up to three
 * values. Every method ends in owner.log with the unused value slots set to null.
 */
package app.strings4;

public final class LevelLogger {
    public final boolean logEnabled;
    public final int level;
    public final AppLogger owner;
    public final boolean verbose;

    /**
     * The constructor takes level, logEnabled and verbose in that order, and owner.log receives
     * them in the same order ahead of the message.
     */
    public LevelLogger(AppLogger appLogger, int level, boolean logEnabled, boolean verbose) {
        this.owner = appLogger;
        this.level = level;
        this.logEnabled = logEnabled;
        this.verbose = verbose;
    }

    /**
     * Passes the fields as given. Every other method forwards the same three, so one instance
     * always logs at one level.
     */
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

    // The same calls under the names other callers use.
    public final void log(String str) {
        logMessage(str);
    }

    /**
     * Overload of logMessage that adds one value; the one-argument form fills all three value
     * slots with null.
     */
    public final void logMessage(String str, Object obj) {
        logWithValue(str, obj);
    }

    public final void log(String str, Object obj) {
        logWithValue(str, obj);
    }

    public final void log(String str, Object obj, Object obj2) {
        logWithTwoValues(str, obj, obj2);
    }

    public final void log(String str, Object obj, Object obj2, Object obj3) {
        logWithThreeValues(str, obj, obj2, obj3);
    }

    public final void logWith(String str, Object obj) {
        logWithValue(str, obj);
    }

    public final void logWith(String str, Object obj, Object obj2) {
        logWithTwoValues(str, obj, obj2);
    }

    public final void logArgs(String str, Object obj, Object obj2) {
        logWithTwoValues(str, obj, obj2);
    }

    public final void logArg(String str, Object obj) {
        logWithValue(str, obj);
    }

    public final void logWithArg(String str, Object obj) {
        logWithValue(str, obj);
    }

    public final void logValue(String str, Object obj) {
        logWithValue(str, obj);
    }

    /**
     * Despite its name, this method, like logError, uses the level given at construction rather
     * than a separate error level.
     */
    public final void logWithError(String str, Object obj) {
        logWithValue(str, obj);
    }

    public final void logError(String str, Object obj) {
        logWithValue(str, obj);
    }

    /**
     * The two-value names below differ only in name; each fills the third slot with null.
     */
    public final void logWithTwoArgs(String str, Object obj, Object obj2) {
        logWithTwoValues(str, obj, obj2);
    }

    public final void logWithValues(String str, Object obj, Object obj2) {
        logWithTwoValues(str, obj, obj2);
    }

    public final void logValues(String str, Object obj, Object obj2) {
        logWithTwoValues(str, obj, obj2);
    }

    /**
     * Like log with three values, passes all three slots through to owner.log.
     */
    public final void logWithThreeArgs(String str, Object obj, Object obj2, Object obj3) {
        logWithThreeValues(str, obj, obj2, obj3);
    }
}
