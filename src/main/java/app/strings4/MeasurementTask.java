/*
 * Runs one begin or end step of keyed timing against state shared in a TimingTracker. Any opCode
 * other than 0 begins a key: it raises the key's count in pausedTimers, or records a count of 1
 * and a start time in timers. opCode 0 ends a key: it lowers the count and, when the count reaches
 * zero, reports the key's elapsed time. After the last open key closes, it also reports the time
 * since lastTimestamp, which the first begin on an empty map sets. Every begin therefore needs a
 * later end with the same key, or its count stays open.
 */
package app.strings4;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementTask implements Runnable {
    /**
     * Selects the branch in run: 0 ends tracking of key, every other value begins it.
     */
    public final int opCode;
    public final String key;
    /**
     * Time of this begin or end event, supplied by the caller; run never reads a clock, so each
     * reported duration is a difference between two such values.
     */
    public final long timestamp;
    /**
     * Owner of the pausedTimers count map, the timers start-time map and lastTimestamp, all of
     * which run reads and changes.
     */
    public final TimingTracker store;

    /**
     * The argument order (store, key, time, opCode) differs from the field order.
     */
    public MeasurementTask(TimingTracker store, String key, long l, int opCode) {
        this.opCode = opCode;
        this.key = key;
        this.timestamp = l;
        this.store = store;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            default: {
                // Any code other than 0 starts tracking the key.
                TimingTracker tracker = this.store;
                tracker.releaseResources();
                String key = this.key;
                // Both branches check key before using it; Preconditions.checkNotEmpty throws
                // IllegalArgumentException for a null or empty key, before either map is touched.
                Preconditions.checkNotEmpty(key);
                ArrayMap pausedTimers = tracker.pausedTimers;
                // Emptiness is checked before this key is added, so it reports whether any key was
                // open before this begin.
                boolean empty = pausedTimers.isEmpty();
                long timestamp = this.timestamp;
                // A begin while no key is open starts a new outer span; lastTimestamp marks its
                // start and is read by the end branch once every key has closed again.
                if (empty) {
                    tracker.lastTimestamp = timestamp;
                }
                // A key that is already open only has its count raised and keeps its first start
                // time in timers. Example: begin "a" at 1000, then begin "a" at 1500, gives count
                // 2 and start 1000.
                Integer count = (Integer) pausedTimers.getOrDefault(key, null);
                if (count != null) {
                    pausedTimers.put(key, count.intValue() + 1);
                    return;
                }
                // At most 100 distinct keys may be open at once. A new key beyond that is refused
                // with a warning, and neither map changes, so its later end finds no count and
                // logs an error.
                if (pausedTimers.size() >= 100) {
                    AppLogger logger = tracker.getLogger();
                    // The warning text is assembled into a char array and interned before it is
                    // logged.
                    char[] cs = new char[20];
                    cs[10] = (char) (0xd90 ^ 0xdf4);
                    cs[13] = (char) (cs[10] ^ 0x12);
                    cs[11] = (char) (cs[13] ^ 5);
                    cs[6] = (char) (cs[11] ^ 0x1d);
                    cs[4] = (char) (cs[6] ^ 3);
                    cs[3] = (char) (cs[6] ^ 0x4e);
                    cs[9] = (char) (cs[11] ^ 0x12);
                    cs[0] = (char) (cs[10] ^ 0x30);
                    cs[17] = (char) (cs[3] ^ 0x42);
                    cs[18] = (char) (cs[3] ^ 0x4c);
                    cs[5] = (char) (cs[9] ^ 0);
                    cs[14] = (char) (cs[17] ^ 0xb);
                    cs[12] = (char) (cs[17] ^ 0x42);
                    cs[7] = (char) (cs[18] ^ 0x15);
                    cs[1] = (char) (cs[14] ^ 6);
                    cs[19] = (char) (cs[7] ^ 0x1c);
                    cs[2] = (char) (cs[11] ^ 0x1c);
                    cs[15] = (char) (cs[11] ^ 0);
                    cs[16] = (char) (cs[11] ^ 0x1a);
                    cs[8] = (char) (cs[13] ^ 0x56);
                    String message = new String(cs).intern();
                    logger.warnLogger.log(message);
                    return;
                }
                // First begin of a key: count 1 and start time. Example: begin "a" at 1000 stores
                // a→1 and a→1000.
                pausedTimers.put(key, 1);
                Long start = timestamp;
                tracker.timers.put(key, start);
                return;
            }
            case 0: {
                // Code 0 stops tracking the key and reports the elapsed time once nothing is left open.
                TimingTracker tracker = this.store;
                tracker.releaseResources();
                String key = this.key;
                Preconditions.checkNotEmpty(key);
                ArrayMap pausedTimers = tracker.pausedTimers;
                Integer count = (Integer) pausedTimers.getOrDefault(key, null);
                // An end with no open count logs an error that names the key and changes no state.
                // This covers an end that was never begun and a begin that the 100-key cap
                // refused.
                if (count == null) {
                    AppLogger logger = tracker.getLogger();
                    char[] cs = new char[48];
                    cs[42] = (char) (0xffff8ed7 ^ 0xffff8eb9);
                    cs[6] = (char) (cs[42] ^ 1);
                    cs[19] = (char) (cs[42] ^ 0x1e);
                    cs[12] = (char) (cs[42] ^ 0xa);
                    cs[44] = (char) (cs[19] ^ 4);
                    cs[32] = (char) (cs[6] ^ 4);
                    cs[40] = (char) (cs[6] ^ 0x4f);
                    cs[43] = (char) (cs[12] ^ 0xd);
                    cs[27] = (char) (cs[19] ^ 0x1f);
                    cs[47] = (char) (cs[6] ^ 0xb);
                    cs[18] = (char) (cs[6] ^ 0x17);
                    cs[37] = (char) (cs[44] ^ 0x54);
                    cs[34] = (char) (cs[47] ^ 0xb);
                    cs[20] = (char) (cs[6] ^ 0);
                    cs[4] = (char) (cs[12] ^ 0x44);
                    cs[38] = (char) (cs[4] ^ 0x41);
                    cs[31] = (char) (cs[32] ^ 5);
                    cs[7] = (char) (cs[20] ^ 0x4f);
                    cs[41] = (char) (cs[31] ^ 0x1b);
                    cs[26] = (char) (cs[12] ^ 2);
                    cs[17] = (char) (cs[42] ^ 0x2b);
                    cs[11] = (char) (cs[34] ^ 0x2e);
                    cs[45] = (char) (cs[12] ^ 0x44);
                    cs[13] = (char) (cs[44] ^ 0x21);
                    cs[24] = (char) (cs[19] ^ 0x15);
                    cs[46] = (char) (cs[47] ^ 0xd);
                    cs[36] = (char) (cs[40] ^ 0x4e);
                    cs[21] = (char) (cs[20] ^ 0x1c);
                    cs[5] = (char) (cs[18] ^ 0xc);
                    cs[29] = (char) (cs[40] ^ 0);
                    cs[14] = (char) (cs[27] ^ 1);
                    cs[8] = (char) (cs[11] ^ 0x24);
                    cs[23] = (char) (cs[4] ^ 0x52);
                    cs[28] = (char) (cs[5] ^ 6);
                    cs[15] = (char) (cs[23] ^ 0x1b);
                    cs[30] = (char) (cs[4] ^ 0x55);
                    cs[0] = (char) (cs[43] ^ 0x2a);
                    cs[1] = (char) (cs[31] ^ 0xf);
                    cs[2] = (char) (cs[29] ^ 0x4c);
                    cs[39] = (char) (cs[29] ^ 0x44);
                    cs[22] = (char) (cs[39] ^ 0x11);
                    cs[33] = (char) (cs[45] ^ 0x4e);
                    cs[10] = (char) (cs[42] ^ 0xa);
                    cs[3] = (char) (cs[17] ^ 0x29);
                    cs[16] = (char) (cs[29] ^ 0x54);
                    cs[25] = (char) (cs[5] ^ 0x54);
                    cs[9] = (char) (cs[7] ^ 0x4e);
                    cs[35] = (char) (cs[34] ^ 0x18);
                    String message = new String(cs).intern();
                    logger.errorLogger.logWithArg(message, key);
                    return;
                }
                // The current record is fetched before the count is lowered, so every matched end
                // fetches it, including one that only decrements.
                EventRecord2 eventRecord2 = tracker.getConnection().currentRecord(false);
                int remaining = count.intValue() - 1;
                // Only the end that brings the count to zero closes the key. Example: with count
                // 2, the first end stores 1 and the second end closes the key.
                if (remaining == 0) {
                    pausedTimers.remove(key);
                    ArrayMap timers = tracker.timers;
                    Long start = (Long) timers.getOrDefault(key, null);
                    long timestamp = this.timestamp;
                    if (start != null) {
                        // Example: start 1000 and end timestamp 3000 give an elapsed time of 2000,
                        // which is sent with the record fetched above.
                        long elapsed = timestamp - start;
                        timers.remove(key);
                        tracker.sendTimedEvent(key, elapsed, eventRecord2);
                    } else {
                        AppLogger logger = tracker.getLogger();
                        char[] cs = new char[41];
                        cs[24] = (char) (0x4cf8 ^ 0x4c91);
                        cs[13] = (char) (cs[24] ^ 0x49);
                        cs[2] = (char) (cs[24] ^ 0x1b);
                        cs[1] = (char) (cs[13] ^ 0x49);
                        cs[40] = (char) (cs[13] ^ 0x54);
                        cs[34] = (char) (cs[1] ^ 0x1f);
                        cs[20] = (char) (cs[13] ^ 0x52);
                        cs[11] = (char) (cs[2] ^ 0x1b);
                        cs[27] = (char) (cs[2] ^ 0x52);
                        cs[16] = (char) (cs[20] ^ 2);
                        cs[28] = (char) (cs[34] ^ 1);
                        cs[30] = (char) (cs[28] ^ 4);
                        cs[15] = (char) (cs[40] ^ 0xc);
                        cs[26] = (char) (cs[24] ^ 0xc);
                        cs[36] = (char) (cs[34] ^ 4);
                        cs[32] = (char) (cs[28] ^ 0x19);
                        cs[5] = (char) (cs[40] ^ 0x54);
                        cs[37] = (char) (cs[28] ^ 0x57);
                        cs[35] = (char) (cs[13] ^ 0x45);
                        cs[21] = (char) (cs[16] ^ 0x15);
                        cs[3] = (char) (cs[26] ^ 0x16);
                        cs[14] = (char) (cs[21] ^ 0);
                        cs[22] = (char) (cs[32] ^ 0x4e);
                        cs[0] = (char) (cs[24] ^ 0x2f);
                        cs[7] = (char) (cs[5] ^ 0x44);
                        cs[33] = (char) (cs[15] ^ 0x1d);
                        cs[29] = (char) (cs[11] ^ 8);
                        cs[23] = (char) (cs[40] ^ 0);
                        cs[38] = (char) (cs[40] ^ 7);
                        cs[39] = (char) (cs[14] ^ 0);
                        cs[19] = (char) (cs[38] ^ 6);
                        cs[17] = (char) (cs[11] ^ 6);
                        cs[10] = (char) (cs[40] ^ 0x1a);
                        cs[4] = (char) (cs[26] ^ 0x11);
                        cs[6] = (char) (cs[1] ^ 8);
                        cs[9] = (char) (cs[7] ^ 0x11);
                        cs[25] = (char) (cs[9] ^ 0x18);
                        cs[8] = (char) (cs[3] ^ 0x53);
                        cs[12] = (char) (cs[30] ^ 7);
                        cs[18] = (char) (cs[40] ^ 7);
                        cs[31] = (char) (cs[1] ^ 0x49);
                        String message = new String(cs).intern();
                        logger.errorLogger.log(message);
                    }
                    // When this end closes the last open key, the outer span is reported. Example:
                    // the first begin at 1000 and this end at 3000 report 2000.
                    if (pausedTimers.isEmpty()) {
                        long lastTimestamp = tracker.lastTimestamp;
                        // Zero means no span start was recorded. In that case an error is logged,
                        // nothing is sent, and the state stays unchanged.
                        if (lastTimestamp == 0L) {
                            AppLogger logger = tracker.getLogger();
                            char[] cs = new char[36];
                            cs[3] = (char) (0x6bf4 ^ 0x6b87);
                            cs[13] = (char) (cs[3] ^ 0);
                            cs[35] = (char) (cs[3] ^ 7);
                            cs[1] = (char) (cs[35] ^ 0x1d);
                            cs[18] = (char) (cs[1] ^ 0x1d);
                            cs[20] = (char) (cs[3] ^ 0x1e);
                            cs[17] = (char) (cs[1] ^ 0x49);
                            cs[31] = (char) (cs[17] ^ 0x52);
                            cs[15] = (char) (cs[31] ^ 0);
                            cs[24] = (char) (cs[1] ^ 8);
                            cs[8] = (char) (cs[35] ^ 0x54);
                            cs[32] = (char) (cs[15] ^ 0x52);
                            cs[16] = (char) (cs[32] ^ 0x45);
                            cs[9] = (char) (cs[20] ^ 8);
                            cs[19] = (char) (cs[3] ^ 0x1a);
                            cs[12] = (char) (cs[13] ^ 0x1c);
                            cs[11] = (char) (cs[18] ^ 4);
                            cs[10] = (char) (cs[11] ^ 8);
                            cs[21] = (char) (cs[18] ^ 0x11);
                            cs[27] = (char) (cs[20] ^ 3);
                            cs[29] = (char) (cs[1] ^ 0x1f);
                            cs[25] = (char) (cs[16] ^ 0x16);
                            cs[26] = (char) (cs[27] ^ 0x4e);
                            cs[2] = (char) (cs[26] ^ 0x52);
                            cs[4] = (char) (cs[12] ^ 0x1b);
                            cs[30] = (char) (cs[9] ^ 0);
                            cs[0] = (char) (cs[8] ^ 0x66);
                            cs[14] = (char) (cs[3] ^ 6);
                            cs[23] = (char) (cs[14] ^ 2);
                            cs[28] = (char) (cs[25] ^ 0x16);
                            cs[6] = (char) (cs[21] ^ 4);
                            cs[22] = (char) (cs[14] ^ 0x55);
                            cs[34] = (char) (cs[30] ^ 0);
                            cs[33] = (char) (cs[4] ^ 7);
                            cs[7] = (char) (cs[31] ^ 0x16);
                            cs[5] = (char) (cs[1] ^ 0x49);
                            String message = new String(cs).intern();
                            logger.errorLogger.log(message);
                            return;
                        }
                        tracker.sendElapsedSince(timestamp - lastTimestamp, eventRecord2);
                        // Clearing lastTimestamp to 0 closes the span, so the next begin on an
                        // empty map records a fresh start.
                        tracker.lastTimestamp = 0L;
                        return;
                    }
                } else {
                    // A key that still has open begins keeps its start time; only its stored count
                    // shrinks.
                    pausedTimers.put(key, remaining);
                }
                return;
            }
        }
    }
}
