/*
 * Writes log lines to the Android log under a lazily chosen tag and, for warnings and above, also
 * passes them to the measurement task queue as a LogTask. The constructor builds LevelLogger
 * instances that hold a reference back to this logger and publishes them under many alias fields.
 * formatLog joins a message with up to three arguments, each turned into text by stringify, which
 * in redact mode hides the size of numbers and the messages of throwables. getTag caches the tag
 * on first use, so the application name must be set before the first log call to take effect.
 */
package app.strings4;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzqh;

public final class AppLogger extends BaseComponent {
    public final LevelLogger debugLogger;

    public final LevelLogger verboseLogger;
    /**
     * Cached log tag; null until getTag first runs, and read and written there only under this
     * object's lock.
     */
    public String tag;
    public char marker = '\0';
    public long timestamp;

    /**
     * Builds nine distinct loggers and points every alias field at one of them, so all names for a
     * level share one instance; timestamp starts at -1.
     */
    public AppLogger(AppMeasurementImpl measurement) {
        super(measurement);
        timestamp = -1L;
        // Error and warn each get three instances that differ only in the two boolean flags:
        // (false,false), (true,false) and (false,true); info, debug and verbose get one each.
        errorLogger = new LevelLogger(this, Log.ERROR, false, false);
        errorLoggerCompact = new LevelLogger(this, Log.ERROR, true, false);
        errorLoggerVerbose = new LevelLogger(this, Log.ERROR, false, true);
        warnLogger = new LevelLogger(this, Log.WARN, false, false);
        warnLoggerCompact = new LevelLogger(this, Log.WARN, true, false);
        warnLoggerVerbose = new LevelLogger(this, Log.WARN, false, true);
        infoLogger = new LevelLogger(this, Log.INFO, false, false);
        debugLogger = new LevelLogger(this, Log.DEBUG, false, false);
        verboseLogger = new LevelLogger(this, Log.VERBOSE, false, false);
        // The alias fields are final, so they must be assigned here; each references an existing
        // logger, and none creates a new one.
        errorLog = errorLogger;
        warnLog = warnLogger;
        warningLog = warnLogger;
        warning = warnLogger;
        infoLog = infoLogger;
        verboseLog = verboseLogger;
        traceLogger = verboseLogger;
        traceLevel = verboseLogger;
        errorLevel = errorLogger;
        debug = debugLogger;
        debugLog = debugLogger;
        verbose = verboseLogger;
        error = errorLogger;
    }

    /** The same level loggers under the names other callers use. */
    public final LevelLogger errorLog;
    public final LevelLogger warnLog;
    public final LevelLogger warningLog;
    public final LevelLogger warning;
    public final LevelLogger infoLog;
    public final LevelLogger verboseLog;
    public final LevelLogger traceLogger;
    public final LevelLogger traceLevel;
    public final LevelLogger errorLevel;
    public final LevelLogger debug;
    public final LevelLogger debugLog;
    public final LevelLogger verbose;
    public final LevelLogger error;

    public final LevelLogger errorLogger;
    public final LevelLogger errorLoggerCompact;
    public final LevelLogger errorLoggerVerbose;
    public final LevelLogger warnLogger;
    public final LevelLogger warnLoggerCompact;
    public final LevelLogger warnLoggerVerbose;
    public final LevelLogger infoLogger;

    // Decodes the message logged when the task queue is not enabled
    private static char[] queueDisabledChars(int seed) {
        // Each entry is XORed either from chars[24], which comes from the seed, or from an entry
        // computed earlier, so these statements must stay in this order.
        char[] chars = new char[49];
        chars[24] = (char) (3381 ^ seed);
        chars[30] = (char) (68 ^ chars[24]);
        chars[17] = (char) (16 ^ chars[24]);
        chars[33] = (char) (71 ^ chars[30]);
        chars[46] = (char) (6 ^ chars[33]);
        chars[41] = (char) (82 ^ chars[30]);
        chars[47] = (char) (6 ^ chars[17]);
        chars[4] = (char) (0 ^ chars[24]);
        chars[26] = (char) (65 ^ chars[46]);
        chars[44] = (char) (15 ^ chars[26]);
        chars[40] = (char) (82 ^ chars[30]);
        chars[22] = (char) (90 ^ chars[26]);
        chars[27] = (char) (60 ^ chars[40]);
        chars[29] = (char) (6 ^ chars[40]);
        chars[16] = (char) (29 ^ chars[17]);
        chars[36] = (char) (20 ^ chars[22]);
        chars[9] = (char) (0 ^ chars[30]);
        chars[5] = (char) (85 ^ chars[9]);
        chars[15] = (char) (20 ^ chars[22]);
        chars[2] = (char) (1 ^ chars[16]);
        chars[43] = (char) (60 ^ chars[27]);
        chars[42] = (char) (1 ^ chars[36]);
        chars[34] = (char) (21 ^ chars[40]);
        chars[13] = (char) (78 ^ chars[15]);
        chars[18] = (char) (13 ^ chars[24]);
        chars[3] = (char) (74 ^ chars[44]);
        chars[31] = (char) (34 ^ chars[27]);
        chars[37] = (char) (21 ^ chars[40]);
        chars[19] = (char) (21 ^ chars[17]);
        chars[23] = (char) (74 ^ chars[44]);
        chars[1] = (char) (67 ^ chars[30]);
        chars[10] = (char) (32 ^ chars[27]);
        chars[12] = (char) (21 ^ chars[19]);
        chars[35] = (char) (73 ^ chars[26]);
        chars[32] = (char) (8 ^ chars[37]);
        chars[45] = (char) (5 ^ chars[43]);
        chars[38] = (char) (71 ^ chars[37]);
        chars[39] = (char) (43 ^ chars[27]);
        chars[8] = (char) (19 ^ chars[46]);
        chars[7] = (char) (2 ^ chars[37]);
        chars[14] = (char) (19 ^ chars[22]);
        chars[28] = (char) (11 ^ chars[4]);
        chars[21] = (char) (14 ^ chars[33]);
        chars[11] = (char) (33 ^ chars[27]);
        chars[0] = (char) (115 ^ chars[30]);
        chars[48] = (char) (9 ^ chars[33]);
        chars[25] = (char) (71 ^ chars[14]);
        chars[6] = (char) (34 ^ chars[27]);
        chars[20] = (char) (27 ^ chars[45]);
        return chars;
    }

    // Decodes the message logged when there is no task queue
    private static char[] queueMissingChars(int seed) {
        char[] chars = new char[41];
        // Each entry derives from chars[9], which comes from the seed, or from an entry computed
        // earlier, so reordering these statements changes the result.
        chars[9] = (char) (-4109 ^ seed);
        chars[6] = (char) (76 ^ chars[9]);
        chars[38] = (char) (65 ^ chars[9]);
        chars[34] = (char) (79 ^ chars[9]);
        chars[5] = (char) (26 ^ chars[34]);
        chars[22] = (char) (85 ^ chars[5]);
        chars[14] = (char) (6 ^ chars[5]);
        chars[2] = (char) (9 ^ chars[38]);
        chars[15] = (char) (10 ^ chars[34]);
        chars[28] = (char) (27 ^ chars[5]);
        chars[10] = (char) (29 ^ chars[14]);
        chars[12] = (char) (28 ^ chars[2]);
        chars[30] = (char) (72 ^ chars[2]);
        chars[19] = (char) (34 ^ chars[6]);
        chars[20] = (char) (1 ^ chars[28]);
        chars[25] = (char) (6 ^ chars[38]);
        chars[16] = (char) (58 ^ chars[19]);
        chars[23] = (char) (34 ^ chars[19]);
        chars[35] = (char) (23 ^ chars[15]);
        chars[40] = (char) (2 ^ chars[23]);
        chars[7] = (char) (69 ^ chars[30]);
        chars[32] = (char) (23 ^ chars[7]);
        chars[37] = (char) (4 ^ chars[14]);
        chars[11] = (char) (0 ^ chars[20]);
        chars[18] = (char) (82 ^ chars[32]);
        chars[29] = (char) (16 ^ chars[37]);
        chars[0] = (char) (63 ^ chars[23]);
        chars[8] = (char) (30 ^ chars[23]);
        chars[1] = (char) (13 ^ chars[40]);
        chars[24] = (char) (12 ^ chars[1]);
        chars[4] = (char) (17 ^ chars[5]);
        chars[21] = (char) (1 ^ chars[5]);
        chars[31] = (char) (9 ^ chars[6]);
        chars[26] = (char) (0 ^ chars[29]);
        chars[36] = (char) (15 ^ chars[18]);
        chars[3] = (char) (13 ^ chars[2]);
        chars[33] = (char) (82 ^ chars[9]);
        chars[13] = (char) (78 ^ chars[40]);
        chars[39] = (char) (1 ^ chars[14]);
        chars[27] = (char) (13 ^ chars[4]);
        chars[17] = (char) (89 ^ chars[37]);
        return chars;
    }

    // With redact set, numbers become a range of the same digit count and throwables keep only their class name
    public static String stringify(Object object, boolean redact) {
        // Null yields the empty string, which also serves as the default sign prefix for numbers.
        String prefix = new String(new char[0]).intern();
        if (object == null) {
            return prefix;
        }
        // Integer is widened to Long so that both types share the number branch below.
        if (object instanceof Integer) {
            object = Long.valueOf((long) ((Integer) object).intValue());
        }
        String negativePrefix = new String(new char[] {(char) (0xffffdf27 ^ 0xffffdf0a)}).intern();
        if (object instanceof Long) {
            if (!redact) {
                return String.valueOf(object);
            }
            Long long1 = (Long) object;
            // Values with a magnitude under 100 are shown exactly, even when redacting.
            if (Math.abs(long1.longValue()) < 100) {
                return String.valueOf(object);
            }
            // A leading minus switches the prefix to the fixed one-char string, which is then put
            // before both ends of the range.
            if (String.valueOf(object).charAt(0) == '-') {
                prefix = negativePrefix;
            }
            // Example: 12345 has five digits, so round is 10^4 = 10000 and round2 is 10^5 - 1 =
            // 99999, giving 10000, the three-char joiner, then 99999; -12345 gives the same
            // bounds, each preceded by the prefix.
            String obj = String.valueOf(Math.abs(long1.longValue()));
            long round = Math.round(Math.pow(10.0, obj.length() - 1));
            long round2 = Math.round(Math.pow(10.0, obj.length()) - 1.0d);
            String s = prefix + round;
            char[] array = new char[3];
            StringBuilder append = new StringBuilder().append(s);
            array[2] = (char) (0xfffffdb2 ^ 0xfffffd9c);
            array[1] = (char) (array[2] ^ 0);
            array[0] = (char) (array[1] ^ 0);
            String internedValue = new String(array).intern();
            return append.append(internedValue).append(prefix).append(round2).toString();
        }
        if (object instanceof Boolean) {
            return String.valueOf(object);
        }
        if (object instanceof Throwable) {
            Throwable throwable = (Throwable) object;
            // Redacting keeps only the class name and drops the message that toString would
            // include.
            StringBuilder stringBuilder = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
            String packageOf = packageOf(AppMeasurementImpl.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;
            // Only the first non-native frame whose class is in the same package as
            // AppMeasurementImpl is appended, after a two-char separator; if no frame matches,
            // just the name or text is returned.
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.isNativeMethod()) {
                    String className = stackTraceElement.getClassName();
                    if (className != null && packageOf(className).equals(packageOf)) {
                        char[] chars = new char[2];
                        chars[0] = (char) (0xffffdabd ^ 0xffffda87);
                        chars[1] = (char) (chars[0] ^ 0x1a);
                        stringBuilder.append(new String(chars).intern());
                        stringBuilder.append(stackTraceElement);
                        break;
                    }
                }
            }
            return stringBuilder.toString();
        }
        if (object instanceof AppIdentity) {
            // AppIdentity values are returned as they are, with no redaction.
            return ((AppIdentity) object).value;
        }
        // When redacting, any other type is replaced by the fixed one-char string.
        if (redact) {
            return negativePrefix;
        }
        return String.valueOf(object);
    }

    public static String formatLog(boolean redact, String str, Object obj, Object obj2, Object obj3) {
        String separator = new String(new char[0]).intern();
        // A null message is treated as empty, so the line then starts with the first non-empty
        // argument.
        if (str == null) {
            str = separator;
        }
        String stringify = stringify(obj, redact);
        String stringify2 = stringify(obj2, redact);
        String stringify3 = stringify(obj3, redact);
        StringBuilder sb = new StringBuilder();
        // The separator becomes a two-char string only when there is a message, so the first
        // non-empty argument either follows the message with it or starts the line with nothing.
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            char[] chars = new char[2];
            chars[1] = (char) (0xffffdf2b ^ 0xffffdf0b);
            chars[0] = (char) (chars[1] ^ 0x1a);
            separator = new String(chars).intern();
        }
        char[] nextChars = new char[2];
        nextChars[1] = (char) (0xffff9c66 ^ 0xffff9c46);
        nextChars[0] = (char) (nextChars[1] ^ 0xc);
        String nextSeparator = new String(nextChars).intern();
        // After the first printed argument, later ones use nextSeparator, and an empty argument is
        // skipped together with its separator. Example: with an empty message, obj empty and obj2
        // and obj3 present, the result is obj2's text, nextSeparator, then obj3's text.
        if (!TextUtils.isEmpty(stringify)) {
            sb.append(separator);
            sb.append(stringify);
            separator = nextSeparator;
        }
        if (!TextUtils.isEmpty(stringify2)) {
            sb.append(separator);
            sb.append(stringify2);
        } else {
            // When obj2 is empty, obj3 takes whatever separator obj2 would have used.
            nextSeparator = separator;
        }
        if (!TextUtils.isEmpty(stringify3)) {
            sb.append(nextSeparator);
            sb.append(stringify3);
        }
        return sb.toString();
    }

    /**
     * Wrapping marks a string so that stringify returns it verbatim even in redact mode; null is
     * passed through, and stringify turns it into the empty string.
     */
    public static AppIdentity wrapSensitive(String str) {
        if (str == null) {
            return null;
        }
        return new AppIdentity(str);
    }

    public static String packageOf(String str) {
        String emptyString = new String(new char[0]).intern();
        if (TextUtils.isEmpty(str)) {
            return emptyString;
        }
        // 46 is the char code of '.', so the result is everything before the last dot; for
        // example, a.b.C gives a.b.
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            // A name with no dot is returned whole, unless zzqh.zza() and the flagTrueH flag both
            // hold, in which case it maps to the empty string.
            if (zzqh.zza() && ((Boolean) StringTables3.flagTrueH.resolve(null)).booleanValue()) {
                return emptyString;
            }
            return str;
        }
        return str.substring(0, lastIndexOf);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * skipSafeLog suppresses the local unredacted line, and skipUnsafeLog suppresses the queued
     * copy.
     */
    public final void log(int appLogLevel, boolean skipSafeLog, boolean skipUnsafeLog, String tag, Object p1, Object p2, Object p3) {
        if (!skipSafeLog && isLoggable(appLogLevel)) {
            Log.println(appLogLevel, getTag(), formatLog(false, tag, p1, p2, p3));
        }
        // Android's WARN is 5, so only WARN, ERROR and ASSERT reach the queue; lower levels return
        // here.
        if (skipUnsafeLog || appLogLevel < Log.WARN) {
            return;
        }
        // From here on, tag must be non-null; checkNotNull throws otherwise, possibly after the
        // local line has already been written.
        Preconditions.checkNotNull(tag);
        DualQueueExecutor queue = ((AppMeasurementImpl) measurement).taskQueue;
        // If the queue is absent or has not finished initializing, a fixed error line is written
        // instead and the entry is dropped.
        if (queue == null) {
            char[] chars = queueMissingChars((0x75198004 ^ 0x62d06fa8) + 39);
            Log.println(Log.ERROR, getTag(), new String(chars).intern());
        } else if (!queue.initDone) {
            char[] chars = queueDisabledChars((0x6b3f10c3 ^ 0x3d441dbe) - 44);
            Log.println(Log.ERROR, getTag(), new String(chars).intern());
        } else {
            // Clamps the level to 0..8 before queuing; for example, 12 becomes 8 and -1 becomes 0.
            if (appLogLevel < 0) {
                appLogLevel = 0;
            }
            if (appLogLevel >= 9) {
                appLogLevel = 8;
            }
            queue.postToMain(new LogTask(this, appLogLevel, tag, p1, p2, p3));
        }
    }

    public final boolean isLoggable(int appLogLevel) {
        // Asks Android whether this tag is enabled at the level, which also resolves the tag on
        // first use.
        return Log.isLoggable(getTag(), appLogLevel);
    }

    public final LevelLogger getDebugLogger() {
        return debugLogger;
    }

    public final LevelLogger getErrorLogger() {
        return errorLogger;
    }

    public final LevelLogger getVerboseLogger() {
        return verboseLogger;
    }

    public final LevelLogger getWarnLogger() {
        return warnLogger;
    }

    /**
     * The first call fixes the tag, taking appName or a two-char fallback when appName is null;
     * later changes to appName are not seen. The lock keeps concurrent first calls from racing.
     */
    public final String getTag() {
        synchronized (this) {
            String tag = this.tag;
            if (tag == null) {
                String appName = ((AppMeasurementImpl) measurement).appName;
                if (appName == null) {
                    char[] array = new char[2];
                    array[1] = (char) (0xffffa9ca ^ 0xffffa98b);
                    array[0] = (char) (array[1] ^ 7);
                    appName = new String(array).intern();
                }
                this.tag = appName;
            }
            Preconditions.checkNotNull(this.tag);
            tag = this.tag;
            return tag;
        }
    }
}
