/*
 * Bridges two callback interfaces to a StringDecoder host. Upload completions go straight to
 * host.processResponse. Event callbacks are either rejected with an error log or turned into an
 * event logged through the host. host is never assigned here, so it must be set before either
 * callback fires, or a NullPointerException follows.
 */
package app.strings4;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

public final class EventForwarder2 implements UploadCallback, EventCallback
{
    public StringDecoder host;
    
    @Override
    public final void onEvent(final String s, final String s2, final Bundle bundle) {
        // TextUtils.isEmpty treats both null and the empty string as empty, so either app id leads
        // to the error branch and the event is not logged.
        if (TextUtils.isEmpty(s)) {
            final StringDecoder host = this.host;
            final AppMeasurementImpl appContext = host.appContext;
            // With no appContext on the host, the event is dropped without any log.
            if (appContext != null) {
                final AppLogger e = appContext.eventLogger;
                AppMeasurementImpl.checkLogger(e);
                final char[] array = new char[34];
                array[24] = (char)(0x4DDD ^ 0x4DBA);
                array[26] = (char)(array[24] ^ 0x9);
                array[1] = (char)(array[24] ^ 0x17);
                array[15] = (char)(array[26] ^ 0x4E);
                array[7] = (char)(array[15] ^ 0x4F);
                array[10] = (char)(array[1] ^ 0x1B);
                array[12] = (char)(array[7] ^ 0x0);
                array[29] = (char)(array[24] ^ 0x2);
                array[32] = (char)(array[26] ^ 0x0);
                array[3] = (char)(array[26] ^ 0x27);
                array[22] = (char)(array[29] ^ 0xA);
                array[17] = (char)(array[22] ^ 0x7);
                array[9] = (char)(array[10] ^ 0x4B);
                array[13] = (char)(array[7] ^ 0x18);
                array[16] = (char)(array[13] ^ 0x0);
                array[14] = (char)(array[17] ^ 0x6);
                array[18] = (char)(array[32] ^ 0xB);
                array[25] = (char)(array[29] ^ 0xC);
                array[27] = (char)(array[1] ^ 0x17);
                array[2] = (char)(array[12] ^ 0x1F);
                array[21] = (char)(array[14] ^ 0x2);
                array[19] = (char)(array[12] ^ 0x1);
                array[28] = (char)(array[1] ^ 0x50);
                array[23] = (char)(array[29] ^ 0x2);
                array[8] = (char)(array[32] ^ 0x1A);
                array[0] = (char)(array[17] ^ 0x29);
                array[31] = (char)(array[14] ^ 0xB);
                array[11] = (char)(array[2] ^ 0x1E);
                array[4] = (char)(array[9] ^ 0x44);
                array[30] = (char)(array[28] ^ 0x56);
                array[20] = (char)(array[12] ^ 0x4F);
                array[5] = (char)(array[30] ^ 0x56);
                array[33] = (char)(array[13] ^ 0x3);
                array[6] = (char)(array[3] ^ 0x27);
                // The error message carries the event name s2, not the empty app id.
                e.errorLogger.log(new String(array).intern(), s2);
            }
        }
        else {
            // Non-empty names are processed on the host's executor, not on the calling thread. The
            // bundle is passed on as given.
            // The event s2 is logged for the app s as the SDK's own (origin "auto"), at the time it runs.
            final StringDecoder host = this.host;
            host.getTaskExecutor().execute(() -> host.logEvent(new com.google.android.gms.measurement.internal.zzbh(s2, new com.google.android.gms.measurement.internal.zzbc(bundle), "auto", System.currentTimeMillis()), s));
        }
    }
    
    @Override
    public final void onUploadFinished(final String s, final int n, final IOException ex, final byte[] array, final Map map) {
        // Passes the upload outcome to the host unchanged, including a null exception, body or
        // header map when the caller supplied none.
        this.host.processResponse(s, n, ex, array, map);
    }
}
