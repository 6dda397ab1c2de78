/*
 * Runs one of three jobs on a shared StringTable service, chosen by the kind passed to the
 * constructor. Kind 1 retries an upload through the service's lastEvent task until a persisted
 * attempt counter reaches five, then sets a persisted flag so later runs only log. Kind 2 runs on
 * the main thread and, if the session tracker has a tracked event, logs one event through the
 * lifecycle tracker. That event is built either from fixed values or from a pending URI kept in
 * the preference store. After a kind 2 event is handled, the stored URI and the expiry timer are
 * reset; kind 0 and any other kind just request a consent update.
 */
package app.strings4;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

/**
 * The service field must be non-null before run for every kind, because each branch of the switch
 * dereferences it.
 */
public final class ScheduledTask implements Runnable {
    /**
     * The kind is fixed at construction and picks the switch branch. The service is public and
     * mutable, so the int constructor depends on a caller assigning it afterwards.
     */
    public final int kind; public StringTable service;

    /**
     * Leaves service null; assign it before run or every branch throws NullPointerException.
     */
    public ScheduledTask(int kind) { this.kind = kind; }

    /**
     * Binds the service and selects kind 2, the session-tracker branch.
     */
    public ScheduledTask(StringTable measurementService) { this.kind = 2; this.service = measurementService; }

    @Override
    public final void run() {
        // Kinds 0 and any unknown value share the same behaviour; only 1 and 2 have their own
        // logic.
        switch (this.kind) {
            case 0: this.service.requestConsentUpdate(); break;
            // Upload retry with a persisted cap: the flag and counter live in the service's config
            // prefs, so the cap holds across runs that share those prefs.
            case 1: {
                StringTable measurementService = this.service;
                measurementService.getAttrCache();
                // Once the flag is set, this branch only logs at info level and never touches the
                // counter or schedules anything again.
                if (measurementService.getConfigPrefs().flag.get()) {
                    AppLogger eventLogger = measurementService.getEventLogger();
                    // The message is assembled at runtime: one seed character is computed, then
                    // each further character is XORed from one set earlier, so the assignment
                    // order matters. Reordering a line reads a slot that is still zero.
                    char[] chars = new char[57];
                    chars[31] = (char) (0x1da5 ^ 0x1dcc);
                    chars[17] = (char) (chars[31] ^ 2);
                    chars[55] = (char) (chars[17] ^ 5);
                    chars[45] = (char) (chars[17] ^ 8);
                    chars[52] = (char) (chars[55] ^ 9);
                    chars[11] = (char) (chars[31] ^ 12);
                    chars[42] = (char) (chars[31] ^ 15);
                    chars[1] = (char) (chars[55] ^ 11);
                    chars[37] = (char) (chars[45] ^ 67);
                    chars[46] = (char) (chars[55] ^ 6);
                    chars[4] = (char) (chars[37] ^ 82);
                    chars[27] = (char) (chars[17] ^ 25);
                    chars[41] = (char) (chars[11] ^ 69);
                    chars[5] = (char) (chars[17] ^ 25);
                    chars[36] = (char) (chars[55] ^ 64);
                    chars[50] = (char) (chars[45] ^ 67);
                    chars[54] = (char) (chars[42] ^ 15);
                    chars[24] = (char) (chars[4] ^ 22);
                    chars[7] = (char) (chars[54] ^ 13);
                    chars[20] = (char) (chars[54] ^ 5);
                    chars[56] = (char) (chars[24] ^ 74);
                    chars[0] = (char) (chars[20] ^ 40);
                    chars[18] = (char) (chars[4] ^ 82);
                    chars[34] = (char) (chars[17] ^ 14);
                    chars[23] = (char) (chars[34] ^ 4);
                    chars[51] = (char) (chars[46] ^ 9);
                    chars[53] = (char) (chars[20] ^ 13);
                    chars[47] = (char) (chars[51] ^ 8);
                    chars[32] = (char) (chars[46] ^ 13);
                    chars[43] = (char) (chars[24] ^ 1);
                    chars[10] = (char) (chars[20] ^ 9);
                    chars[49] = (char) (chars[41] ^ 71);
                    chars[29] = (char) (chars[32] ^ 17);
                    chars[33] = (char) (chars[23] ^ 23);
                    chars[8] = (char) (chars[49] ^ 71);
                    chars[14] = (char) (chars[0] ^ 8);
                    chars[9] = (char) (chars[24] ^ 32);
                    chars[6] = (char) (chars[51] ^ 4);
                    chars[35] = (char) (chars[41] ^ 68);
                    chars[16] = (char) (chars[56] ^ 64);
                    chars[22] = (char) (chars[0] ^ 33);
                    chars[12] = (char) (chars[23] ^ 17);
                    chars[44] = (char) (chars[53] ^ 21);
                    chars[30] = (char) (chars[31] ^ 27);
                    chars[48] = (char) (chars[4] ^ 28);
                    chars[19] = (char) (chars[37] ^ 65);
                    chars[15] = (char) (chars[31] ^ 0);
                    chars[39] = (char) (chars[1] ^ 10);
                    chars[40] = (char) (chars[0] ^ 48);
                    chars[2] = (char) (chars[8] ^ 70);
                    chars[38] = (char) (chars[43] ^ 43);
                    chars[13] = (char) (chars[0] ^ 100);
                    chars[28] = (char) (chars[47] ^ 12);
                    chars[25] = (char) (chars[38] ^ 55);
                    chars[21] = (char) (chars[16] ^ 28);
                    chars[3] = (char) (chars[25] ^ 28);
                    chars[26] = (char) (chars[24] ^ 68);
                    String message = new String(chars).intern();
                    eventLogger.infoLogger.log(message);
                } else {
                    // The counter is read, then incremented before the limit is tested, so the run
                    // that hits the limit also bumps the counter.
                    long attempts = measurementService.getConfigPrefs().counter.read();
                    measurementService.getConfigPrefs().counter.set(1L + attempts);
                    // Worked trace: runs that read 0, 1, 2, 3 and 4 schedule the upload (five
                    // attempts). The run that reads 5 stores 6, logs the warning and sets the
                    // flag, so every later run takes the info branch above.
                    if (attempts >= 5L) {
                        AppLogger eventLogger = measurementService.getEventLogger();
                        // Same runtime character-chaining scheme as the info message, with a
                        // 75-character buffer.
                        char[] chars = new char[75];
                        chars[53] = (char) (0x6f7b ^ 0x6f1a);
                        chars[39] = (char) (chars[53] ^ 65);
                        chars[64] = (char) (chars[53] ^ 20);
                        chars[65] = (char) (chars[64] ^ 24);
                        chars[0] = (char) (chars[64] ^ 37);
                        chars[11] = (char) (chars[64] ^ 85);
                        chars[69] = (char) (chars[11] ^ 84);
                        chars[73] = (char) (chars[65] ^ 30);
                        chars[24] = (char) (chars[11] ^ 84);
                        chars[38] = (char) (chars[65] ^ 9);
                        chars[60] = (char) (chars[0] ^ 49);
                        chars[41] = (char) (chars[64] ^ 16);
                        chars[28] = (char) (chars[41] ^ 19);
                        chars[5] = (char) (chars[24] ^ 26);
                        chars[17] = (char) (chars[65] ^ 9);
                        chars[71] = (char) (chars[0] ^ 57);
                        chars[52] = (char) (chars[71] ^ 12);
                        chars[42] = (char) (chars[52] ^ 0);
                        chars[26] = (char) (chars[41] ^ 12);
                        chars[36] = (char) (chars[39] ^ 82);
                        chars[51] = (char) (chars[36] ^ 32);
                        chars[30] = (char) (chars[42] ^ 69);
                        chars[32] = (char) (chars[51] ^ 55);
                        chars[48] = (char) (chars[73] ^ 24);
                        chars[70] = (char) (chars[0] ^ 34);
                        chars[1] = (char) (chars[65] ^ 8);
                        chars[44] = (char) (chars[30] ^ 0);
                        chars[33] = (char) (chars[32] ^ 3);
                        chars[37] = (char) (chars[32] ^ 0);
                        chars[18] = (char) (chars[71] ^ 73);
                        chars[7] = (char) (chars[65] ^ 3);
                        chars[14] = (char) (chars[71] ^ 0);
                        chars[66] = (char) (chars[5] ^ 78);
                        chars[15] = (char) (chars[65] ^ 1);
                        chars[61] = (char) (chars[11] ^ 88);
                        chars[62] = (char) (chars[61] ^ 17);
                        chars[74] = (char) (chars[44] ^ 14);
                        chars[57] = (char) (chars[15] ^ 8);
                        chars[55] = (char) (chars[0] ^ 56);
                        chars[29] = (char) (chars[74] ^ 75);
                        chars[27] = (char) (chars[73] ^ 22);
                        chars[58] = (char) (chars[41] ^ 69);
                        chars[22] = (char) (chars[39] ^ 82);
                        chars[9] = (char) (chars[52] ^ 9);
                        chars[43] = (char) (chars[39] ^ 80);
                        chars[59] = (char) (chars[5] ^ 3);
                        chars[67] = (char) (chars[27] ^ 23);
                        chars[56] = (char) (chars[22] ^ 23);
                        chars[12] = (char) (chars[59] ^ 11);
                        chars[63] = (char) (chars[37] ^ 8);
                        chars[34] = (char) (chars[22] ^ 23);
                        chars[19] = (char) (chars[43] ^ 4);
                        chars[31] = (char) (chars[24] ^ 48);
                        chars[35] = (char) (chars[28] ^ 4);
                        chars[40] = (char) (chars[35] ^ 54);
                        chars[50] = (char) (chars[12] ^ 70);
                        chars[6] = (char) (chars[69] ^ 17);
                        chars[45] = (char) (chars[62] ^ 37);
                        chars[20] = (char) (chars[17] ^ 11);
                        chars[2] = (char) (chars[48] ^ 25);
                        chars[13] = (char) (chars[5] ^ 15);
                        chars[23] = (char) (chars[63] ^ 8);
                        chars[4] = (char) (chars[36] ^ 19);
                        chars[54] = (char) (chars[20] ^ 12);
                        chars[3] = (char) (chars[54] ^ 14);
                        chars[10] = (char) (chars[6] ^ 28);
                        chars[21] = (char) (chars[51] ^ 114);
                        chars[47] = (char) (chars[6] ^ 11);
                        chars[25] = (char) (chars[44] ^ 82);
                        chars[16] = (char) (chars[73] ^ 22);
                        chars[72] = (char) (chars[34] ^ 0);
                        chars[49] = (char) (chars[61] ^ 86);
                        chars[68] = (char) (chars[70] ^ 23);
                        chars[8] = (char) (chars[74] ^ 90);
                        chars[46] = (char) (chars[23] ^ 12);
                        eventLogger.warnLogger.log(new String(chars).intern());
                        // Setting the flag ends the retries: from now on the first branch of this
                        // case is taken.
                        measurementService.getConfigPrefs().flag.set(true);
                    } else {
                        // The upload task is created lazily once and reused on later runs. host
                        // must be an AppMeasurementImpl or the cast throws ClassCastException.
                        if (measurementService.lastEvent == null) {
                            measurementService.lastEvent = new AdIdUploadTask(measurementService, (AppMeasurementImpl) measurementService.host, 2);
                        }
                        // Called with 0L each time; the stored task object is reused across
                        // attempts.
                        measurementService.lastEvent.schedule(0L);
                    }
                }
                break;
            }
            case 2: {
                // The tracker's owner supplies the task queue, lifecycle tracker, preference store
                // and logger used below.
                SessionTracker sessionTracker = this.service.sessionTracker; AppMeasurementImpl app = sessionTracker.owner;
                DualQueueExecutor taskQueue = app.taskQueue;
                AppMeasurementImpl.requireLogger(taskQueue);
                // The thread check comes before any state is read or changed.
                taskQueue.checkOnMainThread();
                // With no tracked event the whole case does nothing, and the expiry timer is left
                // as it is.
                if (sessionTracker.hasTrackedEvent()) {
                    // The result decides between the fixed-value event and the event built from
                    // the stored URI.
                    boolean isActive = sessionTracker.isIntervalElapsed();
                    StringTable measurementService = app.lifecycleTracker;
                    MessageStore preferenceStore = app.preferenceStore;
                    // This three-character key carries a long in both branches: 1 in the first
                    // branch, the computed hour timestamp in the second.
                    char[] chars = new char[3];
                    chars[2] = (char) (0x23a7 ^ 0x23c4);
                    chars[1] = (char) (chars[2] ^ 0);
                    chars[0] = (char) (chars[2] ^ 60);
                    String valueKey = new String(chars).intern();
                    if (isActive) {
                        AppMeasurementImpl.requirePrefs(preferenceStore);
                        // The stored URI is discarded before logging, so a later run cannot replay
                        // it through the other branch.
                        preferenceStore.notifier.clear(null);
                        Bundle bundle = new Bundle();
                        chars = new char[6];
                        chars[2] = (char) (0xffff950b ^ 0xffff957e);
                        chars[4] = (char) (chars[2] ^ 22);
                        chars[5] = (char) (chars[2] ^ 16);
                        chars[3] = (char) (chars[5] ^ 23);
                        chars[0] = (char) (chars[3] ^ 1);
                        chars[1] = (char) (chars[2] ^ 26);
                        // The first two bundle entries get the same sharedValue under two
                        // different keys.
                        String firstKey = new String(chars).intern();
                        chars = new char[9];
                        chars[2] = (char) (0xffffe471 ^ 0xffffe41e);
                        chars[7] = (char) (chars[2] ^ 27);
                        chars[1] = (char) (chars[7] ^ 26);
                        chars[8] = (char) (chars[1] ^ 71);
                        chars[4] = (char) (chars[1] ^ 78);
                        chars[6] = (char) (chars[7] ^ 17);
                        chars[3] = (char) (chars[2] ^ 27);
                        chars[0] = (char) (chars[3] ^ 92);
                        chars[5] = (char) (chars[1] ^ 29);
                        String sharedValue = new String(chars).intern();
                        bundle.putString(firstKey, sharedValue);
                        chars = new char[6];
                        chars[2] = (char) (0x7740 ^ 0x7724);
                        chars[5] = (char) (chars[2] ^ 9);
                        chars[4] = (char) (chars[2] ^ 17);
                        chars[0] = (char) (chars[4] ^ 24);
                        chars[1] = (char) (chars[2] ^ 1);
                        chars[3] = (char) (chars[0] ^ 4);
                        bundle.putString(new String(chars).intern(), sharedValue);
                        chars = new char[4];
                        chars[0] = (char) (0x30a3 ^ 0x30fc);
                        chars[2] = (char) (chars[0] ^ 54);
                        chars[3] = (char) (chars[2] ^ 26);
                        chars[1] = (char) (chars[3] ^ 16);
                        // The third key gets its own value, built from a separate six-character
                        // buffer.
                        String thirdKey = new String(chars).intern();
                        chars = new char[6];
                        chars[2] = (char) (0xffffc298 ^ 0xffffc2ec);
                        chars[4] = (char) (chars[2] ^ 26);
                        chars[0] = (char) (chars[4] ^ 7);
                        chars[5] = (char) (chars[0] ^ 29);
                        chars[1] = (char) (chars[5] ^ 26);
                        chars[3] = (char) (chars[2] ^ 17);
                        bundle.putString(thirdKey, new String(chars).intern());
                        // Here the long under valueKey is always 1.
                        bundle.putLong(valueKey, 1L);
                        // The service is passed through requireService before logEvent is called
                        // on it.
                        AppMeasurementImpl.requireService(measurementService);
                        chars = new char[4];
                        chars[3] = (char) (0x335f ^ 0x3330);
                        chars[2] = (char) (chars[3] ^ 27);
                        chars[0] = (char) (chars[2] ^ 21);
                        chars[1] = (char) (chars[2] ^ 1);
                        String eventName = new String(chars).intern();
                        chars = new char[5];
                        chars[2] = (char) (0xffffef46 ^ 0xffffef2b);
                        chars[1] = (char) (chars[2] ^ 14);
                        chars[4] = (char) (chars[2] ^ 21);
                        chars[3] = (char) (chars[1] ^ 19);
                        chars[0] = (char) (chars[4] ^ 39);
                        // logEvent takes the event name, a five-character second argument and the
                        // bundle assembled above.
                        measurementService.logEvent(eventName, new String(chars).intern(), bundle);
                    } else {
                        AppMeasurementImpl.requirePrefs(preferenceStore);
                        // The pending URI is read from the same notifier that both branches clear.
                        String pendingUri = preferenceStore.notifier.read();
                        // TextUtils.isEmpty treats null and the empty string alike. In either case
                        // only an error is logged and no event is sent, but the notifier and timer
                        // are still reset below.
                        if (TextUtils.isEmpty(pendingUri)) {
                            AppLogger eventLogger = app.eventLogger;
                            AppMeasurementImpl.requireLogger(eventLogger);
                            // Forty-character error message, built with the same XOR chaining as
                            // the other messages.
                            chars = new char[40];
                            chars[19] = (char) (0xffff9d5f ^ 0xffff9d2a);
                            chars[25] = (char) (chars[19] ^ 16);
                            chars[9] = (char) (chars[25] ^ 9);
                            chars[32] = (char) (chars[9] ^ 3);
                            chars[29] = (char) (chars[25] ^ 23);
                            chars[26] = (char) (chars[25] ^ 23);
                            chars[14] = (char) (chars[32] ^ 3);
                            chars[34] = (char) (chars[29] ^ 82);
                            chars[15] = (char) (chars[25] ^ 12);
                            chars[23] = (char) (chars[25] ^ 0);
                            chars[20] = (char) (chars[23] ^ 17);
                            chars[7] = (char) (chars[20] ^ 0);
                            chars[37] = (char) (chars[19] ^ 0);
                            chars[3] = (char) (chars[26] ^ 26);
                            chars[0] = (char) (chars[23] ^ 38);
                            chars[16] = (char) (chars[3] ^ 12);
                            chars[30] = (char) (chars[26] ^ 82);
                            chars[36] = (char) (chars[3] ^ 7);
                            chars[6] = (char) (chars[30] ^ 83);
                            chars[8] = (char) (chars[15] ^ 0);
                            chars[10] = (char) (chars[6] ^ 31);
                            chars[33] = (char) (chars[3] ^ 28);
                            chars[21] = (char) (chars[15] ^ 73);
                            chars[31] = (char) (chars[26] ^ 28);
                            chars[22] = (char) (chars[16] ^ 22);
                            chars[13] = (char) (chars[33] ^ 21);
                            chars[27] = (char) (chars[16] ^ 22);
                            chars[11] = (char) (chars[25] ^ 69);
                            chars[4] = (char) (chars[6] ^ 22);
                            chars[35] = (char) (chars[25] ^ 3);
                            chars[18] = (char) (chars[15] ^ 11);
                            chars[24] = (char) (chars[8] ^ 15);
                            chars[17] = (char) (chars[25] ^ 69);
                            chars[38] = (char) (chars[32] ^ 1);
                            chars[39] = (char) (chars[21] ^ 68);
                            chars[1] = (char) (chars[32] ^ 14);
                            chars[28] = (char) (chars[30] ^ 69);
                            chars[12] = (char) (chars[3] ^ 30);
                            chars[2] = (char) (chars[24] ^ 5);
                            chars[5] = (char) (chars[9] ^ 76);
                            String message = new String(chars).intern();
                            eventLogger.errorLoggerCompact.log(message);
                        } else {
                            // Worked numbers: a stored value of 7,500,000 ms gives 7,500,000 /
                            // 3,600,000 = 2, minus 1 is 1, so the timestamp is 3,600,000. A stored
                            // value of 0 gives -3,600,000.
                            AppMeasurementImpl.requirePrefs(preferenceStore);
                            // start of the hour before the stored time
                            long timestamp = (preferenceStore.expiryTimer.getValue() / 3600000L - 1L) * 3600000L;
                            // The URI's path becomes the event name, and its query parameters
                            // become bundle string entries.
                            Uri uri = Uri.parse(pendingUri);
                            Bundle bundle = new Bundle();
                            Pair<String, Bundle> pair = new Pair<>(uri.getPath(), bundle);
                            // getQueryParameterNames yields each name once and getQueryParameter
                            // returns the first value for it, so repeated parameters keep only
                            // their first value.
                            for (String key : uri.getQueryParameterNames()) {
                                bundle.putString(key, uri.getQueryParameter(key));
                            }
                            // pair.second is the same bundle filled above. The timestamp is
                            // written after the query copy, so it replaces any query parameter
                            // with the same name as valueKey.
                            pair.second.putLong(valueKey, timestamp);
                            String eventName;
                            // A URI without a path falls back to a fixed three-character event
                            // name.
                            if (pair.first == null) {
                                chars = new char[3];
                                chars[0] = (char) (0xb7b ^ 0xb1a);
                                chars[1] = (char) (chars[0] ^ 17);
                                chars[2] = (char) (chars[1] ^ 0);
                                eventName = new String(chars).intern();
                            } else {
                                eventName = pair.first;
                            }
                            AppMeasurementImpl.requireService(measurementService);
                            chars = new char[4];
                            chars[1] = (char) (0xffff97cd ^ 0xffff97ae);
                            chars[0] = (char) (chars[1] ^ 60);
                            chars[3] = (char) (chars[0] ^ 47);
                            chars[2] = (char) (chars[1] ^ 14);
                            // A separate four-character second argument is used here, unlike the
                            // five-character one in the other branch.
                            measurementService.logEvent(eventName, new String(chars).intern(), pair.second);
                        }
                        // Clearing runs after the error path as well as after the logged event, so
                        // a stored URI is used at most once.
                        AppMeasurementImpl.requirePrefs(preferenceStore);
                        preferenceStore.notifier.clear(null);
                    }
                    // Both branches end by zeroing the expiry timer, which resets the base used by
                    // the hour computation above.
                    AppMeasurementImpl.requirePrefs(preferenceStore);
                    preferenceStore.expiryTimer.setValue(0L);
                }
                break;
            }
            // Any kind other than 0, 1 or 2 also requests a consent update, so such a kind behaves
            // like 0 and is not rejected.
            default: this.service.requestConsentUpdate(); break;
        }
    }
}
