/*
 * Records a relative URL and a timestamp in the owner's preference store when events arrive before
 * initialization, and answers whether a later action is allowed. trackEvent writes the URL and
 * then the current time. hasTrackedEvent and isIntervalElapsed read only that time back, so both
 * report false until trackEvent has stored a positive value. checkEligible branches on mode: mode
 * 0 asks the platform package manager for a package's version code, and any other mode checks for
 * an empty app id with level-3 logging enabled. All state lives on the shared AppMeasurementImpl
 * owner, and this class holds no mutable fields.
 */
package app.strings4;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class SessionTracker {
    /**
     * Supplies every store, logger, clock and queue used below; both constructors set it and
     * measurement to the same object.
     */
    public final AppMeasurementImpl owner;
    /** The same instance as owner, under the name the hub (tasks.TaskRunnable kind 18) reads. */
    public final AppMeasurementImpl measurement;
    /**
     * Selects the checkEligible branch: 0 runs the package-version check, and any other value runs
     * the app-id and log-level test. It is fixed at construction.
     */
    public final int mode;

    /**
     * Always uses mode 0 and casts host.appContext, so a ClassCastException is thrown if that
     * context is not an AppMeasurementImpl.
     */
    public SessionTracker(StringDecoder host) {
        this.mode = 0;
        this.owner = (AppMeasurementImpl) host.appContext;
        this.measurement = this.owner;
    }

    /**
     * Lets the caller choose the mode; owner is stored without a null check, so a null owner fails
     * only later, at the first method that dereferences it.
     */
    public SessionTracker(AppMeasurementImpl owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.measurement = owner;
    }

    /**
     * Builds the 19-character package name passed to getPackageInfo from seed; chars[18] comes
     * from seed and every other slot is chained from it by XOR, so a different seed changes every
     * character.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[19];
        chars[18] = (char)(28294 ^ seed);
        chars[12] = (char)(chars[18] ^ 17);
        chars[10] = (char)(chars[18] ^ 3);
        chars[3] = (char)(chars[10] ^ 74);
        chars[16] = (char)(chars[12] ^ 31);
        chars[6] = (char)(chars[18] ^ 3);
        chars[4] = (char)(chars[3] ^ 79);
        chars[8] = (char)(chars[12] ^ 25);
        chars[0] = (char)(chars[3] ^ 77);
        chars[11] = (char)(chars[10] ^ 74);
        chars[17] = (char)(chars[11] ^ 64);
        chars[15] = (char)(chars[3] ^ 74);
        chars[5] = (char)(chars[4] ^ 15);
        chars[13] = (char)(chars[3] ^ 75);
        chars[7] = (char)(chars[10] ^ 22);
        chars[14] = (char)(chars[3] ^ 64);
        chars[1] = (char)(chars[3] ^ 65);
        chars[2] = (char)(chars[6] ^ 9);
        chars[9] = (char)(chars[4] ^ 8);
        return chars;
    }

    /**
     * Turns path plus params into a relative URL and persists it with the current time, but only
     * while the owner is not yet initialized; once initialized the call returns without writing
     * anything. An empty params bundle yields a null URL and also writes nothing, even if path is
     * set.
     */
    public void trackEvent(String path, Bundle params) {
        AppMeasurementImpl impl = this.owner;
        DualQueueExecutor executor = impl.taskQueue;
        AppMeasurementImpl.requireComponent(executor);
        // The thread check runs before the initialization test, so it applies even to calls that
        // end up writing nothing.
        executor.checkOnMainThread();
        if (!impl.isInitialized()) {
            String url;
            if (params.isEmpty()) {
                url = null;
            } else {
                // A blank path is replaced by a fixed four-character default so the built URL
                // still has a path component.
                if (path.isEmpty()) {
                    char[] chars = new char[4];
                    chars[0] = (char)(0xfffffc88 ^ 0xfffffce9);
                    chars[2] = (char)(chars[0] ^ 21);
                    chars[3] = (char)(chars[2] ^ 27);
                    chars[1] = (char)(chars[3] ^ 26);
                    path = (new String(chars)).intern();
                }

                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                // Each key becomes one query parameter in keySet iteration order; for example,
                // path "p" with {a: "1", b: "2"} can build "p?a=1&b=2".
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }

                url = builder.build().toString();
            }

            // TextUtils.isEmpty also covers the null from the empty-params branch.
            if (!TextUtils.isEmpty(url)) {
                MessageStore store = impl.preferenceStore;
                AppMeasurementImpl.requireMessageStore(store);
                // The URL is written first and the timestamp second; hasTrackedEvent and
                // isIntervalElapsed read only the timestamp.
                store.notifier.setLastUrl(url);
                AppMeasurementImpl.requireMessageStore(store);
                // getClass() here only throws NullPointerException when clock is null; the time
                // itself comes from System.currentTimeMillis, not from the clock.
                impl.clock.getClass();
                long now = System.currentTimeMillis();
                // Storing wall-clock milliseconds makes the value positive, which is what
                // hasTrackedEvent tests.
                store.expiryTimer.setValue(now);
            }

        }
    }

    /**
     * Returns whether the current mode's condition holds. In mode 0 nothing escapes outward,
     * because every exception from the lookup is caught, logged and turned into false.
     */
    public boolean checkEligible() {
        switch (this.mode) {
            case 0: {
                AppMeasurementImpl impl = this.owner;
                boolean eligible = false;

                try {
                    // A null wrapper is not treated as an error: it is logged at verbose level and
                    // the method returns false.
                    PackageManagerWrapper info = Wrappers.packageManager(impl.context);
                    if (info == null) {
                        AppLogger logger = impl.eventLogger;
                        AppMeasurementImpl.requireComponent(logger);
                        LevelLogger verbose = logger.verboseLogger;
                        // Builds a fixed 80-character verbose message by chained XOR from one
                        // starting value; only the final interned string is used.
                        char[] chars = new char[80];
                        chars[67] = (char)(10582 ^ 10559);
                        chars[13] = (char)(chars[67] ^ 73);
                        chars[37] = (char)(chars[67] ^ 8);
                        chars[56] = (char)(chars[13] ^ 84);
                        chars[17] = (char)(chars[37] ^ 10);
                        chars[12] = (char)(chars[56] ^ 0);
                        chars[71] = (char)(chars[17] ^ 2);
                        chars[1] = (char)(chars[13] ^ 65);
                        chars[34] = (char)(chars[56] ^ 26);
                        chars[27] = (char)(chars[1] ^ 19);
                        chars[66] = (char)(chars[67] ^ 29);
                        chars[58] = (char)(chars[1] ^ 19);
                        chars[19] = (char)(chars[13] ^ 71);
                        chars[63] = (char)(chars[1] ^ 12);
                        chars[22] = (char)(chars[19] ^ 6);
                        chars[38] = (char)(chars[63] ^ 1);
                        chars[6] = (char)(chars[71] ^ 73);
                        chars[7] = (char)(chars[22] ^ 21);
                        chars[32] = (char)(chars[58] ^ 82);
                        chars[9] = (char)(chars[58] ^ 82);
                        chars[59] = (char)(chars[12] ^ 17);
                        chars[41] = (char)(chars[22] ^ 51);
                        chars[11] = (char)(chars[63] ^ 8);
                        chars[62] = (char)(chars[19] ^ 8);
                        chars[43] = (char)(chars[17] ^ 13);
                        chars[50] = (char)(chars[71] ^ 57);
                        chars[31] = (char)(chars[37] ^ 19);
                        chars[79] = (char)(chars[9] ^ 75);
                        chars[52] = (char)(chars[66] ^ 21);
                        chars[36] = (char)(chars[58] ^ 6);
                        chars[70] = (char)(chars[67] ^ 5);
                        chars[4] = (char)(chars[36] ^ 17);
                        chars[14] = (char)(chars[50] ^ 0);
                        chars[68] = (char)(chars[38] ^ 14);
                        chars[69] = (char)(chars[67] ^ 0);
                        chars[24] = (char)(chars[31] ^ 19);
                        chars[15] = (char)(chars[43] ^ 7);
                        chars[48] = (char)(chars[11] ^ 23);
                        chars[74] = (char)(chars[7] ^ 84);
                        chars[29] = (char)(chars[79] ^ 13);
                        chars[54] = (char)(chars[70] ^ 76);
                        chars[49] = (char)(chars[79] ^ 75);
                        chars[23] = (char)(chars[63] ^ 3);
                        chars[16] = (char)(chars[49] ^ 67);
                        chars[60] = (char)(chars[59] ^ 69);
                        chars[18] = (char)(chars[68] ^ 3);
                        chars[53] = (char)(chars[12] ^ 13);
                        chars[61] = (char)(chars[37] ^ 2);
                        chars[2] = (char)(chars[15] ^ 8);
                        chars[64] = (char)(chars[18] ^ 17);
                        chars[25] = (char)(chars[68] ^ 5);
                        chars[46] = (char)(chars[56] ^ 6);
                        chars[72] = (char)(chars[50] ^ 36);
                        chars[77] = (char)(chars[12] ^ 17);
                        chars[3] = (char)(chars[24] ^ 13);
                        chars[28] = (char)(chars[9] ^ 0);
                        chars[55] = (char)(chars[17] ^ 56);
                        chars[65] = (char)(chars[12] ^ 21);
                        chars[8] = (char)(chars[48] ^ 29);
                        chars[45] = (char)(chars[13] ^ 82);
                        chars[39] = (char)(chars[50] ^ 60);
                        chars[42] = (char)(chars[34] ^ 11);
                        chars[76] = (char)(chars[9] ^ 72);
                        chars[26] = (char)(chars[31] ^ 23);
                        chars[30] = (char)(chars[22] ^ 14);
                        chars[73] = (char)(chars[25] ^ 30);
                        chars[40] = (char)(chars[27] ^ 82);
                        chars[47] = (char)(chars[36] ^ 17);
                        chars[20] = (char)(chars[30] ^ 10);
                        chars[21] = (char)(chars[61] ^ 46);
                        chars[33] = (char)(chars[43] ^ 47);
                        chars[57] = (char)(chars[43] ^ 9);
                        chars[10] = (char)(chars[76] ^ 15);
                        chars[78] = (char)(chars[17] ^ 8);
                        chars[35] = (char)(chars[28] ^ 83);
                        chars[75] = (char)(chars[10] ^ 4);
                        chars[5] = (char)(chars[28] ^ 68);
                        chars[44] = (char)(chars[2] ^ 12);
                        chars[0] = (char)(chars[37] ^ 39);
                        chars[51] = (char)(chars[52] ^ 13);
                        String message = (new String(chars)).intern();
                        verbose.logMessage(message);
                    } else {
                        // The seed expression is passed to decodeChars, which derives every
                        // character of the looked-up package name from it.
                        char[] chars = decodeChars((0x61462eb2 ^ 0x6ff94191) - 66);
                        // Eligible only if the looked-up package has at least this version code
                        if (info.getPackageInfo((new String(chars)).intern(), 128).versionCode >= 80837300) {
                            eligible = true;
                        }
                    }
                } catch (Exception e) {
                    AppLogger logger = impl.eventLogger;
                    AppMeasurementImpl.requireComponent(logger);
                    // Builds the fixed 58-character log message the same way as the 80-character
                    // message above.
                    char[] chars = new char[58];
                    chars[22] = (char)(7509 ^ 7468);
                    chars[34] = (char)(chars[22] ^ 16);
                    chars[56] = (char)(chars[34] ^ 12);
                    chars[40] = (char)(chars[56] ^ 23);
                    chars[39] = (char)(chars[22] ^ 22);
                    chars[27] = (char)(chars[56] ^ 23);
                    chars[49] = (char)(chars[40] ^ 82);
                    chars[54] = (char)(chars[22] ^ 11);
                    chars[48] = (char)(chars[54] ^ 30);
                    chars[25] = (char)(chars[40] ^ 6);
                    chars[52] = (char)(chars[27] ^ 20);
                    chars[15] = (char)(chars[52] ^ 3);
                    chars[50] = (char)(chars[56] ^ 55);
                    chars[14] = (char)(chars[22] ^ 16);
                    chars[0] = (char)(chars[25] ^ 50);
                    chars[35] = (char)(chars[56] ^ 10);
                    chars[21] = (char)(chars[15] ^ 4);
                    chars[16] = (char)(chars[34] ^ 31);
                    chars[36] = (char)(chars[22] ^ 23);
                    chars[12] = (char)(chars[22] ^ 13);
                    chars[19] = (char)(chars[16] ^ 38);
                    chars[3] = (char)(chars[22] ^ 21);
                    chars[5] = (char)(chars[50] ^ 54);
                    chars[44] = (char)(chars[54] ^ 1);
                    chars[8] = (char)(chars[3] ^ 3);
                    chars[33] = (char)(chars[27] ^ 1);
                    chars[24] = (char)(chars[8] ^ 60);
                    chars[2] = (char)(chars[56] ^ 12);
                    chars[32] = (char)(chars[0] ^ 52);
                    chars[31] = (char)(chars[33] ^ 22);
                    chars[37] = (char)(chars[52] ^ 70);
                    chars[47] = (char)(chars[16] ^ 26);
                    chars[30] = (char)(chars[54] ^ 4);
                    chars[18] = (char)(chars[22] ^ 89);
                    chars[51] = (char)(chars[19] ^ 53);
                    chars[13] = (char)(chars[32] ^ 0);
                    chars[6] = (char)(chars[22] ^ 89);
                    chars[20] = (char)(chars[36] ^ 2);
                    chars[1] = (char)(chars[8] ^ 14);
                    chars[26] = (char)(chars[51] ^ 10);
                    chars[42] = (char)(chars[20] ^ 37);
                    chars[4] = (char)(chars[30] ^ 19);
                    chars[45] = (char)(chars[2] ^ 29);
                    chars[43] = (char)(chars[12] ^ 26);
                    chars[9] = (char)(chars[30] ^ 86);
                    chars[11] = (char)(chars[36] ^ 11);
                    chars[53] = (char)(chars[22] ^ 28);
                    chars[28] = (char)(chars[27] ^ 23);
                    chars[46] = (char)(chars[39] ^ 14);
                    chars[57] = (char)(chars[53] ^ 23);
                    chars[29] = (char)(chars[57] ^ 82);
                    chars[41] = (char)(chars[16] ^ 86);
                    chars[10] = (char)(chars[49] ^ 82);
                    chars[7] = (char)(chars[21] ^ 21);
                    chars[17] = (char)(chars[43] ^ 11);
                    chars[23] = (char)(chars[22] ^ 89);
                    chars[55] = (char)(chars[25] ^ 6);
                    chars[38] = (char)(chars[32] ^ 20);
                    String message = (new String(chars)).intern();
                    logger.verboseLogger.logWithValue(message, e);
                }

                return eligible;
            }
            // Every non-zero mode lands here: true requires both an empty or null appId and a
            // logger that reports level 3 as loggable; if either condition fails, the result is
            // false.
            default: {
                AppMeasurementImpl impl = this.owner;
                if (TextUtils.isEmpty(impl.appId)) {
                    AppLogger logger = impl.eventLogger;
                    AppMeasurementImpl.requireComponent(logger);
                    if (logger.isLoggable(3)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * True once trackEvent has stored a timestamp, since the stored value is the positive current
     * time; a zero or negative stored value reads as never tracked.
     */
    public boolean hasTrackedEvent() {
        MessageStore store = this.owner.preferenceStore;
        AppMeasurementImpl.requireMessageStore(store);
        return store.expiryTimer.getValue() > 0L;
    }

    /**
     * Compares the age of the stored timestamp with a limit read from configStore under
     * FeatureFlags.cacheWeekB, and returns false when nothing has been tracked.
     */
    public boolean isIntervalElapsed() {
        if (!this.hasTrackedEvent()) {
            return false;
        } else {
            AppMeasurementImpl impl = this.owner;
            impl.clock.getClass();
            long now = System.currentTimeMillis();
            MessageStore store = impl.preferenceStore;
            AppMeasurementImpl.requireMessageStore(store);
            long stored = store.expiryTimer.getValue();
            // The comparison is strictly greater: with stored 1000, now 5000 and a limit of 3000,
            // the age of 4000 passes, while a limit of 4000 does not. A clock set back before
            // stored gives a negative age and therefore false.
            return now - stored > impl.configStore.getLong(null, FeatureFlags.cacheWeekB);
        }
    }
}
