/*
 * Dispatches messages queued on the service's looper thread: what 1 delivers a Drive event, what 2
 * stops the looper, and any other code is logged with its number. For what 1, the payload posted
 * by DriveEventBinder is unwrapped into a DriveEvent and routed by its type code. Change events go
 * to the service's onChange callback; types 2, 4 and 7, and unrecognised types, are only logged
 * through DriveEventService.f. Exceptions during routing are caught and logged at error level
 * together with the service's field a, so a failing callback does not end the loop. The service is
 * held weakly, and if it is gone, an event message quits the looper.
 */
package app.drive.events;

import android.os.Message;
import android.util.Log;

import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.events.DriveEvent;
import com.google.android.gms.drive.events.DriveEventService;
import com.google.android.gms.drive.events.zzb;
import com.google.android.gms.drive.events.zzv;
import com.google.android.gms.internal.drive.zzfp;
import com.google.android.gms.internal.drive.zzir;

import io.sentry.android.core.p_2;

import java.lang.ref.WeakReference;

/**
 * Created by EventLooperThread.run and stored in the service's c field, where DriveEventBinder
 * finds it to post events.
 */
public final class DriveEventHandler extends zzir {
    /**
     * Constant zero; DriveEventBinder reads it into a local before posting.
     */
    public static final int defaultFlags = 0;
    /**
     * Holds the service weakly, so this handler does not keep it reachable. get() returns null
     * once the service has been collected, and the what 1 branch treats that as a signal to shut
     * down.
     */
    public final WeakReference serviceRef;

    public DriveEventHandler(DriveEventService serv) {
        super();
        this.serviceRef = new WeakReference((Object)serv);
    }

    @Override
    public final void handleMessage(Message message1) {
        // Message codes: 1 is posted by DriveEventBinder with a payload, 2 requests shutdown, and
        // anything else is only logged.
        switch(message1.what) {
            case 1: {
                // The reference is re-read for each message, because the service may have been
                // collected since the handler was built.
                DriveEventService service1 = (DriveEventService)this.serviceRef.get();
                if(service1 != null) {
                    String mPackageName = service1.a;
                    // obj is the payload that DriveEventBinder attached. zzat produces the event
                    // outside the try block, so a failure there is not caught by the logging block
                    // below and propagates out of handleMessage.
                    zzfp zzp = (zzfp)message1.obj;
                    DriveEvent driveEvent = zzp.zzat();

                    try {
                        // e() yields the numeric event type. The casts in each case rely on that
                        // code matching the concrete class; a mismatch raises ClassCastException,
                        // which the catch block below logs.
                        int eventType = driveEvent.e();
                        switch (eventType) {
                            case 1:
                                // The only type handed to a service callback here; the return
                                // skips the trailing return, and the looper keeps running.
                                service1.onChange((ChangeEvent)driveEvent);
                                return;
                            case 2:
                                // Type 2 is not passed to any callback in this branch; it is only
                                // logged, with field a and the event as the two format arguments.
                                CompletionEvent completionEvent = (CompletionEvent)driveEvent;
                                Object[] arr2 = new Object[]{mPackageName, completionEvent};
                                // The format string is rebuilt on every delivery. Its seed slot
                                // comes from two constants, and each later slot is XOR-derived
                                // from an earlier one; the string is then passed to f.b with the
                                // argument array.
                                char[] cbuf2 = new char[36];
                                cbuf2[21] = (char) (0xffff8baa ^ 0xffff8bcf);
                                cbuf2[30] = (char) (cbuf2[21] ^ 0x40);
                                cbuf2[17] = (char) (cbuf2[30] ^ 0x4c);
                                cbuf2[4] = (char) (cbuf2[17] ^ 7);
                                cbuf2[26] = (char) (cbuf2[30] ^ 5);
                                cbuf2[23] = (char) (cbuf2[4] ^ 0xb);
                                cbuf2[29] = (char) (cbuf2[17] ^ 0x49);
                                cbuf2[2] = (char) (cbuf2[30] ^ 0x4d);
                                cbuf2[5] = (char) (cbuf2[26] ^ 0x44);
                                cbuf2[7] = (char) (cbuf2[30] ^ 0x40);
                                cbuf2[18] = (char) (cbuf2[17] ^ 6);
                                cbuf2[27] = (char) (cbuf2[18] ^ 6);
                                cbuf2[24] = (char) (cbuf2[17] ^ 7);
                                cbuf2[32] = (char) (cbuf2[29] ^ 0x1a);
                                cbuf2[1] = (char) (cbuf2[18] ^ 1);
                                cbuf2[13] = (char) (cbuf2[24] ^ 0x1e);
                                cbuf2[33] = (char) (cbuf2[2] ^ 0x48);
                                cbuf2[34] = (char) (cbuf2[4] ^ 0x4b);
                                cbuf2[3] = (char) (cbuf2[27] ^ 8);
                                cbuf2[6] = (char) (cbuf2[1] ^ 2);
                                cbuf2[8] = (char) (cbuf2[18] ^ 0xb);
                                cbuf2[19] = (char) (cbuf2[2] ^ 6);
                                cbuf2[31] = (char) (cbuf2[29] ^ 0x53);
                                cbuf2[20] = (char) (cbuf2[30] ^ 5);
                                cbuf2[10] = (char) (cbuf2[8] ^ 7);
                                cbuf2[0] = (char) (cbuf2[13] ^ 0x25);
                                cbuf2[35] = (char) (cbuf2[0] ^ 0x26);
                                cbuf2[11] = (char) (cbuf2[8] ^ 0xb);
                                cbuf2[22] = (char) (cbuf2[29] ^ 0x56);
                                cbuf2[25] = (char) (cbuf2[11] ^ 0x1b);
                                cbuf2[15] = (char) (cbuf2[19] ^ 0xb);
                                cbuf2[9] = (char) (cbuf2[15] ^ 0x45);
                                cbuf2[14] = (char) (cbuf2[17] ^ 5);
                                cbuf2[12] = (char) (cbuf2[2] ^ 5);
                                cbuf2[28] = (char) (cbuf2[31] ^ 0x1d);
                                cbuf2[16] = (char) (cbuf2[9] ^ 0x54);
                                DriveEventService.f.b((new String(cbuf2)).intern(), arr2);
                                return;
                            case 4:
                                // Type 4 is logged with field a and the event, cast to zzb, as
                                // arguments. The cast happens while the array is built, so a wrong
                                // class fails before anything is logged.
                                Object[] arr1 = new Object[]{mPackageName, (zzb)driveEvent};
                                char[] cbuf1 = new char[43];
                                cbuf1[2] = (char) (0xffffdf5a ^ 0xffffdf32);
                                cbuf1[7] = (char) (cbuf1[2] ^ 0xd);
                                cbuf1[40] = (char) (cbuf1[2] ^ 0x48);
                                cbuf1[19] = (char) (cbuf1[2] ^ 0x1e);
                                cbuf1[28] = (char) (cbuf1[2] ^ 0xd);
                                cbuf1[0] = (char) (cbuf1[40] ^ 0x75);
                                cbuf1[15] = (char) (cbuf1[19] ^ 0x13);
                                cbuf1[5] = (char) (cbuf1[7] ^ 1);
                                cbuf1[6] = (char) (cbuf1[0] ^ 0x39);
                                cbuf1[32] = (char) (cbuf1[7] ^ 0x11);
                                cbuf1[21] = (char) (cbuf1[5] ^ 0xd);
                                cbuf1[10] = (char) (cbuf1[19] ^ 0x15);
                                cbuf1[26] = (char) (cbuf1[15] ^ 0);
                                cbuf1[37] = (char) (cbuf1[10] ^ 0x46);
                                cbuf1[20] = (char) (cbuf1[28] ^ 4);
                                cbuf1[36] = (char) (cbuf1[40] ^ 0);
                                cbuf1[34] = (char) (cbuf1[21] ^ 0);
                                cbuf1[30] = (char) (cbuf1[10] ^ 6);
                                cbuf1[33] = (char) (cbuf1[32] ^ 0x54);
                                cbuf1[18] = (char) (cbuf1[28] ^ 4);
                                cbuf1[14] = (char) (cbuf1[18] ^ 6);
                                cbuf1[16] = (char) (cbuf1[14] ^ 0x14);
                                cbuf1[38] = (char) (cbuf1[2] ^ 0x1b);
                                cbuf1[31] = (char) (cbuf1[2] ^ 6);
                                cbuf1[11] = (char) (cbuf1[10] ^ 0xb);
                                cbuf1[41] = (char) (cbuf1[15] ^ 0x40);
                                cbuf1[8] = (char) (cbuf1[32] ^ 0x10);
                                cbuf1[3] = (char) (cbuf1[38] ^ 0x12);
                                cbuf1[13] = (char) (cbuf1[20] ^ 0xf);
                                cbuf1[29] = (char) (cbuf1[18] ^ 0x17);
                                cbuf1[4] = (char) (cbuf1[32] ^ 0x1a);
                                cbuf1[22] = (char) (cbuf1[3] ^ 0xd);
                                cbuf1[1] = (char) (cbuf1[13] ^ 0);
                                cbuf1[24] = (char) (cbuf1[30] ^ 7);
                                cbuf1[39] = (char) (cbuf1[14] ^ 0x5d);
                                cbuf1[17] = (char) (cbuf1[11] ^ 0x48);
                                cbuf1[27] = (char) (cbuf1[22] ^ 0x4c);
                                cbuf1[35] = (char) (cbuf1[24] ^ 0xc);
                                cbuf1[9] = (char) (cbuf1[6] ^ 0x4c);
                                cbuf1[12] = (char) (cbuf1[31] ^ 0xf);
                                cbuf1[25] = (char) (cbuf1[19] ^ 0x1a);
                                cbuf1[23] = (char) (cbuf1[0] ^ 0x34);
                                cbuf1[42] = (char) (cbuf1[25] ^ 0x1f);
                                DriveEventService.f.b((new String(cbuf1)).intern(), arr1);
                                return;
                            case 7:
                                // Type 7 follows the same pattern, with the event cast to zzv.
                                Object[] arr = new Object[]{mPackageName, (zzv)driveEvent};
                                char[] cbuf = new char[40];
                                cbuf[5] = (char) (0xffffdaca ^ 0xffffdaae);
                                cbuf[11] = (char) (cbuf[5] ^ 0x16);
                                cbuf[36] = (char) (cbuf[11] ^ 0x48);
                                cbuf[17] = (char) (cbuf[36] ^ 0x48);
                                cbuf[12] = (char) (cbuf[5] ^ 5);
                                cbuf[0] = (char) (cbuf[12] ^ 0x34);
                                cbuf[16] = (char) (cbuf[36] ^ 0x5f);
                                cbuf[24] = (char) (cbuf[16] ^ 0x45);
                                cbuf[14] = (char) (cbuf[5] ^ 0x17);
                                cbuf[23] = (char) (cbuf[0] ^ 0x30);
                                cbuf[26] = (char) (cbuf[23] ^ 0x13);
                                cbuf[21] = (char) (cbuf[36] ^ 0x5b);
                                cbuf[27] = (char) (cbuf[17] ^ 0x17);
                                cbuf[31] = (char) (cbuf[17] ^ 0x1b);
                                cbuf[8] = (char) (cbuf[26] ^ 0x12);
                                cbuf[30] = (char) (cbuf[8] ^ 0x44);
                                cbuf[18] = (char) (cbuf[24] ^ 0);
                                cbuf[7] = (char) (cbuf[26] ^ 0x13);
                                cbuf[2] = (char) (cbuf[18] ^ 0x48);
                                cbuf[32] = (char) (cbuf[30] ^ 0x4e);
                                cbuf[9] = (char) (cbuf[16] ^ 0x45);
                                cbuf[10] = (char) (cbuf[9] ^ 0x54);
                                cbuf[4] = (char) (cbuf[18] ^ 0x4e);
                                cbuf[19] = (char) (cbuf[31] ^ 0x1a);
                                cbuf[35] = (char) (cbuf[4] ^ 0x1d);
                                cbuf[6] = (char) (cbuf[5] ^ 8);
                                cbuf[33] = (char) (cbuf[11] ^ 0x52);
                                cbuf[28] = (char) (cbuf[14] ^ 0x1d);
                                cbuf[38] = (char) (cbuf[5] ^ 0x41);
                                cbuf[37] = (char) (cbuf[6] ^ 0x4c);
                                cbuf[15] = (char) (cbuf[18] ^ 0x46);
                                cbuf[1] = (char) (cbuf[21] ^ 0xf);
                                cbuf[29] = (char) (cbuf[8] ^ 0x10);
                                cbuf[13] = (char) (cbuf[1] ^ 0);
                                cbuf[22] = (char) (cbuf[4] ^ 0x1a);
                                cbuf[34] = (char) (cbuf[24] ^ 5);
                                cbuf[25] = (char) (cbuf[10] ^ 0x11);
                                cbuf[3] = (char) (cbuf[1] ^ 0xf);
                                cbuf[39] = (char) (cbuf[15] ^ 0x15);
                                cbuf[20] = (char) (cbuf[12] ^ 0x15);
                                DriveEventService.f.b((new String(cbuf)).intern(), arr);
                                return;
                            default:
                                // Unrecognised type codes land here. The event itself, not an
                                // array, is passed to f.b, and control then reaches the return
                                // after the try block.
                                char[] cbufUnknown = new char[19];
                                cbufUnknown[2] = (char) (0xffffc09a ^ 0xffffc0f2);
                                cbufUnknown[13] = (char) (cbufUnknown[2] ^ 6);
                                cbufUnknown[11] = (char) (cbufUnknown[13] ^ 0x18);
                                cbufUnknown[12] = (char) (cbufUnknown[13] ^ 0xb);
                                cbufUnknown[3] = (char) (cbufUnknown[13] ^ 0xf);
                                cbufUnknown[5] = (char) (cbufUnknown[3] ^ 5);
                                cbufUnknown[16] = (char) (cbufUnknown[13] ^ 0x4e);
                                cbufUnknown[18] = (char) (cbufUnknown[13] ^ 0x1d);
                                cbufUnknown[10] = (char) (cbufUnknown[12] ^ 0);
                                cbufUnknown[17] = (char) (cbufUnknown[3] ^ 0x44);
                                cbufUnknown[9] = (char) (cbufUnknown[10] ^ 0x45);
                                cbufUnknown[4] = (char) (cbufUnknown[5] ^ 0xa);
                                cbufUnknown[0] = (char) (cbufUnknown[3] ^ 0x34);
                                cbufUnknown[15] = (char) (cbufUnknown[11] ^ 0x4c);
                                cbufUnknown[6] = (char) (cbufUnknown[3] ^ 0xd);
                                cbufUnknown[14] = (char) (cbufUnknown[11] ^ 2);
                                cbufUnknown[8] = (char) (cbufUnknown[0] ^ 0x31);
                                cbufUnknown[7] = (char) (cbufUnknown[15] ^ 0x5f);
                                cbufUnknown[1] = (char) (cbufUnknown[8] ^ 0xa);
                                DriveEventService.f.b((new String(cbufUnknown)).intern(), driveEvent);
                        }
                    } catch (Exception exc) {
                        char[] cbufError = new char[24];
                        cbufError[23] = (char) (0x4465 ^ 0x4445);
                        cbufError[21] = (char) (cbufError[23] ^ 0x49);
                        cbufError[10] = (char) (cbufError[21] ^ 5);
                        cbufError[17] = (char) (cbufError[21] ^ 0xc);
                        cbufError[22] = (char) (cbufError[21] ^ 7);
                        cbufError[15] = (char) (cbufError[10] ^ 9);
                        cbufError[11] = (char) (cbufError[23] ^ 0x49);
                        cbufError[12] = (char) (cbufError[21] ^ 7);
                        cbufError[4] = (char) (cbufError[15] ^ 0x17);
                        cbufError[5] = (char) (cbufError[22] ^ 0x4e);
                        cbufError[0] = (char) (cbufError[17] ^ 0x20);
                        cbufError[3] = (char) (cbufError[12] ^ 1);
                        cbufError[20] = (char) (cbufError[10] ^ 0x4c);
                        cbufError[6] = (char) (cbufError[3] ^ 7);
                        cbufError[1] = (char) (cbufError[10] ^ 0x1e);
                        cbufError[9] = (char) (cbufError[15] ^ 1);
                        cbufError[18] = (char) (cbufError[9] ^ 0xa);
                        cbufError[8] = (char) (cbufError[0] ^ 0x2b);
                        cbufError[14] = (char) (cbufError[21] ^ 0x49);
                        cbufError[19] = (char) (cbufError[17] ^ 0x11);
                        cbufError[13] = (char) (cbufError[9] ^ 3);
                        cbufError[2] = (char) (cbufError[12] ^ 0x1c);
                        cbufError[7] = (char) (cbufError[21] ^ 8);
                        cbufError[16] = (char) (cbufError[19] ^ 2);
                        // The error prefix is joined with field a through a_2.j before the level
                        // check, so this string is built even when error logging is off.
                        String string1 = android.support.v4.media.a_2.j((new String(cbufError)).intern(), mPackageName);
                        // 6 is Log.ERROR. Only when f.a is loggable at that level is the message
                        // formatted through f.c and passed, with the exception, to p_2.d.
                        if (Log.isLoggable(DriveEventService.f.a, 6)) {
                            String string0 = DriveEventService.f.c(string1);
                            // This tag is built by the same seeded XOR chain and is separate from
                            // the f.a tag that gated the call.
                            char[] cbufTag = new char[17];
                            cbufTag[2] = (char) (0xfffffc95 ^ 0xfffffcfc);
                            cbufTag[10] = (char) (cbufTag[2] ^ 0x3a);
                            cbufTag[8] = (char) (cbufTag[10] ^ 0x3d);
                            cbufTag[16] = (char) (cbufTag[2] ^ 0xc);
                            cbufTag[15] = (char) (cbufTag[10] ^ 0x30);
                            cbufTag[12] = (char) (cbufTag[16] ^ 0x17);
                            cbufTag[7] = (char) (cbufTag[8] ^ 0xb);
                            cbufTag[3] = (char) (cbufTag[12] ^ 4);
                            cbufTag[0] = (char) (cbufTag[7] ^ 0x21);
                            cbufTag[9] = (char) (cbufTag[0] ^ 0x30);
                            cbufTag[13] = (char) (cbufTag[7] ^ 0x13);
                            cbufTag[11] = (char) (cbufTag[10] ^ 0x36);
                            cbufTag[14] = (char) (cbufTag[11] ^ 0xc);
                            cbufTag[6] = (char) (cbufTag[8] ^ 0x18);
                            cbufTag[4] = (char) (cbufTag[7] ^ 0);
                            cbufTag[5] = (char) (cbufTag[16] ^ 0x20);
                            cbufTag[1] = (char) (cbufTag[0] ^ 0x36);
                            p_2.d((new String(cbufTag)).intern(), string0, exc);
                        }
                    }

                    // Reached after an unrecognised type was logged or an exception was handled;
                    // the looper keeps running.
                    return;
                }

                // The service is no longer reachable, so there is nothing to deliver to. Quitting
                // lets Looper.loop return in EventLooperThread.run, which then runs its finally
                // block.
                this.getLooper().quit();
                return;
            }
            case 2: {
                // Explicit shutdown request. Looper.quit discards any messages still queued,
                // including undelivered events, and EventLooperThread then counts down the
                // service's b latch if it is set.
                this.getLooper().quit();
                return;
            }
            default: {

                // The unknown code is boxed into a one-element argument array (for example, what 5
                // gives {5}) and logged through f.b; no other action is taken.
                Object[] args1 = new Object[]{Integer.valueOf(message1.what)};
                char[] carr1 = new char[27];
                carr1[18] = (char) (0xffff9298 ^ 0xffff92b8);
                carr1[22] = (char) (carr1[18] ^ 0x45);
                carr1[14] = (char) (carr1[18] ^ 0x53);
                carr1[13] = (char) (carr1[22] ^ 0x16);
                carr1[17] = (char) (carr1[14] ^ 0x16);
                carr1[15] = (char) (carr1[22] ^ 4);
                carr1[21] = (char) (carr1[18] ^ 0x50);
                carr1[12] = (char) (carr1[13] ^ 0x16);
                carr1[19] = (char) (carr1[13] ^ 7);
                carr1[26] = (char) (carr1[19] ^ 7);
                carr1[2] = (char) (carr1[22] ^ 0);
                carr1[24] = (char) (carr1[12] ^ 0x45);
                carr1[1] = (char) (carr1[24] ^ 0x4e);
                carr1[25] = (char) (carr1[15] ^ 0x44);
                carr1[8] = (char) (carr1[18] ^ 0x45);
                carr1[6] = (char) (carr1[8] ^ 6);
                carr1[5] = (char) (carr1[13] ^ 0x16);
                carr1[3] = (char) (carr1[17] ^ 0x1d);
                carr1[0] = (char) (carr1[14] ^ 0x26);
                carr1[16] = (char) (carr1[22] ^ 2);
                carr1[23] = (char) (carr1[2] ^ 0x5f);
                carr1[10] = (char) (carr1[5] ^ 0x45);
                carr1[11] = (char) (carr1[22] ^ 8);
                carr1[20] = (char) (carr1[26] ^ 0xa);
                carr1[9] = (char) (carr1[6] ^ 7);
                carr1[7] = (char) (carr1[17] ^ 0x11);
                carr1[4] = (char) (carr1[13] ^ 3);
                DriveEventService.f.b((new String(carr1)).intern(), args1);
            }
        }
    }
}
