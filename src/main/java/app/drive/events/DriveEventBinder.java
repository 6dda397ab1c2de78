/*
 * Receives Drive event payloads over Binder IPC, checks the calling process, and hands each
 * payload to the service's handler thread. Calls are serialized by locking on the shared
 * DriveEventService. That service also holds the last accepted caller uid in field e and the
 * handler in field c. A uid that differs from the cached one must pass
 * DeviceFeatures.isTrustedUid, or the call fails with a SecurityException. An accepted uid
 * replaces the cache, so repeat calls from it skip the check. When no handler exists yet, the
 * payload is dropped and a log line is written instead.
 */
package app.drive.events;

import android.os.Binder;
import android.os.Handler;
import android.os.Message;

import app.compat.DeviceFeatures;

import com.google.android.gms.drive.events.DriveEventService;
import com.google.android.gms.internal.drive.zzet;
import com.google.android.gms.internal.drive.zzfp;

/**
 * Binder stub whose zzc override is the entry point for incoming events; apart from the service
 * reference it keeps no state of its own.
 */
public final class DriveEventBinder extends zzet {
    /**
     * Shared with EventLooperThread and DriveEventHandler; the binder reads and writes its e and c
     * fields and uses it as the lock object.
     */
    public final DriveEventService service;

    public DriveEventBinder(DriveEventService service) {
        super();
        this.service = service;
    }

    @Override
    public final void zzc(zzfp payload) {
        // Locking on the service makes the check-then-update of e and the read of c atomic across
        // concurrent binder threads; note that EventLooperThread assigns c without taking this
        // lock.
        synchronized (this.service) {
            DriveEventService service2 = this.service;
            // Binder.getCallingUid reports the process of the transaction currently being handled,
            // so it has to be read here inside zzc.
            int callingUid = Binder.getCallingUid();
            // Fast path: a caller whose uid equals the one last accepted skips the trust check.
            // For example, with e holding 10123, a second call from uid 10123 goes straight to
            // posting. A call from 10200 is checked instead and, if trusted, becomes the new
            // cached uid.
            if (callingUid != service2.e) {
                if (!DeviceFeatures.isTrustedUid(service2, callingUid)) {
                    // The exception text is assembled at runtime. One seed slot is computed from
                    // two constants, and every other slot is derived by XOR from a slot set
                    // earlier, so the order of assignments must be kept when editing.
                    char[] cbuf = new char[32];
                    cbuf[7] = (char) (0xffffab92 ^ 0xffffabfb);
                    cbuf[22] = (char) (cbuf[7] ^ 8);
                    cbuf[28] = (char) (cbuf[7] ^ 0);
                    cbuf[17] = (char) (cbuf[7] ^ 0xe);
                    cbuf[27] = (char) (cbuf[17] ^ 0x11);
                    cbuf[19] = (char) (cbuf[28] ^ 0xc);
                    cbuf[0] = (char) (cbuf[17] ^ 0x24);
                    cbuf[2] = (char) (cbuf[28] ^ 5);
                    cbuf[5] = (char) (cbuf[17] ^ 0x15);
                    cbuf[1] = (char) (cbuf[5] ^ 0x13);
                    cbuf[16] = (char) (cbuf[27] ^ 0x19);
                    cbuf[26] = (char) (cbuf[1] ^ 0x13);
                    cbuf[21] = (char) (cbuf[5] ^ 0x1e);
                    cbuf[18] = (char) (cbuf[0] ^ 0x2f);
                    cbuf[15] = (char) (cbuf[19] ^ 0xa);
                    cbuf[14] = (char) (cbuf[19] ^ 0x22);
                    cbuf[11] = (char) (cbuf[17] ^ 8);
                    cbuf[13] = (char) (cbuf[2] ^ 0x4c);
                    cbuf[23] = (char) (cbuf[7] ^ 0x10);
                    cbuf[20] = (char) (cbuf[11] ^ 0x3f);
                    cbuf[12] = (char) (cbuf[18] ^ 0x18);
                    cbuf[4] = (char) (cbuf[20] ^ 0x35);
                    cbuf[24] = (char) (cbuf[13] ^ 0x73);
                    cbuf[3] = (char) (cbuf[1] ^ 0xd);
                    cbuf[6] = (char) (cbuf[1] ^ 0x41);
                    cbuf[9] = (char) (cbuf[12] ^ 0x54);
                    cbuf[8] = (char) (cbuf[19] ^ 0x16);
                    cbuf[31] = (char) (cbuf[14] ^ 0x34);
                    cbuf[29] = (char) (cbuf[17] ^ 4);
                    cbuf[25] = (char) (cbuf[31] ^ 0x16);
                    cbuf[30] = (char) (cbuf[22] ^ 4);
                    cbuf[10] = (char) (cbuf[16] ^ 1);
                    // Throwing here leaves e unchanged, so a rejected uid is checked again on each
                    // later call.
                    throw new SecurityException((new String(cbuf)).intern());
                }

                // Only reached after the trust check passed; caching the uid here is what lets the
                // fast path above skip the check next time.
                service2.e = callingUid;
            }

            // c is assigned by EventLooperThread.run; while it is null there is nowhere to deliver
            // events.
            Handler handler = this.service.c;
            if (handler != null) {
                int flags = DriveEventHandler.defaultFlags;
                // The message uses what 1 and carries the payload as obj.
                // DriveEventHandler.handleMessage treats what 1 as an event delivery and unwraps
                // the payload there, rather than on the binder thread.
                Message msg = handler.obtainMessage(1, payload);
                this.service.c.sendMessage(msg);
            } else {
                // With no handler, the payload is neither queued nor retried. Only a tag and a
                // message, built by the same chained-XOR scheme, are passed to
                // DriveEventService.f.a.
                char[] tagBuf = new char[17];
                tagBuf[6] = (char) (0x53d7 ^ 0x53a1);
                tagBuf[13] = (char) (tagBuf[6] ^ 0);
                tagBuf[16] = (char) (tagBuf[13] ^ 0x13);
                tagBuf[14] = (char) (tagBuf[6] ^ 0x1f);
                tagBuf[11] = (char) (tagBuf[16] ^ 0);
                tagBuf[5] = (char) (tagBuf[13] ^ 0x33);
                tagBuf[4] = (char) (tagBuf[14] ^ 0xc);
                tagBuf[1] = (char) (tagBuf[5] ^ 0x37);
                tagBuf[0] = (char) (tagBuf[13] ^ 0x32);
                tagBuf[3] = (char) (tagBuf[11] ^ 0x13);
                tagBuf[10] = (char) (tagBuf[6] ^ 0x25);
                tagBuf[8] = (char) (tagBuf[5] ^ 0x2b);
                tagBuf[12] = (char) (tagBuf[1] ^ 0);
                tagBuf[9] = (char) (tagBuf[14] ^ 0x1d);
                tagBuf[15] = (char) (tagBuf[6] ^ 0x15);
                tagBuf[2] = (char) (tagBuf[11] ^ 0xc);
                tagBuf[7] = (char) (tagBuf[9] ^ 0x11);
                String tag = (new String(tagBuf)).intern();
                char[] msgBuf = new char[47];
                msgBuf[34] = (char) (0x32a2 ^ 0x32cb);
                msgBuf[11] = (char) (msgBuf[34] ^ 0x1f);
                msgBuf[25] = (char) (msgBuf[11] ^ 0x1f);
                msgBuf[38] = (char) (msgBuf[34] ^ 6);
                msgBuf[12] = (char) (msgBuf[34] ^ 0xc);
                msgBuf[36] = (char) (msgBuf[12] ^ 0x45);
                msgBuf[14] = (char) (msgBuf[12] ^ 0x11);
                msgBuf[17] = (char) (msgBuf[11] ^ 0x13);
                msgBuf[16] = (char) (msgBuf[34] ^ 0xb);
                msgBuf[27] = (char) (msgBuf[38] ^ 6);
                msgBuf[37] = (char) (msgBuf[38] ^ 0xc);
                msgBuf[35] = (char) (msgBuf[14] ^ 7);
                msgBuf[13] = (char) (msgBuf[12] ^ 0xb);
                msgBuf[42] = (char) (msgBuf[14] ^ 0x11);
                msgBuf[4] = (char) (msgBuf[42] ^ 0xc);
                msgBuf[5] = (char) (msgBuf[13] ^ 0x18);
                msgBuf[46] = (char) (msgBuf[14] ^ 0x5a);
                msgBuf[22] = (char) (msgBuf[25] ^ 0x49);
                msgBuf[8] = (char) (msgBuf[12] ^ 2);
                msgBuf[44] = (char) (msgBuf[8] ^ 2);
                msgBuf[31] = (char) (msgBuf[22] ^ 0x5a);
                msgBuf[28] = (char) (msgBuf[4] ^ 8);
                msgBuf[23] = (char) (msgBuf[14] ^ 0x1d);
                msgBuf[33] = (char) (msgBuf[42] ^ 0x45);
                msgBuf[26] = (char) (msgBuf[23] ^ 0x1d);
                msgBuf[20] = (char) (msgBuf[22] ^ 0x52);
                msgBuf[32] = (char) (msgBuf[37] ^ 6);
                msgBuf[15] = (char) (msgBuf[31] ^ 0x5a);
                msgBuf[29] = (char) (msgBuf[38] ^ 3);
                msgBuf[18] = (char) (msgBuf[23] ^ 0xf);
                msgBuf[19] = (char) (msgBuf[44] ^ 0xa);
                msgBuf[1] = (char) (msgBuf[27] ^ 0xc);
                msgBuf[43] = (char) (msgBuf[5] ^ 2);
                msgBuf[7] = (char) (msgBuf[29] ^ 2);
                msgBuf[0] = (char) (msgBuf[27] ^ 0x3b);
                msgBuf[40] = (char) (msgBuf[13] ^ 0x1e);
                msgBuf[21] = (char) (msgBuf[31] ^ 0x1f);
                msgBuf[45] = (char) (msgBuf[27] ^ 0xd);
                msgBuf[3] = (char) (msgBuf[8] ^ 2);
                msgBuf[30] = (char) (msgBuf[34] ^ 0);
                msgBuf[24] = (char) (msgBuf[45] ^ 0xa);
                msgBuf[6] = (char) (msgBuf[44] ^ 0xc);
                msgBuf[41] = (char) (msgBuf[35] ^ 0x1f);
                msgBuf[10] = (char) (msgBuf[44] ^ 0);
                msgBuf[39] = (char) (msgBuf[35] ^ 0x1e);
                msgBuf[9] = (char) (msgBuf[29] ^ 0x4c);
                msgBuf[2] = (char) (msgBuf[33] ^ 0x43);
                DriveEventService.f.a(tag, (new String(msgBuf)).intern());
            }
        }

    }
}
