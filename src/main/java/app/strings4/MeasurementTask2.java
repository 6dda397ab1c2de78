/*
 * Sends one request to the zzgb client of a StringTables service and delivers the answer in the
 * mode the constructor fixes. Mode 0 converts the result of Y into a Bundle with
 * EventParamSanitizer and, in a finally block, passes it with a zzdl target to the service
 * sanitizer's sendBundle, so an empty Bundle goes there when the client is null or the call fails.
 * Mode 1 stores the raw result, or an empty list on a handled failure, in an AtomicReference under
 * its monitor and then notifies it. Handled failures go to the error logger, and startUploadTimer
 * is called only after success.
 */
package app.strings4;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask2 implements Runnable {
    // 0: result is sent to a zzdl callback, 1: result is stored in an AtomicReference
    public final int mode;
    /**
     * Passed first to the client call and logged on all four failure paths.
     */
    public final String appId;
    /**
     * Passed second to the client call; only the two null-client logs include it.
     */
    public final String eventName;
    /**
     * Passed to Y in both modes.
     */
    public final zzp request;
    /**
     * Forwarded unchanged as the boolean argument of the client call.
     */
    public final boolean includeRaw;
    /**
     * Holds the zzdl target in mode 0 and the AtomicReference in mode 1; run casts it by mode, so
     * it must match the constructor that set mode.
     */
    public final Object payload;
    /**
     * Read on each run for its client field, error logger, sanitizer and upload timer; the task
     * keeps no client of its own.
     */
    public final StringTables service;


    /**
     * Mode 0 constructor: target later gets the Bundle, and r becomes includeRaw.
     */
    public MeasurementTask2(StringTables service, String appId, String eventName, zzp request, boolean r, zzdl target) {
        mode = 0;
        this.appId = appId;
        this.eventName = eventName;
        this.request = request;
        this.includeRaw = r;
        this.payload = target;
        this.service = service;
    }

    /**
     * Mode 1 constructor: ref receives the result and is also the object run locks and notifies,
     * so a thread waiting for the answer must wait on this same reference.
     */
    public MeasurementTask2(StringTables service, AtomicReference ref, String appId, String eventName, zzp request, boolean r) {
        mode = 1;
        this.payload = ref;
        this.appId = appId;
        this.eventName = eventName;
        this.request = request;
        this.includeRaw = r;
        this.service = service;
    }

    @Override
    public final void run() {
        // Arrow cases do not fall through, so mode 0 never reaches the default branch.
        switch(mode) {
            case 0 -> {
                zzp request = this.request;
                String appId = this.appId;
                // The cast matches because the mode 0 constructor is the one that stores a zzdl in
                // payload.
                zzdl target = (zzdl) this.payload;
                StringTables service = this.service;
                // Starts empty so the finally block has a Bundle to send when the client is null
                // or a call throws; it is replaced only after both Y and toBundle return.
                Bundle result = new Bundle();

                try {
                    // The client is fetched from the service at run time; when it is null no call
                    // is made and the error is logged instead.
                    zzgb client = service.service;
                    if (client == null) {
                        LevelLogger errorLogger = service.getLogger().errorLogger;
                        // The error text is assembled in a 55-char array, each entry derived from
                        // a seed constant or an earlier entry by XOR, then turned into a String.
                        char[] chars = new char[55];
                        chars[21] = (char)(0xffffdf73 ^ 0xffffdf1c);
                        chars[24] = (char)(chars[21] ^ 29);
                        chars[18] = (char)(chars[24] ^ 82);
                        chars[38] = (char)(chars[18] ^ 78);
                        chars[10] = (char)(chars[38] ^ 9);
                        chars[41] = (char)(chars[18] ^ 84);
                        chars[19] = (char)(chars[18] ^ 80);
                        chars[22] = (char)(chars[24] ^ 2);
                        chars[45] = (char)(chars[41] ^ 0);
                        chars[39] = (char)(chars[24] ^ 23);
                        chars[54] = (char)(chars[41] ^ 17);
                        chars[30] = (char)(chars[18] ^ 0);
                        chars[28] = (char)(chars[38] ^ 29);
                        chars[20] = (char)(chars[21] ^ 29);
                        chars[4] = (char)(chars[54] ^ 0);
                        chars[29] = (char)(chars[39] ^ 94);
                        chars[46] = (char)(chars[41] ^ 27);
                        chars[40] = (char)(chars[22] ^ 19);
                        chars[36] = (char)(chars[40] ^ 12);
                        chars[17] = (char)(chars[46] ^ 29);
                        chars[49] = (char)(chars[30] ^ 69);
                        chars[32] = (char)(chars[54] ^ 10);
                        chars[53] = (char)(chars[40] ^ 0);
                        chars[48] = (char)(chars[32] ^ 28);
                        chars[12] = (char)(chars[4] ^ 17);
                        chars[2] = (char)(chars[17] ^ 27);
                        chars[51] = (char)(chars[29] ^ 77);
                        chars[6] = (char)(chars[38] ^ 78);
                        chars[34] = (char)(chars[18] ^ 0);
                        chars[35] = (char)(chars[28] ^ 16);
                        chars[44] = (char)(chars[10] ^ 71);
                        chars[52] = (char)(chars[18] ^ 73);
                        chars[25] = (char)(chars[53] ^ 23);
                        chars[1] = (char)(chars[4] ^ 4);
                        chars[0] = (char)(chars[24] ^ 52);
                        chars[27] = (char)(chars[28] ^ 22);
                        chars[31] = (char)(chars[35] ^ 13);
                        chars[23] = (char)(chars[49] ^ 0);
                        chars[37] = (char)(chars[29] ^ 85);
                        chars[26] = (char)(chars[2] ^ 0);
                        chars[9] = (char)(chars[44] ^ 0);
                        chars[47] = (char)(chars[30] ^ 0);
                        chars[15] = (char)(chars[28] ^ 0);
                        chars[3] = (char)(chars[23] ^ 9);
                        chars[7] = (char)(chars[40] ^ 23);
                        chars[43] = (char)(chars[40] ^ 7);
                        chars[8] = (char)(chars[3] ^ 3);
                        chars[11] = (char)(chars[45] ^ 17);
                        chars[13] = (char)(chars[12] ^ 84);
                        chars[16] = (char)(chars[39] ^ 0);
                        chars[33] = (char)(chars[3] ^ 24);
                        chars[14] = (char)(chars[9] ^ 85);
                        chars[50] = (char)(chars[29] ^ 73);
                        chars[42] = (char)(chars[22] ^ 21);
                        chars[5] = (char)(chars[41] ^ 16);
                        // intern returns the pooled String, so repeated failures share one
                        // instance.
                        String msg = new String(chars).intern();
                        // Logged with appId and eventName as its two values; result stays the
                        // empty Bundle.
                        errorLogger.logWithTwoValues(msg,  appId, eventName);
                    } else {
                        // Both calls must return before result is assigned, so an exception in
                        // either leaves the empty Bundle for the finally block.
                        result = EventParamSanitizer.toBundle(client.Y(appId, eventName, this.includeRaw, request));
                        // Reached only after a successful conversion, so startUploadTimer never
                        // runs on the logging paths.
                        service.startUploadTimer();
                    }
                } catch (RemoteException remoteException) {
                    // A RemoteException from Y lands here with result still empty; this log
                    // carries appId and the exception but not eventName.
                    LevelLogger errorLogger = service.getLogger().errorLogger;
                    // Built the same way as the null-client message, in a 47-char array.
                    char[] chars = new char[47];
                    chars[25] = (char)(0xffffe5c1 ^ 0xffffe5b5);
                    chars[3] = (char)(chars[25] ^ 24);
                    chars[46] = (char)(chars[3] ^ 2);
                    chars[1] = (char)(chars[3] ^ 13);
                    chars[34] = (char)(chars[3] ^ 3);
                    chars[40] = (char)(chars[1] ^ 2);
                    chars[17] = (char)(chars[25] ^ 6);
                    chars[37] = (char)(chars[46] ^ 78);
                    chars[36] = (char)(chars[37] ^ 69);
                    chars[24] = (char)(chars[17] ^ 0);
                    chars[42] = (char)(chars[34] ^ 31);
                    chars[32] = (char)(chars[40] ^ 6);
                    chars[26] = (char)(chars[46] ^ 7);
                    chars[13] = (char)(chars[46] ^ 78);
                    chars[29] = (char)(chars[3] ^ 87);
                    chars[45] = (char)(chars[40] ^ 12);
                    chars[28] = (char)(chars[37] ^ 83);
                    chars[30] = (char)(chars[37] ^ 0);
                    chars[35] = (char)(chars[37] ^ 84);
                    chars[38] = (char)(chars[34] ^ 10);
                    chars[20] = (char)(chars[28] ^ 1);
                    chars[23] = (char)(chars[38] ^ 0);
                    chars[31] = (char)(chars[3] ^ 30);
                    chars[39] = (char)(chars[40] ^ 27);
                    chars[5] = (char)(chars[13] ^ 68);
                    chars[43] = (char)(chars[34] ^ 27);
                    chars[41] = (char)(chars[43] ^ 17);
                    chars[21] = (char)(chars[5] ^ 11);
                    chars[19] = (char)(chars[31] ^ 2);
                    chars[33] = (char)(chars[45] ^ 2);
                    chars[18] = (char)(chars[36] ^ 69);
                    chars[10] = (char)(chars[33] ^ 10);
                    chars[8] = (char)(chars[20] ^ 29);
                    chars[14] = (char)(chars[36] ^ 16);
                    chars[12] = (char)(chars[19] ^ 4);
                    chars[9] = (char)(chars[14] ^ 85);
                    chars[7] = (char)(chars[45] ^ 27);
                    chars[6] = (char)(chars[19] ^ 80);
                    chars[16] = (char)(chars[21] ^ 10);
                    chars[2] = (char)(chars[35] ^ 29);
                    chars[15] = (char)(chars[6] ^ 83);
                    chars[4] = (char)(chars[6] ^ 69);
                    chars[44] = (char)(chars[41] ^ 12);
                    chars[0] = (char)(chars[23] ^ 35);
                    chars[11] = (char)(chars[24] ^ 23);
                    chars[27] = (char)(chars[9] ^ 69);
                    chars[22] = (char)(chars[41] ^ 21);
                    String msg = new String(chars).intern();
                    errorLogger.logWithTwoValues(msg, appId, remoteException);
                } finally {
                    // Runs after success, a logged failure or an uncaught exception alike, so
                    // sendBundle receives target together with either the converted reply or the
                    // empty Bundle.
                    service.getSanitizer().sendBundle(target, result);
                }

            }
            default -> {
                // Only the mode 1 constructor stores an AtomicReference in payload, which this
                // cast relies on.
                AtomicReference ref = (AtomicReference) this.payload;
                // notify must be called by the owner of ref's monitor or it throws
                // IllegalMonitorStateException; holding the lock around the whole call also means
                // the value is set before any waiter is woken.
                synchronized(ref) {
                    try {
                        StringTables service = this.service;
                        zzgb client = service.service;
                        // Receives the client's result or the empty list before being stored in
                        // ref.
                        Object eventData;
                        if (client == null) {
                            LevelLogger errorLogger = service.getLogger().errorLogger;
                            // Same assembly as in mode 0, here into a 64-char array.
                            char[] chars = new char[64];
                            chars[49] = (char)(0x772d ^ 0x774e);
                            chars[16] = (char)(chars[49] ^ 23);
                            chars[45] = (char)(chars[49] ^ 12);
                            chars[37] = (char)(chars[49] ^ 16);
                            chars[12] = (char)(chars[16] ^ 24);
                            chars[6] = (char)(chars[49] ^ 26);
                            chars[38] = (char)(chars[49] ^ 88);
                            chars[13] = (char)(chars[16] ^ 17);
                            chars[11] = (char)(chars[45] ^ 6);
                            chars[39] = (char)(chars[49] ^ 67);
                            chars[9] = (char)(chars[37] ^ 53);
                            chars[36] = (char)(chars[13] ^ 0);
                            chars[8] = (char)(chars[11] ^ 73);
                            chars[24] = (char)(chars[9] ^ 53);
                            chars[55] = (char)(chars[6] ^ 22);
                            chars[58] = (char)(chars[12] ^ 9);
                            chars[44] = (char)(chars[58] ^ 6);
                            chars[20] = (char)(chars[8] ^ 69);
                            chars[33] = (char)(chars[16] ^ 6);
                            chars[10] = (char)(chars[13] ^ 4);
                            chars[35] = (char)(chars[10] ^ 8);
                            chars[40] = (char)(chars[38] ^ 85);
                            chars[5] = (char)(chars[58] ^ 6);
                            chars[54] = (char)(chars[58] ^ 17);
                            chars[25] = (char)(chars[38] ^ 94);
                            chars[48] = (char)(chars[13] ^ 0);
                            chars[59] = (char)(chars[16] ^ 6);
                            chars[34] = (char)(chars[58] ^ 17);
                            chars[7] = (char)(chars[49] ^ 74);
                            chars[29] = (char)(chars[34] ^ 6);
                            chars[52] = (char)(chars[11] ^ 13);
                            chars[19] = (char)(chars[45] ^ 8);
                            chars[14] = (char)(chars[55] ^ 11);
                            chars[1] = (char)(chars[9] ^ 42);
                            chars[17] = (char)(chars[40] ^ 1);
                            chars[32] = (char)(chars[11] ^ 12);
                            chars[15] = (char)(chars[52] ^ 68);
                            chars[43] = (char)(chars[40] ^ 78);
                            chars[27] = (char)(chars[49] ^ 67);
                            chars[47] = (char)(chars[58] ^ 11);
                            chars[2] = (char)(chars[40] ^ 11);
                            chars[4] = (char)(chars[45] ^ 14);
                            chars[18] = (char)(chars[1] ^ 76);
                            chars[60] = (char)(chars[10] ^ 23);
                            chars[21] = (char)(chars[24] ^ 7);
                            chars[62] = (char)(chars[17] ^ 12);
                            chars[51] = (char)(chars[58] ^ 0);
                            chars[61] = (char)(chars[39] ^ 73);
                            chars[46] = (char)(chars[38] ^ 85);
                            chars[0] = (char)(chars[2] ^ 77);
                            chars[30] = (char)(chars[52] ^ 11);
                            chars[57] = (char)(chars[29] ^ 1);
                            chars[56] = (char)(chars[12] ^ 76);
                            chars[31] = (char)(chars[12] ^ 28);
                            chars[41] = (char)(chars[24] ^ 28);
                            chars[63] = (char)(chars[5] ^ 6);
                            chars[23] = (char)(chars[59] ^ 7);
                            chars[26] = (char)(chars[39] ^ 82);
                            chars[3] = (char)(chars[9] ^ 33);
                            chars[53] = (char)(chars[43] ^ 0);
                            chars[22] = (char)(chars[19] ^ 71);
                            chars[42] = (char)(chars[7] ^ 93);
                            chars[28] = (char)(chars[5] ^ 19);
                            chars[50] = (char)(chars[4] ^ 21);
                            String msg = new String(chars).intern();
                            // The first value is passed as null; appId and eventName fill the
                            // other two.
                            errorLogger.logWithThreeValues(msg, null, appId, eventName);
                            // An immutable empty list takes the place of a result, so a reader of
                            // ref gets an empty collection instead of whatever ref held before.
                            eventData = Collections.emptyList();
                            ref.set(eventData);
                        } else {
                            if (TextUtils.isEmpty(null)) {
                                zzp request = this.request;
                                // Unlike mode 0, the result of Y is stored as is, with no Bundle
                                // conversion.
                                eventData = client.Y(appId, eventName, this.includeRaw, request);
                            } else {
                                eventData = client.B(null, appId, eventName, this.includeRaw);
                            }
                            // Set before startUploadTimer, so an exception from the timer cannot
                            // leave ref without the result.
                            ref.set(eventData);

                            service.startUploadTimer();
                        }
                    } catch (RemoteException remoteException) {
                        // On a RemoteException ref gets the empty list; other exceptions skip this
                        // handler and leave ref unchanged, though finally still notifies.
                        LevelLogger errorLogger = this.service.getLogger().errorLogger;
                        // Same assembly again, into a 56-char array.
                        char[] chars = new char[56];
                        chars[22] = (char)(61655 ^ 61687);
                        chars[14] = (char)(chars[22] ^ 68);
                        chars[30] = (char)(chars[14] ^ 11);
                        chars[36] = (char)(chars[30] ^ 10);
                        chars[34] = (char)(chars[30] ^ 27);
                        chars[29] = (char)(chars[36] ^ 23);
                        chars[41] = (char)(chars[36] ^ 0);
                        chars[52] = (char)(chars[36] ^ 17);
                        chars[55] = (char)(chars[29] ^ 28);
                        chars[49] = (char)(chars[22] ^ 67);
                        chars[39] = (char)(chars[55] ^ 78);
                        chars[0] = (char)(chars[34] ^ 92);
                        chars[28] = (char)(chars[29] ^ 2);
                        chars[44] = (char)(chars[14] ^ 16);
                        chars[48] = (char)(chars[0] ^ 80);
                        chars[24] = (char)(chars[39] ^ 83);
                        chars[16] = (char)(chars[34] ^ 0);
                        chars[35] = (char)(chars[30] ^ 6);
                        chars[33] = (char)(chars[39] ^ 82);
                        chars[4] = (char)(chars[16] ^ 21);
                        chars[32] = (char)(chars[29] ^ 23);
                        chars[1] = (char)(chars[16] ^ 24);
                        chars[25] = (char)(chars[41] ^ 0);
                        chars[19] = (char)(chars[39] ^ 71);
                        chars[26] = (char)(chars[1] ^ 30);
                        chars[3] = (char)(chars[48] ^ 31);
                        chars[31] = (char)(chars[28] ^ 0);
                        chars[15] = (char)(chars[32] ^ 69);
                        chars[23] = (char)(chars[25] ^ 16);
                        chars[54] = (char)(chars[44] ^ 27);
                        chars[17] = (char)(chars[4] ^ 14);
                        chars[42] = (char)(chars[36] ^ 8);
                        chars[11] = (char)(chars[32] ^ 12);
                        chars[53] = (char)(chars[41] ^ 12);
                        chars[9] = (char)(chars[34] ^ 50);
                        chars[5] = (char)(chars[52] ^ 23);
                        chars[46] = (char)(chars[33] ^ 82);
                        chars[7] = (char)(chars[44] ^ 93);
                        chars[13] = (char)(chars[5] ^ 6);
                        chars[40] = (char)(chars[42] ^ 31);
                        chars[27] = (char)(chars[1] ^ 76);
                        chars[37] = (char)(chars[3] ^ 20);
                        chars[6] = (char)(chars[0] ^ 81);
                        chars[12] = (char)(chars[25] ^ 9);
                        chars[43] = (char)(chars[32] ^ 10);
                        chars[8] = (char)(chars[55] ^ 78);
                        chars[38] = (char)(chars[3] ^ 92);
                        chars[20] = (char)(chars[24] ^ 22);
                        chars[10] = (char)(chars[52] ^ 21);
                        chars[47] = (char)(chars[39] ^ 69);
                        chars[18] = (char)(chars[12] ^ 76);
                        chars[21] = (char)(chars[18] ^ 84);
                        chars[45] = (char)(chars[46] ^ 69);
                        chars[50] = (char)(chars[47] ^ 0);
                        chars[2] = (char)(chars[1] ^ 9);
                        chars[51] = (char)(chars[31] ^ 0);
                        String msg = new String(chars).intern();
                        // Logged with a null first value, appId and the exception; eventName is
                        // not included.
                        errorLogger.logWithThreeValues(msg, null, this.appId, remoteException);
                        ((AtomicReference) this.payload).set(Collections.emptyList());
                    } finally {
                        // notify wakes at most one thread waiting on ref, and it runs on every
                        // exit from the try, including after an exception that escapes run.
                        AtomicReference target = (AtomicReference) this.payload;
                        target.notify();
                    }

                }
            }
        }

    }
}
