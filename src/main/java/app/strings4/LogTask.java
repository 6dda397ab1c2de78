/*
 * Carries one of two jobs as a Runnable, chosen by kind. Kind 0 builds a log line for an
 * AppLogger. If the preference store has finished initialising, it saves the line in shared
 * preferences. Otherwise it writes only an error line to the Android log. The line is a prefix
 * character, a level letter, a process marker, a timestamp and a separator, followed by the
 * formatted text, capped at 1024 characters. Saving replaces the stored line with probability
 * about 1/(n+1), where n is the stored count. From the first saved line on, that gives each line
 * counted an equal chance of being the one kept. The marker and timestamp are computed once on the
 * AppLogger and reused. Kind 1 forwards an upload result to an UploadCallback.
 */
package app.strings4;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.compat.DeviceFeatures;

import java.io.IOException;
import java.util.Map;

public final class LogTask implements Runnable
{
    /**
     * Kind is 0 for a log entry and 1 for an upload result.
     */
    public final int kind;
    /**
     * In kind 0, code indexes the nine-letter level string. In kind 1, it is passed through
     * unchanged to the callback.
     */
    public final int code;
    /**
     * The remaining fields are shared by both kinds. In kind 0, target, error and bytes go to
     * formatLog and extra holds the AppLogger. In kind 1, they carry the callback, the exception,
     * the bytes and the map.
     */
    public final Object target;
    public final Object error;
    public final Object bytes;
    public final String url;
    public final Object extra;

    /**
     * The kind 0 constructor checks nothing, so a null AppLogger in extra fails only when run
     * casts and dereferences it.
     */
    public LogTask(final AppLogger extra, final int code, final String url, final Object target, final Object error, final Object bytes)
    {
        this.kind = 0;
        this.code = code;
        this.url = url;
        this.target = target;
        this.error = error;
        this.bytes = bytes;
        this.extra = extra;
    }

    public LogTask(final String url, final UploadCallback target, final int code, final IOException error, final byte[] bytes, final Map extra)
    {
        this.kind = 1;
        // Only this constructor rejects a null target up front.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(target);
        this.target = target;
        this.code = code;
        this.error = error;
        this.bytes = bytes;
        this.url = url;
        this.extra = extra;
    }

    /**
     * Ignores its key and returns an empty array, used only when the trimmed message is null.
     */
    private static char[] fallbackChars(int key)
    {
        return new char[0];
    }

    /**
     * Builds the single character placed between the prefix and the formatted text.
     */
    private static char[] separatorChars(int key)
    {
        return new char[]{(char) (0xffffd8b7 ^ key)};
    }

    /**
     * Each builder XORs a constant with the key passed in to get a first character, then derives
     * the rest from characters already set. The key expressions at the call sites must stay
     * exactly as written, because a different key changes every character.
     */
    private static char[] errorLogChars(int key)
    {
        char[] cs = new char[56];
        cs[34] = (char) (0x6ab5 ^ key);
        cs[35] = (char) (cs[34] ^ 0x21);
        cs[36] = (char) (cs[35] ^ 0x1b);
        cs[31] = (char) (cs[36] ^ 0x10);
        cs[38] = (char) (cs[36] ^ 0x18);
        cs[54] = (char) (cs[34] ^ 0x3c);
        cs[20] = (char) (cs[54] ^ 0x52);
        cs[5] = (char) (cs[38] ^ 0x1f);
        cs[25] = (char) (cs[36] ^ 0x1d);
        cs[13] = (char) (cs[25] ^ 0xf);
        cs[46] = (char) (cs[25] ^ 0xc);
        cs[50] = (char) (cs[54] ^ 0);
        cs[49] = (char) (cs[25] ^ 6);
        cs[6] = (char) (cs[50] ^ 6);
        cs[52] = (char) (cs[36] ^ 3);
        cs[23] = (char) (cs[35] ^ 6);
        cs[30] = (char) (cs[52] ^ 0x12);
        cs[51] = (char) (cs[35] ^ 0x40);
        cs[10] = (char) (cs[46] ^ 6);
        cs[45] = (char) (cs[46] ^ 0x45);
        cs[47] = (char) (cs[54] ^ 0);
        cs[32] = (char) (cs[34] ^ 0x60);
        cs[18] = (char) (cs[20] ^ 0x4f);
        cs[42] = (char) (cs[38] ^ 5);
        cs[40] = (char) (cs[25] ^ 0xe);
        cs[26] = (char) (cs[32] ^ 0x4f);
        cs[7] = (char) (cs[5] ^ 0x16);
        cs[1] = (char) (cs[30] ^ 0);
        cs[44] = (char) (cs[20] ^ 0x47);
        cs[3] = (char) (cs[1] ^ 0x16);
        cs[22] = (char) (cs[30] ^ 0xb);
        cs[28] = (char) (cs[50] ^ 0x1b);
        cs[41] = (char) (cs[30] ^ 2);
        cs[15] = (char) (cs[25] ^ 0xe);
        cs[21] = (char) (cs[49] ^ 6);
        cs[14] = (char) (cs[40] ^ 0xe);
        cs[12] = (char) (cs[40] ^ 9);
        cs[37] = (char) (cs[5] ^ 0x53);
        cs[39] = (char) (cs[13] ^ 9);
        cs[55] = (char) (cs[32] ^ 0x40);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[8] = (char) (cs[4] ^ 0xd);
        cs[53] = (char) (cs[26] ^ 0);
        cs[29] = (char) (cs[7] ^ 0x1f);
        cs[17] = (char) (cs[49] ^ 1);
        cs[43] = (char) (cs[15] ^ 9);
        cs[9] = (char) (cs[37] ^ 0);
        cs[33] = (char) (cs[40] ^ 0x47);
        cs[27] = (char) (cs[47] ^ 0x1e);
        cs[0] = (char) (cs[23] ^ 0x39);
        cs[48] = (char) (cs[10] ^ 0x11);
        cs[16] = (char) (cs[15] ^ 0x47);
        cs[19] = (char) (cs[39] ^ 0x1b);
        cs[2] = (char) (cs[20] ^ 0x52);
        cs[11] = (char) (cs[36] ^ 0x1b);
        cs[24] = (char) (cs[5] ^ 7);
        return cs;
    }

    /**
     * Builds the single character that starts the prefix.
     */
    private static char[] prefixChars(int key)
    {
        return new char[]{(char) (0x653c ^ key)};
    }

    /**
     * Builds the text of the warning logged when the process check cannot reach a decision.
     */
    private static char[] warningChars(int key)
    {
        char[] cs = new char[47];
        cs[6] = (char) (0xffff9f88 ^ key);
        cs[29] = (char) (cs[6] ^ 0x43);
        cs[39] = (char) (cs[6] ^ 0x11);
        cs[12] = (char) (cs[29] ^ 0x4f);
        cs[8] = (char) (cs[6] ^ 0x10);
        cs[44] = (char) (cs[12] ^ 0x1c);
        cs[45] = (char) (cs[29] ^ 0x45);
        cs[26] = (char) (cs[29] ^ 0);
        cs[7] = (char) (cs[29] ^ 0x45);
        cs[34] = (char) (cs[8] ^ 0x1a);
        cs[15] = (char) (cs[7] ^ 0xc);
        cs[38] = (char) (cs[26] ^ 0x50);
        cs[35] = (char) (cs[7] ^ 0xb);
        cs[27] = (char) (cs[15] ^ 6);
        cs[9] = (char) (cs[12] ^ 0x1c);
        cs[13] = (char) (cs[26] ^ 0x54);
        cs[3] = (char) (cs[12] ^ 0x1f);
        cs[28] = (char) (cs[35] ^ 8);
        cs[32] = (char) (cs[28] ^ 8);
        cs[36] = (char) (cs[35] ^ 9);
        cs[46] = (char) (cs[28] ^ 0x15);
        cs[14] = (char) (cs[46] ^ 0x53);
        cs[0] = (char) (cs[12] ^ 0x22);
        cs[4] = (char) (cs[28] ^ 0x14);
        cs[42] = (char) (cs[12] ^ 0xa);
        cs[24] = (char) (cs[39] ^ 1);
        cs[25] = (char) (cs[4] ^ 6);
        cs[21] = (char) (cs[14] ^ 0);
        cs[1] = (char) (cs[44] ^ 0xa);
        cs[33] = (char) (cs[32] ^ 0);
        cs[11] = (char) (cs[3] ^ 0x1e);
        cs[18] = (char) (cs[29] ^ 0x54);
        cs[19] = (char) (cs[26] ^ 0x48);
        cs[31] = (char) (cs[13] ^ 1);
        cs[5] = (char) (cs[29] ^ 0x4f);
        cs[37] = (char) (cs[38] ^ 0x50);
        cs[17] = (char) (cs[14] ^ 0);
        cs[30] = (char) (cs[15] ^ 0x1b);
        cs[43] = (char) (cs[46] ^ 0);
        cs[23] = (char) (cs[44] ^ 0x1a);
        cs[10] = (char) (cs[12] ^ 0x4f);
        cs[20] = (char) (cs[18] ^ 0x11);
        cs[2] = (char) (cs[28] ^ 0x46);
        cs[41] = (char) (cs[46] ^ 0x10);
        cs[16] = (char) (cs[32] ^ 0);
        cs[40] = (char) (cs[10] ^ 0x4f);
        cs[22] = (char) (cs[34] ^ 5);
        return cs;
    }

    /**
     * Builds the nine-character string that code indexes, so code must lie in 0..8.
     */
    private static char[] levelChars(int key)
    {
        char[] cs = new char[9];
        cs[5] = (char) (0xffffdeef ^ key);
        cs[6] = (char) (cs[5] ^ 0x12);
        cs[2] = (char) (cs[5] ^ 1);
        cs[4] = (char) (cs[2] ^ 0x1f);
        cs[0] = (char) (cs[4] ^ 0x79);
        cs[7] = (char) (cs[4] ^ 8);
        cs[8] = (char) (cs[7] ^ 0x7e);
        cs[1] = (char) (cs[4] ^ 0x78);
        cs[3] = (char) (cs[5] ^ 0x13);
        return cs;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0:
                // The store is checked for null before initDone is read, and it is used again
                // later for its timestampStore.
                final MessageStore messageStore = ((AppMeasurementImpl)((AppLogger)this.extra).measurement).preferenceStore;
                AppMeasurementImpl.requireNotNull(messageStore);
                if (messageStore.initDone)
                {
                    final AppLogger appLogger = (AppLogger)this.extra;
                    // A marker of 0 means it has not been computed yet. Once it is set to 'c' or
                    // 'C', later runs skip this block.
                    if (appLogger.marker == 0)
                    {
                        final MeasurementFlags configStore = ((AppMeasurementImpl)appLogger.measurement).configStore;
                        // This is double-checked locking. The unlocked read avoids the lock once
                        // the value is known, and the recheck inside the lock stops two threads
                        // from both computing it.
                        if (configStore.cachedOverride == null)
                        {
                            synchronized (configStore)
                            {
                                if (configStore.cachedOverride == null)
                                {
                                    final ApplicationInfo applicationInfo = ((AppMeasurementImpl)configStore.measurement).context.getApplicationInfo();
                                    // The process name is cached in a static field on first use.
                                    // Application.getProcessName needs API level 28 or higher.
                                    if (DeviceFeatures.processName == null) {
                                        DeviceFeatures.processName = Application.getProcessName();
                                    }
                                    final String currentProcess = DeviceFeatures.processName;
                                    if (applicationInfo != null)
                                    {
                                        final String processName = applicationInfo.processName;
                                        final MeasurementFlags measurementFlags = configStore;
                                        boolean cachedOverride;
                                        // The result is true only when the process named in the
                                        // app's ApplicationInfo equals the current process. A null
                                        // on either side counts as a mismatch.
                                        if (processName != null && processName.equals(currentProcess)) {
                                            cachedOverride = true;
                                        }
                                        else
                                        {
                                            cachedOverride = false;
                                        }
                                        measurementFlags.cachedOverride = cachedOverride;
                                    }
                                    // The value is still null only when getApplicationInfo
                                    // returned null. It then defaults to TRUE and a warning is
                                    // logged.
                                    if (configStore.cachedOverride == null)
                                    {
                                        configStore.cachedOverride = Boolean.TRUE;
                                        char[] s = warningChars(1457468340 - 790074284 - 29);
                                        configStore.getLogger().warning.logMessage(new String(s).intern());
                                    }
                                }
                            }
                        }
                        // Unboxes the cached Boolean, which is non-null by now, giving 'C' for a
                        // match and 'c' otherwise.
                        if (!configStore.cachedOverride) {
                            ((AppLogger)this.extra).marker = 'c';
                        }
                        else {
                            ((AppLogger)this.extra).marker = 'C';
                        }
                    }
                    final AppLogger appLogger2 = (AppLogger)this.extra;
                    // A negative timestamp is replaced once with the constant 102001, and later
                    // runs keep that value.
                    if (appLogger2.timestamp < 0L) {
                        appLogger2.timestamp = (long)102001;
                    }
                    final AppLogger appLogger3 = (AppLogger)this.extra;
                    char[] levelKey = levelChars(34 - 1992535354 ^ 0xa9b48c50);
                    final String intern = new String(levelKey).intern();
                    // charAt throws StringIndexOutOfBoundsException when code is outside 0..8.
                    final char char1 = intern.charAt(this.code);
                    final char c = appLogger3.marker;
                    final long d = appLogger3.timestamp;
                    final String formatted = AppLogger.formatLog(true, this.url, this.target, this.error, this.bytes);
                    // For marker 'C' and timestamp 102001, the builder holds the prefix character,
                    // the level letter, then "C102001".
                    final StringBuilder sb = new StringBuilder(new String(prefixChars(572541775 + 1087445382 + 57)).intern());
                    sb.append(char1).append(c).append(d);
                    final char[] chars = separatorChars(1481726941 - -132807931 - 75);
                    String message = android.support.v4.media.a_2.p(sb, new String(chars).intern(), formatted);
                    String obj = message;
                    // A 1500-character message keeps only its first 1024 characters, with the
                    // prefix counted in that limit.
                    if (message.length() > 1024) {
                        obj = message.substring(0, 1024);
                    }
                    final TimestampStore timestampStore = messageStore.timestampStore;
                    // Without a timestamp store the message is built but never saved.
                    if (timestampStore != null) {
                        final MessageStore controller = timestampStore.controller;
                        controller.checkThread();
                        // When nothing is stored under timestampKey, it reads as 0 and reset runs
                        // before the message is sampled.
                        if (timestampStore.controller.getDefaultPrefs().getLong(timestampStore.timestampKey, 0L) == 0L) {
                            timestampStore.reset();
                        }
                        String value;
                        // A null message is stored as the empty string from fallbackChars.
                        if ((value = obj) == null)
                        {
                            final char[] array = fallbackChars((0x4b85d1cc ^ 0x3457ef11) + 55);
                            value = new String(array).intern();
                        }
                        final SharedPreferences defaultPrefs = controller.getDefaultPrefs();
                        final String startKey = timestampStore.startKey;
                        final long long1 = defaultPrefs.getLong(startKey, 0L);
                        final String sessionKey = timestampStore.sessionKey;
                        final boolean b = false;
                        // When the count is missing or zero, the message is stored unconditionally
                        // and the count becomes 1.
                        if (long1 <= 0L)
                        {
                            final SharedPreferences.Editor edit = controller.getDefaultPrefs().edit();
                            edit.putString(sessionKey, value);
                            edit.putLong(startKey, 1L);
                            edit.apply();
                        }
                        else
                        {
                            // keeps the new message with probability 1 / (count + 1)
                            boolean b2 = b;
                            // Masking off the sign bit gives a value from 0 to Long.MAX_VALUE.
                            // With a count of 3 the threshold is Long.MAX_VALUE/4, so about one
                            // message in four replaces the stored one.
                            if ((controller.getUtils().getRandom().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / (1L + long1)) {
                                b2 = true;
                            }
                            final SharedPreferences.Editor edit2 = controller.getDefaultPrefs().edit();
                            if (b2) {
                                edit2.putString(sessionKey, value);
                            }
                            // The count grows whether or not the message was kept, and apply
                            // writes the change asynchronously.
                            edit2.putLong(startKey, 1L + long1);
                            edit2.apply();
                        }
                    }
                }
                else
                {
                    final AppLogger appLogger4 = (AppLogger)this.extra;
                    // Before the store has initialised, nothing is saved and only a fixed error
                    // line is printed under the logger's tag.
                    char[] errorChars = errorLogChars(1086936440 - 868018880 + 67);
                    final String intern2 = new String(errorChars).intern();
                    Log.println(Log.ERROR, appLogger4.getTag(), intern2);
                }
                return;

            // Kind 1 passes every field straight to onUploadFinished. The casts assume the second
            // constructor, where bytes is a byte array and extra is a Map.
            default:
                ((UploadCallback)this.target).onUploadFinished(this.url, this.code, (IOException)this.error, (byte[])this.bytes, (Map)this.extra);
                return;
        }
    }
}
