/*
 * Adapts an EventListener2 callback onto a zzdq listener, passing origin, name, bundle and
 * timestamp through unchanged. A RemoteException from that call is caught, so it never reaches the
 * caller. It is logged as a warning when the service holds a measurement instance.
 */
package app.strings4;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventListener2 {
    /**
     * Target of every event; its zza call is the only place a RemoteException can arise here.
     */
    public final zzdq listener;
    /**
     * Used only on failure, to reach the AppMeasurementImpl held in its a field for logging.
     */
    public final AppMeasurementDynamiteService service;

    public EventForwarder(AppMeasurementDynamiteService dynamiteService, zzdq eventListener) {
        this.service = dynamiteService;
        this.listener = eventListener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.listener.zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            // If the service holds no AppMeasurementImpl, the failure is dropped without any log.
            AppMeasurementImpl measurement = this.service.a;
            if (measurement != null) {
                AppLogger logger = measurement.eventLogger;
                AppMeasurementImpl.requireNotNull(logger);
                // The warning text is built character by character, each derived by XOR from one
                // set earlier, and is logged together with the caught exception.
                char[] chars = new char[30];
                chars[2] = (char) (0xffffadec ^ 0xffffad89);
                chars[5] = (char) (chars[2] ^ 0x45);
                chars[8] = (char) (chars[5] ^ 0x53);
                chars[19] = (char) (chars[8] ^ 4);
                chars[14] = (char) (chars[5] ^ 0);
                chars[20] = (char) (chars[8] ^ 0x53);
                chars[16] = (char) (chars[20] ^ 0x48);
                chars[29] = (char) (chars[14] ^ 0x4e);
                chars[26] = (char) (chars[8] ^ 7);
                chars[27] = (char) (chars[26] ^ 0x1d);
                chars[22] = (char) (chars[14] ^ 0x58);
                chars[10] = (char) (chars[14] ^ 0x45);
                chars[28] = (char) (chars[27] ^ 6);
                chars[17] = (char) (chars[2] ^ 0x17);
                chars[12] = (char) (chars[20] ^ 0x45);
                chars[15] = (char) (chars[29] ^ 0x1a);
                chars[13] = (char) (chars[26] ^ 6);
                chars[18] = (char) (chars[29] ^ 0xb);
                chars[9] = (char) (chars[12] ^ 0x11);
                chars[0] = (char) (chars[16] ^ 0x2d);
                chars[4] = (char) (chars[26] ^ 0);
                chars[23] = (char) (chars[4] ^ 0x17);
                chars[6] = (char) (chars[18] ^ 9);
                chars[25] = (char) (chars[5] ^ 0x50);
                chars[11] = (char) (chars[14] ^ 0x4e);
                chars[24] = (char) (chars[27] ^ 0xc);
                chars[1] = (char) (chars[25] ^ 6);
                chars[21] = (char) (chars[8] ^ 0x16);
                chars[3] = (char) (chars[1] ^ 0x18);
                chars[7] = (char) (chars[13] ^ 0x1b);
                String message = new String(chars).intern();
                logger.warnLogger.logWithArg(message, e);
            }
        }
    }

}
