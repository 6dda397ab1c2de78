/*
 * Keeps named timers with their start timestamps and reports how long they ran as events.
 * flushTimers obtains one session record from the connection and walks the timers map. For each
 * timer it passes the elapsed time to sendTimedEvent, then sends the total time since
 * lastTimestamp through sendElapsedSince, and finally calls resetTimers so every timer starts over
 * at the flush timestamp. Both senders only write a verbose log line when the record is null or
 * the duration is under 1000; otherwise they fill a Bundle and hand it to
 * getPreferences().logEvent. beginTimer and endTimer check the name and then queue a
 * MeasurementTask on the task executor instead of touching the maps directly.
 */
package app.strings4;

import android.os.Bundle;

public final class TimingTracker extends BaseAppComponent {
    public final androidx.collection.ArrayMap<String, Long> pausedTimers;
    /**
     * Maps each timer name to the timestamp it was started or last reset at. flushTimers subtracts
     * this value from the flush timestamp to get each duration, and resetTimers overwrites every
     * value.
     */
    public final androidx.collection.ArrayMap<String, Long> timers;

    /**
     * Timestamp of the last reset that found at least one timer; flushTimers measures the total
     * elapsed time from here. It keeps its default of 0 until a reset runs on a non-empty map.
     */
    public long lastTimestamp;

    /**
     * Both maps start empty, so a flush before any timer exists sends nothing and leaves
     * lastTimestamp untouched.
     */
    public TimingTracker(AppMeasurementImpl measurement) {
        super(measurement);
        pausedTimers = new androidx.collection.ArrayMap<>();
        timers = new androidx.collection.ArrayMap<>();
    }

    /**
     * Example: timers holds {a=1000}, lastTimestamp is 500 and the flush runs at 5000. It sends a
     * duration of 4000 for a, then a total of 4500, and the reset leaves {a=5000} with
     * lastTimestamp 5000. The reset must come last because it overwrites the start values the
     * durations are computed from.
     */
    public final void flushTimers(long timestamp) {
        // One record is shared by every send in this flush. Each sender checks it for null and
        // then only logs instead of emitting.
        EventRecord2 eventRecord = getConnection().createSession(false);
        androidx.collection.ArrayMap<String, Long> timerMap = timers;
        for (String name : timerMap.keySet()) {
            // Each key comes from the map's own key set, so the lookup finds that timer's stored
            // start time. The duration is the flush timestamp minus that start time.
            sendTimedEvent(name, timestamp - ((Long) timerMap.getOrDefault(name, null).longValue()),
                    eventRecord);
        }
        // The total is sent only when at least one timer exists, matching resetTimers, which only
        // moves lastTimestamp in that case.
        if (!timerMap.isEmpty()) {
            sendElapsedSince(timestamp - this.lastTimestamp, eventRecord);
        }
        // Runs after both sends so they see the old start values before they are replaced.
        resetTimers(timestamp);
    }

    /**
     * Chooses one of three outcomes. A null record gives a plain verbose message. An elapsed value
     * below 1000 gives a verbose message carrying the value. Anything else is put into a bundle
     * and logged as an event. Example: 999 is only logged, while 1000 is sent. A negative value,
     * which occurs if lastTimestamp is later than the flush time, also falls into the logging
     * case.
     */
    public final void sendElapsedSince(final long elapsed, final EventRecord2 eventRecord) {
        if (eventRecord == null) {
            AppLogger logger = getEventLogger();
            // The message is filled one char at a time, each from a seed constant or an earlier
            // entry XORed with a constant. Every assignment reads only entries already set above
            // it, so the order of these lines cannot change.
            char[] chars = new char[43];
            chars[28] = (char) (0xe56 ^ 0xe37);
            chars[3] = (char) (chars[28] ^ 'A');
            chars[4] = (char) (chars[28] ^ 0xd);
            chars[32] = (char) (chars[3] ^ 'V');
            chars[0] = (char) (chars[4] ^ 0x22);
            chars[7] = (char) (chars[28] ^ 6);
            chars[25] = (char) (chars[4] ^ 0x22);
            chars[29] = (char) (chars[32] ^ 0x15);
            chars[37] = (char) (chars[3] ^ 'T');
            chars[35] = (char) (chars[4] ^ 0xd);
            chars[23] = (char) (chars[28] ^ 0x4f);
            chars[16] = (char) (chars[37] ^ 0xc);
            chars[21] = (char) (chars[25] ^ 0x3c);
            chars[5] = (char) (chars[16] ^ 0x17);
            chars[13] = (char) (chars[7] ^ 3);
            chars[19] = (char) (chars[5] ^ 0x1c);
            chars[26] = (char) (chars[25] ^ 0x21);
            chars[27] = (char) (chars[13] ^ 0x44);
            chars[12] = (char) (chars[32] ^ 0x17);
            chars[1] = (char) (chars[4] ^ 3);
            chars[34] = (char) (chars[4] ^ 0x4c);
            chars[38] = (char) (chars[5] ^ 6);
            chars[36] = (char) (chars[38] ^ 0xa);
            chars[41] = (char) (chars[19] ^ 7);
            chars[33] = (char) (chars[35] ^ 4);
            chars[40] = (char) (chars[36] ^ 0xa);
            chars[6] = (char) (chars[37] ^ 0x13);
            chars[15] = (char) (chars[7] ^ 2);
            chars[22] = (char) (chars[3] ^ 'E');
            chars[9] = (char) (chars[12] ^ 0xf);
            chars[31] = (char) (chars[38] ^ 0);
            chars[42] = (char) (chars[31] ^ 0x10);
            chars[17] = (char) (chars[4] ^ 0x1c);
            chars[14] = (char) (chars[36] ^ 'C');
            chars[24] = (char) (chars[1] ^ 'O');
            chars[10] = (char) (chars[12] ^ 6);
            chars[39] = (char) (chars[22] ^ 0x13);
            chars[8] = (char) (chars[28] ^ 8);
            chars[20] = (char) (chars[32] ^ 3);
            chars[30] = (char) (chars[39] ^ 2);
            chars[18] = (char) (chars[23] ^ 'A');
            chars[11] = (char) (chars[31] ^ 'I');
            chars[2] = (char) (chars[20] ^ 1);
            String message = new String(chars).intern();
            logger.verboseLogger.logMessage(message);
        } else if (elapsed < 1000L) {
            AppLogger logger = getEventLogger();
            // Same char-by-char construction as above, 52 chars long, each entry derived from one
            // set earlier.
            char[] chars = new char[52];
            chars[2] = (char) (0x629f ^ 0x62eb);
            chars[47] = (char) (chars[2] ^ 0x1b);
            chars[35] = (char) (chars[2] ^ 'E');
            chars[46] = (char) (chars[35] ^ 'A');
            chars[27] = (char) (chars[47] ^ 0x1c);
            chars[49] = (char) (chars[27] ^ 6);
            chars[51] = (char) (chars[47] ^ 0xa);
            chars[7] = (char) (chars[27] ^ 0x14);
            chars[25] = (char) (chars[35] ^ '}');
            chars[20] = (char) (chars[27] ^ 6);
            chars[19] = (char) (chars[7] ^ 0x14);
            chars[40] = (char) (chars[51] ^ 8);
            chars[18] = (char) (chars[49] ^ 0x1a);
            chars[42] = (char) (chars[35] ^ 0x1f);
            chars[10] = (char) (chars[18] ^ 8);
            chars[17] = (char) (chars[49] ^ 5);
            chars[44] = (char) (chars[10] ^ 2);
            chars[23] = (char) (chars[2] ^ 'Z');
            chars[50] = (char) (chars[44] ^ 0x17);
            chars[30] = (char) (chars[25] ^ '8');
            chars[48] = (char) (chars[47] ^ 0x1c);
            chars[41] = (char) (chars[27] ^ 0);
            chars[37] = (char) (chars[47] ^ '_');
            chars[36] = (char) (chars[47] ^ '_');
            chars[29] = (char) (chars[19] ^ 'S');
            chars[26] = (char) (chars[47] ^ 0xa);
            chars[4] = (char) (chars[47] ^ 3);
            chars[24] = (char) (chars[40] ^ 'M');
            chars[38] = (char) (chars[44] ^ 'U');
            chars[15] = (char) (chars[17] ^ 0x15);
            chars[14] = (char) (chars[44] ^ 'E');
            chars[9] = (char) (chars[37] ^ '^');
            chars[3] = (char) (chars[24] ^ 0);
            chars[45] = (char) (chars[25] ^ '4');
            chars[0] = (char) (chars[37] ^ '~');
            chars[16] = (char) (chars[15] ^ 0x1d);
            chars[1] = (char) (chars[29] ^ 'O');
            chars[31] = (char) (chars[49] ^ 0x1d);
            chars[28] = (char) (chars[3] ^ 'S');
            chars[5] = (char) (chars[1] ^ 0);
            chars[22] = (char) (chars[20] ^ 0x10);
            chars[33] = (char) (chars[24] ^ 'N');
            chars[43] = (char) (chars[35] ^ 0x11);
            chars[21] = (char) (chars[49] ^ 7);
            chars[11] = (char) (chars[5] ^ 'O');
            chars[34] = (char) (chars[44] ^ 'E');
            chars[39] = (char) (chars[42] ^ 0xe);
            chars[8] = (char) (chars[2] ^ 0x1d);
            chars[12] = (char) (chars[18] ^ 0xe);
            chars[32] = (char) (chars[5] ^ 0xe);
            chars[13] = (char) (chars[15] ^ 1);
            chars[6] = (char) (chars[11] ^ 'G');
            String message = new String(chars).intern();
            logger.verboseLogger.logWithValue(message, elapsed);
        } else {
            // The event payload holds a single long, the elapsed time, under a three-char key.
            Bundle bundle = new Bundle();
            char[] chars = new char[3];
            chars[2] = (char) (0xffffee36 ^ 0xffffee42);
            chars[0] = (char) (chars[2] ^ '+');
            chars[1] = (char) (chars[2] ^ 0xc);
            bundle.putLong(new String(chars).intern(), elapsed);
            // Runs after the duration is put, so the call receives the record together with the
            // filled bundle.
            EventParamSanitizer.saveStateToBundle(eventRecord, bundle, true);
            // logEvent takes a two-char first argument, a three-char event name and the bundle.
            // Each string is built and interned just before the call.
            StringTable stringTable = getPreferences();
            char[] chars1 = new char[2];
            chars1[1] = (char) (0xffffbff6 ^ 0xffffbf9b);
            chars1[0] = (char) (chars1[1] ^ 0xc);
            String packageName = new String(chars1).intern();
            char[] chars2 = new char[3];
            chars2[2] = (char) (0x320e ^ 0x326f);
            chars2[1] = (char) (chars2[2] ^ 0x19);
            chars2[0] = (char) (chars2[1] ^ '\'');
            stringTable.logEvent(packageName, new String(chars2).intern(), bundle);
        }
    }

    /**
     * An empty or null name is rejected with an error log, and no task is queued. Any other name
     * is queued as a MeasurementTask with the last argument 1; beginTimer queues the same task
     * type with 0, so that argument is the only thing telling the two calls apart.
     */
    public final void endTimer(final String str, final long timestamp) {
        if (str == null || str.length() == 0) {
            AppLogger logger = getEventLogger();
            // The 37-char error message is built from chained XORs of a seed, each entry depending
            // on earlier ones, so the assignment order must stay as written.
            char[] chars = new char[37];
            chars[20] = (char) (0x765a ^ 0x767a);
            chars[5] = (char) (chars[20] ^ 'I');
            chars[31] = (char) (chars[20] ^ 'S');
            chars[25] = (char) (chars[5] ^ 12);
            chars[21] = (char) (chars[25] ^ 0xb);
            chars[32] = (char) (chars[21] ^ 0x1a);
            chars[33] = (char) (chars[5] ^ 0x1b);
            chars[8] = (char) (chars[33] ^ 0x1b);
            chars[24] = (char) (chars[25] ^ 'H');
            chars[6] = (char) (chars[8] ^ 0x1d);
            chars[29] = (char) (chars[21] ^ 0x17);
            chars[0] = (char) (chars[24] ^ 'l');
            chars[1] = (char) (chars[6] ^ 0x10);
            chars[26] = (char) (chars[5] ^ 4);
            chars[36] = (char) (chars[5] ^ 0xe);
            chars[4] = (char) (chars[24] ^ 'C');
            chars[18] = (char) (chars[31] ^ 'S');
            chars[15] = (char) (chars[25] ^ 'E');
            chars[12] = (char) (chars[8] ^ 0x1c);
            chars[16] = (char) (chars[32] ^ 0x16);
            chars[19] = (char) (chars[26] ^ 0xc);
            chars[34] = (char) (chars[16] ^ 0xb);
            chars[11] = (char) (chars[29] ^ 0x14);
            chars[17] = (char) (chars[1] ^ 1);
            chars[27] = (char) (chars[19] ^ 0x11);
            chars[10] = (char) (chars[5] ^ 'I');
            chars[13] = (char) (chars[16] ^ 0x11);
            chars[35] = (char) (chars[33] ^ 0x1c);
            chars[2] = (char) (chars[8] ^ 'I');
            chars[9] = (char) (chars[26] ^ 9);
            chars[23] = (char) (chars[20] ^ 'N');
            chars[7] = (char) (chars[34] ^ 'I');
            chars[14] = (char) (chars[24] ^ 'Y');
            chars[30] = (char) (chars[34] ^ 'I');
            chars[28] = (char) (chars[21] ^ 0x1a);
            chars[3] = (char) (chars[0] ^ '4');
            chars[22] = (char) (chars[35] ^ 1);
            String message = new String(chars).intern();
            logger.errorLogger.logMessage(message);
        } else {
            // The name and timestamp go into the task unchanged. This method never reads or writes
            // timers itself.
            getTaskExecutor().execute(new MeasurementTask(this, str, timestamp, 1));
        }
    }

    /**
     * Has the same three-way choice as sendElapsedSince, but the emitted bundle carries the
     * timer's name as well as its duration. Example: a duration of 250 is only logged with its
     * value, while 4000 produces an event.
     */
    public final void sendTimedEvent(final String eventName, final long duration,
            final EventRecord2 eventRecord) {
        if (eventRecord == null) {
            AppLogger logger = getEventLogger();
            // The 48-char message is assembled by XOR chains in an order where each entry reads
            // only entries already assigned.
            char[] chars = new char[48];
            chars[19] = (char) (0x2d66 ^ 0x2d46);
            chars[36] = (char) (chars[19] ^ 'I');
            chars[2] = (char) (chars[36] ^ 0x1d);
            chars[3] = (char) (chars[2] ^ 'T');
            chars[12] = (char) (chars[3] ^ 'A');
            chars[7] = (char) (chars[12] ^ 6);
            chars[16] = (char) (chars[2] ^ 0x1a);
            chars[47] = (char) (chars[12] ^ 0x18);
            chars[23] = (char) (chars[7] ^ 8);
            chars[24] = (char) (chars[16] ^ 0x1d);
            chars[21] = (char) (chars[19] ^ 'X');
            chars[1] = (char) (chars[3] ^ 'O');
            chars[44] = (char) (chars[3] ^ 'V');
            chars[17] = (char) (chars[21] ^ 0x11);
            chars[41] = (char) (chars[7] ^ 4);
            chars[46] = (char) (chars[16] ^ 0x1a);
            chars[42] = (char) (chars[36] ^ 0x1d);
            chars[0] = (char) (chars[46] ^ ':');
            chars[40] = (char) (chars[46] ^ 0x15);
            chars[31] = (char) (chars[21] ^ 0x17);
            chars[15] = (char) (chars[44] ^ 3);
            chars[22] = (char) (chars[2] ^ 4);
            chars[35] = (char) (chars[0] ^ ':');
            chars[26] = (char) (chars[3] ^ 'R');
            chars[30] = (char) (chars[47] ^ '7');
            chars[33] = (char) (chars[47] ^ 0x18);
            chars[4] = (char) (chars[23] ^ 3);
            chars[39] = (char) (chars[3] ^ 0);
            chars[14] = (char) (chars[22] ^ 'P');
            chars[28] = (char) (chars[39] ^ 0xe);
            chars[43] = (char) (chars[46] ^ 0x1d);
            chars[6] = (char) (chars[41] ^ 4);
            chars[20] = (char) (chars[14] ^ 'E');
            chars[25] = (char) (chars[14] ^ 'U');
            chars[32] = (char) (chars[24] ^ 'S');
            chars[18] = (char) (chars[46] ^ 0);
            chars[13] = (char) (chars[43] ^ 0xd);
            chars[45] = (char) (chars[20] ^ 0xc);
            chars[27] = (char) (chars[0] ^ '+');
            chars[34] = (char) (chars[30] ^ '-');
            chars[11] = (char) (chars[33] ^ 'A');
            chars[5] = (char) (chars[22] ^ 0x1f);
            chars[37] = (char) (chars[17] ^ 0x1f);
            chars[38] = (char) (chars[12] ^ 4);
            chars[29] = (char) (chars[0] ^ 'n');
            chars[10] = (char) (chars[28] ^ 'I');
            chars[8] = (char) (chars[37] ^ 0x1f);
            chars[9] = (char) (chars[24] ^ 0x1d);
            String message = new String(chars).intern();
            logger.verboseLogger.logMessage(message);
        } else if (duration < 1000L) {
            AppLogger logger = getEventLogger();
            // Same chained construction as above, here 57 chars, each entry derived from a seed or
            // an earlier entry.
            char[] chars = new char[57];
            chars[40] = (char) (0xffff8d2d ^ 0xffff8d1c);
            chars[16] = (char) (chars[40] ^ '_');
            chars[38] = (char) (chars[16] ^ 0);
            chars[8] = (char) (chars[16] ^ 7);
            chars[44] = (char) (chars[8] ^ 'I');
            chars[36] = (char) (chars[40] ^ 'Y');
            chars[45] = (char) (chars[8] ^ 4);
            chars[3] = (char) (chars[36] ^ 'H');
            chars[35] = (char) (chars[38] ^ 0x1a);
            chars[18] = (char) (chars[36] ^ 0x1c);
            chars[9] = (char) (chars[38] ^ 0);
            chars[50] = (char) (chars[16] ^ 0x16);
            chars[48] = (char) (chars[44] ^ 0);
            chars[53] = (char) (chars[45] ^ 0x1e);
            chars[1] = (char) (chars[44] ^ 'O');
            chars[20] = (char) (chars[9] ^ 0xb);
            chars[21] = (char) (chars[9] ^ 0x16);
            chars[17] = (char) (chars[20] ^ 0xc);
            chars[13] = (char) (chars[9] ^ 0xa);
            chars[51] = (char) (chars[35] ^ 4);
            chars[10] = (char) (chars[51] ^ 0x17);
            chars[39] = (char) (chars[45] ^ 'M');
            chars[29] = (char) (chars[21] ^ 'X');
            chars[49] = (char) (chars[17] ^ 0xc);
            chars[46] = (char) (chars[35] ^ 7);
            chars[33] = (char) (chars[50] ^ 0xb);
            chars[11] = (char) (chars[1] ^ 'O');
            chars[0] = (char) (chars[3] ^ 'n');
            chars[7] = (char) (chars[39] ^ 'G');
            chars[22] = (char) (chars[53] ^ 3);
            chars[15] = (char) (chars[45] ^ 0x18);
            chars[24] = (char) (chars[3] ^ 'S');
            chars[43] = (char) (chars[21] ^ 'H');
            chars[37] = (char) (chars[49] ^ 4);
            chars[19] = (char) (chars[45] ^ 'M');
            chars[42] = (char) (chars[8] ^ 'Y');
            chars[5] = (char) (chars[9] ^ 1);
            chars[30] = (char) (chars[16] ^ '"');
            chars[4] = (char) (chars[16] ^ 2);
            chars[54] = (char) (chars[48] ^ 'U');
            chars[23] = (char) (chars[22] ^ 0x1f);
            chars[55] = (char) (chars[37] ^ 0x13);
            chars[34] = (char) (chars[33] ^ 'S');
            chars[2] = (char) (chars[16] ^ 0x1a);
            chars[41] = (char) (chars[35] ^ 'D');
            chars[14] = (char) (chars[29] ^ 0);
            chars[52] = (char) (chars[5] ^ 0);
            chars[28] = (char) (chars[40] ^ 0x1f);
            chars[12] = (char) (chars[52] ^ 0xe);
            chars[56] = (char) (chars[19] ^ 'E');
            chars[6] = (char) (chars[48] ^ 'G');
            chars[32] = (char) (chars[0] ^ '=');
            chars[47] = (char) (chars[17] ^ 'G');
            chars[27] = (char) (chars[56] ^ 0);
            chars[25] = (char) (chars[21] ^ 0xd);
            chars[31] = (char) (chars[14] ^ 'E');
            chars[26] = (char) (chars[48] ^ 'R');
            String message = new String(chars).intern();
            logger.verboseLogger.logWithValue(message, duration);
        } else {
            Bundle bundle = new Bundle();
            char[] chars = new char[3];
            chars[0] = (char) (0xc82 ^ 0xcdd);
            chars[2] = (char) (chars[0] ^ '6');
            chars[1] = (char) (chars[0] ^ '>');
            // The timer name goes in as a string under its own three-char key, separate from the
            // duration key below.
            bundle.putString(new String(chars).intern(), eventName);
            char[] chars1 = new char[3];
            chars1[0] = (char) (0x420c ^ 0x4253);
            chars1[1] = (char) (chars1[0] ^ '\'');
            chars1[2] = (char) (chars1[0] ^ '+');
            // The duration is stored as a long under a second three-char key.
            bundle.putLong(new String(chars1).intern(), duration);
            // Called only after both values are in the bundle, so the call receives the complete
            // payload along with the record.
            EventParamSanitizer.saveStateToBundle(eventRecord, bundle, true);
            // Logged through the same call shape as sendElapsedSince, with a two-char first
            // argument and a three-char event name, each built right before use.
            StringTable stringTable = getPreferences();
            char[] chars2 = new char[2];
            chars2[0] = (char) (0x4c46 ^ 0x4c27);
            chars2[1] = (char) (chars2[0] ^ 0xc);
            String packageName = new String(chars2).intern();
            char[] chars3 = new char[3];
            chars3[0] = (char) (0x5c35 ^ 0x5c6a);
            chars3[2] = (char) (chars3[0] ^ '*');
            chars3[1] = (char) (chars3[2] ^ 0xd);
            stringTable.logEvent(packageName, new String(chars3).intern(), bundle);
        }
    }

    /**
     * Restarts every existing timer at the given timestamp without adding or removing names.
     * Example: {a=1000, b=3000} reset at 5000 becomes {a=5000, b=5000}.
     */
    public final void resetTimers(long timestamp) {
        androidx.collection.ArrayMap<String, Long> timerMap = timers;
        for (String timerName : timerMap.keySet()) {
            // Put is called only with keys already in the map, so it replaces values while the key
            // set is being walked.
            timerMap.put(timerName, Long.valueOf(timestamp));
        }
        // An empty map leaves lastTimestamp as it was, so the next total is still measured from
        // the last reset that had timers.
        if (!timerMap.isEmpty()) {
            this.lastTimestamp = timestamp;
        }
    }

    /**
     * Mirrors endTimer. A null or empty name is only logged as an error. Any other name is queued
     * as a MeasurementTask with the last argument 0 and the given start timestamp.
     */
    public final void beginTimer(final String name, final long startTimestamp) {
        if (name == null || name.length() == 0) {
            AppLogger logger = getEventLogger();
            // The 37-char message comes from XOR chains starting at a seed, where each entry uses
            // ones set earlier, so the assignments must keep this order.
            char[] chars = new char[37];
            chars[15] = (char) (0xffffc2a5 ^ 0xffffc285);
            chars[26] = (char) (chars[15] ^ 'M');
            chars[3] = (char) (chars[15] ^ 'U');
            chars[5] = (char) (chars[15] ^ 'I');
            chars[10] = (char) (chars[26] ^ 'M');
            chars[19] = (char) (chars[10] ^ 'A');
            chars[30] = (char) (chars[5] ^ 'I');
            chars[27] = (char) (chars[5] ^ 25);
            chars[1] = (char) (chars[27] ^ 20);
            chars[17] = (char) (chars[10] ^ 'E');
            chars[9] = (char) (chars[17] ^ 1);
            chars[2] = (char) (chars[1] ^ 'D');
            chars[28] = (char) (chars[1] ^ 0x10);
            chars[14] = (char) (chars[30] ^ 'T');
            chars[23] = (char) (chars[1] ^ 0xa);
            chars[29] = (char) (chars[14] ^ 0xd);
            chars[8] = (char) (chars[17] ^ 12);
            chars[33] = (char) (chars[5] ^ 0x1b);
            chars[32] = (char) (chars[14] ^ 0);
            chars[6] = (char) (chars[32] ^ 0);
            chars[21] = (char) (chars[14] ^ 0x1a);
            chars[12] = (char) (chars[6] ^ 1);
            chars[24] = (char) (chars[21] ^ 'C');
            chars[31] = (char) (chars[33] ^ 1);
            chars[20] = (char) (chars[24] ^ 0xd);
            chars[4] = (char) (chars[21] ^ 0);
            chars[11] = (char) (chars[33] ^ 0x1f);
            chars[13] = (char) (chars[19] ^ 0x12);
            chars[36] = (char) (chars[24] ^ 'J');
            chars[22] = (char) (chars[10] ^ 'O');
            chars[0] = (char) (chars[4] ^ '/');
            chars[7] = (char) (chars[4] ^ 'N');
            chars[16] = (char) (chars[33] ^ 0x10);
            chars[25] = (char) (chars[29] ^ 0x1c);
            chars[35] = (char) (chars[33] ^ 0x1c);
            chars[34] = (char) (chars[28] ^ 0x1d);
            chars[18] = (char) (chars[11] ^ 'M');
            String message = new String(chars).intern();
            logger.errorLogger.logMessage(message);
        } else {
            // The map is not changed here; the queued task receives this tracker, the name and the
            // start timestamp.
            getTaskExecutor().execute(new MeasurementTask(this, name, startTimestamp, 0));
        }
    }
}
