/*
 * Throttles and reports elapsed-time intervals for the component in host. maybeLogEvent compares a
 * caller-supplied time with two remembered times. An interval shorter than one second is rejected
 * unless forced. Otherwise it is logged verbosely and packed into a Bundle with the current screen
 * record, optionally logged as an event through the event tracker, and the sender task is
 * rescheduled. Both remembered times start at SystemClock.elapsedRealtime(), so eventTime values
 * are expected on that same clock.
 */
package app.strings4;

import android.os.Bundle;
import android.os.SystemClock;

public final class EventRateLimiter {
    public final MainHandlerComponent host;
    public final PostedTask sender;
    /**
     * Time of the last accepted call, forced or suppressed alike; rejected calls leave it
     * unchanged.
     */
    public long lastEventTime;
    /**
     * Time of the last accepted call that was not suppressed; the interval reported for such calls
     * is measured from here.
     */
    public long lastSentTime;

    public EventRateLimiter(MainHandlerComponent mainHandlerComponent) {
        this.host = mainHandlerComponent;
        // The sender task is built with this limiter and the measurement instance, and is
        // rescheduled on every accepted call.
        this.sender = new PostedTask(this, (AppMeasurementImpl) mainHandlerComponent.measurement, 0);
        ((AppMeasurementImpl) mainHandlerComponent.measurement).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastSentTime = elapsedRealtime;
        this.lastEventTime = elapsedRealtime;
    }

    /**
     * Returns false when the interval is rejected and true once it has been reported. Each call
     * first runs checkThread and checkReady on host.
     */
    public final boolean maybeLogEvent(long eventTime, boolean force, boolean suppressEvent) {
        MainHandlerComponent mainHandlerComponent = this.host;
        mainHandlerComponent.checkThread();
        mainHandlerComponent.checkReady();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) mainHandlerComponent.measurement;
        // The retry timer gets wall-clock time, a different clock from eventTime, and it is
        // updated even for calls that are then rejected.
        if (appMeasurementImpl.isInitialized()) {
            MessageStore messageStore = mainHandlerComponent.getStorage();
            appMeasurementImpl.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            messageStore.retryTimer.setValue(currentTimeMillis);
        }
        // Example: lastEventTime 5000 and eventTime 5600 give 600, which is rejected when not
        // forced. Since lastEventTime stays 5000, a later call at 6100 gives 1100 and passes.
        long elapsed = eventTime - this.lastEventTime;
        // Intervals under one second are only logged, not reported, unless forced
        if (!force && elapsed < 1000) {
            AppLogger appLogger = mainHandlerComponent.zzj();
            Long elapsedValue = Long.valueOf(elapsed);
            LevelLogger levelLogger = appLogger.verboseLogger;
            // The verbose message is built from characters at run time and logged together with
            // the rejected interval.
            char[] cArr = new char[58];
            cArr[16] = (char) ((-19449) ^ (-19352));
            cArr[24] = (char) (cArr[16] ^ 27);
            cArr[2] = (char) (cArr[16] ^ 29);
            cArr[53] = (char) (cArr[2] ^ 'R');
            cArr[56] = (char) (cArr[53] ^ 'M');
            cArr[35] = (char) (cArr[2] ^ 1);
            cArr[13] = (char) (cArr[35] ^ 23);
            cArr[9] = (char) (cArr[2] ^ 2);
            cArr[47] = (char) (cArr[2] ^ 'R');
            cArr[40] = (char) (cArr[56] ^ '\b');
            cArr[18] = (char) (cArr[16] ^ 'O');
            cArr[0] = (char) (cArr[40] ^ '6');
            cArr[44] = (char) (cArr[2] ^ 28);
            cArr[38] = (char) (cArr[47] ^ 'e');
            cArr[52] = (char) (cArr[0] ^ '}');
            cArr[57] = (char) (cArr[35] ^ 22);
            cArr[12] = (char) (cArr[56] ^ '\b');
            cArr[41] = (char) (cArr[0] ^ '=');
            cArr[39] = (char) (cArr[40] ^ 19);
            cArr[31] = (char) (cArr[12] ^ 'U');
            cArr[29] = (char) (cArr[56] ^ '\\');
            cArr[25] = (char) (cArr[9] ^ 24);
            cArr[1] = (char) (cArr[56] ^ '\016');
            cArr[45] = (char) (cArr[57] ^ '\n');
            cArr[26] = (char) (cArr[47] ^ 'A');
            cArr[48] = (char) (cArr[44] ^ 29);
            cArr[10] = (char) (cArr[41] ^ 1);
            cArr[36] = (char) (cArr[1] ^ 'M');
            cArr[54] = (char) (cArr[38] ^ '1');
            cArr[15] = (char) (cArr[57] ^ 3);
            cArr[5] = (char) (cArr[39] ^ 24);
            cArr[42] = (char) (cArr[45] ^ 27);
            cArr[4] = (char) (cArr[57] ^ 0);
            cArr[30] = (char) (cArr[54] ^ 'D');
            cArr[14] = (char) (cArr[35] ^ 'S');
            cArr[3] = (char) (cArr[18] ^ 'E');
            cArr[8] = (char) (cArr[18] ^ 'X');
            cArr[49] = (char) (cArr[47] ^ 'E');
            cArr[34] = (char) (cArr[8] ^ 21);
            cArr[17] = (char) (cArr[0] ^ '!');
            cArr[7] = (char) (cArr[30] ^ 'U');
            cArr[6] = (char) (cArr[15] ^ 'F');
            cArr[21] = (char) (cArr[8] ^ 11);
            cArr[22] = (char) (cArr[26] ^ 18);
            cArr[51] = (char) (cArr[41] ^ 26);
            cArr[27] = (char) (cArr[24] ^ 26);
            cArr[28] = (char) (cArr[0] ^ 's');
            cArr[50] = (char) (cArr[10] ^ 1);
            cArr[37] = (char) (cArr[9] ^ 'P');
            cArr[46] = (char) (cArr[38] ^ '1');
            cArr[23] = (char) (cArr[26] ^ 'A');
            cArr[19] = (char) (cArr[13] ^ '\b');
            cArr[33] = (char) (cArr[51] ^ 'T');
            cArr[55] = (char) (cArr[42] ^ 29);
            cArr[43] = (char) (cArr[4] ^ 'E');
            cArr[20] = (char) (cArr[30] ^ 'U');
            cArr[11] = (char) (cArr[25] ^ 27);
            cArr[32] = (char) (cArr[45] ^ '_');
            String intern = new String(cArr).intern();
            levelLogger.logWithValue(intern, elapsedValue);
            return false;
        }
        // For a normal call, the reported interval switches to the time since the last sent event.
        // With lastSentTime 2000, lastEventTime 8000 and eventTime 10000, it reports 8000, not
        // 2000. A suppressed call keeps 2000 and leaves lastSentTime alone.
        if (!suppressEvent) {
            elapsed = eventTime - this.lastSentTime;
            this.lastSentTime = eventTime;
        }
        AppLogger appLogger2 = mainHandlerComponent.zzj();
        Long elapsedValue2 = Long.valueOf(elapsed);
        LevelLogger levelLogger2 = appLogger2.verboseLogger;
        char[] cArr2 = new char[29];
        cArr2[0] = (char) (23518 ^ 23436);
        cArr2[16] = (char) (cArr2[0] ^ '<');
        cArr2[3] = (char) (cArr2[0] ^ '=');
        cArr2[26] = (char) (cArr2[16] ^ 'N');
        cArr2[2] = (char) (cArr2[16] ^ '\r');
        cArr2[4] = (char) (cArr2[16] ^ 28);
        cArr2[15] = (char) (cArr2[0] ^ '7');
        cArr2[27] = (char) (cArr2[3] ^ 2);
        cArr2[24] = (char) (cArr2[27] ^ 25);
        cArr2[17] = (char) (cArr2[0] ^ '5');
        cArr2[18] = (char) (cArr2[16] ^ 15);
        cArr2[13] = (char) (cArr2[2] ^ 17);
        cArr2[21] = (char) (cArr2[2] ^ 14);
        cArr2[19] = (char) (cArr2[27] ^ '\n');
        cArr2[20] = (char) (cArr2[17] ^ 2);
        cArr2[9] = (char) (cArr2[13] ^ 'R');
        cArr2[8] = (char) (cArr2[24] ^ 19);
        cArr2[7] = (char) (cArr2[19] ^ '\t');
        cArr2[6] = (char) (cArr2[2] ^ '\n');
        cArr2[10] = (char) (cArr2[3] ^ 26);
        cArr2[14] = (char) (cArr2[2] ^ 'C');
        cArr2[22] = (char) (cArr2[26] ^ 'E');
        cArr2[28] = (char) (cArr2[24] ^ 7);
        cArr2[25] = (char) (cArr2[10] ^ 'Y');
        cArr2[12] = (char) (cArr2[7] ^ 11);
        cArr2[23] = (char) (cArr2[14] ^ 'N');
        cArr2[11] = (char) (cArr2[21] ^ 30);
        cArr2[5] = (char) (cArr2[27] ^ '\t');
        cArr2[1] = (char) (cArr2[27] ^ '\b');
        levelLogger2.logWithValue(new String(cArr2).intern(), elapsedValue2);
        // The bundle carries the chosen interval under a three-character key, plus the state of
        // the current screen record.
        Bundle bundle = new Bundle();
        char[] cArr3 = new char[3];
        cArr3[2] = (char) ((-4943) ^ (-4923));
        cArr3[1] = (char) (cArr3[2] ^ 17);
        cArr3[0] = (char) (cArr3[2] ^ '+');
        bundle.putLong(new String(cArr3).intern(), elapsed);
        // The record lookup receives the negation of isAllowedByDefault, and saveStateToBundle is
        // called with true.
        boolean flagOff = !appMeasurementImpl.configStore.isAllowedByDefault();
        EventParamSanitizer.saveStateToBundle(mainHandlerComponent.getScreenTracker().currentRecord(flagOff), bundle, true);
        // Only non-suppressed calls send the bundle through the event tracker; suppressed calls
        // still get the verbose log and the reschedule.
        if (!suppressEvent) {
            StringTable stringTable = mainHandlerComponent.getEventTracker();
            char[] cArr4 = new char[4];
            cArr4[1] = (char) (23183 ^ 23290);
            cArr4[3] = (char) (cArr4[1] ^ 26);
            cArr4[0] = (char) (cArr4[3] ^ 14);
            cArr4[2] = (char) (cArr4[3] ^ 27);
            String intern2 = new String(cArr4).intern();
            char[] cArr5 = new char[2];
            cArr5[1] = (char) ((-31741) ^ (-31642));
            cArr5[0] = (char) (cArr5[1] ^ ':');
            stringTable.logEvent(intern2, new String(cArr5).intern(), bundle);
        }
        // Set only after the report, so a call that throws above leaves the old time in place.
        this.lastEventTime = eventTime;
        DelayedTask delayedTask = this.sender;
        // Any pending run of sender is cancelled first and then scheduled again with the delay
        // resolved from cache1hC, so scheduling starts over from each accepted call.
        delayedTask.cancel();
        delayedTask.schedule((Long) StringTables3.cache1hC.resolve(null));
        return true;
    }
}
