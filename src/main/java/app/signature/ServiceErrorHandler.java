/*
 * Turns availability messages into notifications on a Handler. Only message code 1 does real work:
 * it asks the availability object for the status against
 * PlayServicesAvailability.playServicesVersionCode and, for status 1, 2, 3 or 9, builds a
 * resolution PendingIntent and posts an error notification through that same object. Any other
 * code is logged as a runtime-built prefix followed by the code number, and otherwise ignored.
 */
package app.signature;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import io.sentry.android.core.p_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceErrorHandler extends Handler {
    public final GoogleApiAvailability availability;
    public final Context context;

    public ServiceErrorHandler(GoogleApiAvailability av, Context context) {
        // Binds to the calling thread's looper when it has one and falls back to the main looper,
        // so construction from a plain worker thread still works.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = av;
        // Holding the application context keeps a long-lived handler from pinning whichever
        // activity or service created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        char[] c;
        int what = msg.what;
        if (what != 1) {
            c = new char[39];
            c[23] = (char) (0x99a ^ 0x9ff);
            c[3] = (char) (c[23] ^ 0x42);
            c[16] = (char) (c[3] ^ 0x48);
            c[0] = (char) (c[16] ^ 0x2b);
            c[37] = (char) (c[3] ^ 0x1d);
            c[18] = (char) (c[23] ^ 0xd);
            c[14] = (char) (c[37] ^ 0x1a);
            c[5] = (char) (c[16] ^ 0x4f);
            c[25] = (char) (c[0] ^ 0x30);
            c[31] = (char) (c[16] ^ 0xa);
            c[7] = (char) (c[0] ^ 0x2a);
            c[34] = (char) (c[16] ^ 0xe);
            c[24] = (char) (c[34] ^ 0x41);
            c[38] = (char) (c[14] ^ 0);
            c[6] = (char) (c[16] ^ 4);
            c[8] = (char) (c[24] ^ 0x4f);
            c[22] = (char) (c[6] ^ 7);
            c[10] = (char) (c[38] ^ 0);
            c[13] = (char) (c[18] ^ 0x1f);
            c[36] = (char) (c[0] ^ 0x21);
            c[4] = (char) (c[0] ^ 0x30);
            c[17] = (char) (c[3] ^ 7);
            c[30] = (char) (c[7] ^ 3);
            c[12] = (char) (c[22] ^ 3);
            c[28] = (char) (c[10] ^ 0x53);
            c[19] = (char) (c[16] ^ 0xe);
            c[35] = (char) (c[34] ^ 6);
            c[26] = (char) (c[23] ^ 0xd);
            c[2] = (char) (c[14] ^ 0x4e);
            c[33] = (char) (c[24] ^ 0x53);
            c[29] = (char) (c[14] ^ 0);
            c[1] = (char) (c[16] ^ 0);
            c[27] = (char) (c[22] ^ 5);
            c[32] = (char) (c[27] ^ 0x1a);
            c[15] = (char) (c[37] ^ 0x4e);
            c[21] = (char) (c[18] ^ 0xc);
            c[11] = (char) (c[24] ^ 0x48);
            c[9] = (char) (c[1] ^ 0x18);
            c[20] = (char) (c[11] ^ 6);
            String prefix = new String(c).intern();
            // For example, a message with what 5 logs the prefix followed by the digit 5.
            String text = new StringBuilder(prefix).append(what).toString();
            char[] tagChars = new char[21];
            tagChars[15] = (char) (0x74e4 ^ 0x7486);
            tagChars[2] = (char) (tagChars[15] ^ 0xd);
            tagChars[19] = (char) (tagChars[2] ^ 0x1b);
            tagChars[5] = (char) (tagChars[2] ^ 0xa);
            tagChars[18] = (char) (tagChars[2] ^ 6);
            tagChars[6] = (char) (tagChars[5] ^ 0x24);
            tagChars[7] = (char) (tagChars[6] ^ 0x31);
            tagChars[13] = (char) (tagChars[19] ^ 0x18);
            tagChars[10] = (char) (tagChars[5] ^ 0x13);
            tagChars[14] = (char) (tagChars[19] ^ 0x15);
            tagChars[17] = (char) (tagChars[7] ^ 0x1c);
            tagChars[0] = (char) (tagChars[18] ^ 0x2e);
            tagChars[12] = (char) (tagChars[2] ^ 6);
            tagChars[1] = (char) (tagChars[2] ^ 0);
            tagChars[16] = (char) (tagChars[13] ^ 5);
            tagChars[9] = (char) (tagChars[17] ^ 0x2d);
            tagChars[3] = (char) (tagChars[1] ^ 8);
            tagChars[4] = (char) (tagChars[3] ^ 0xb);
            tagChars[20] = (char) (tagChars[12] ^ 0x10);
            tagChars[11] = (char) (tagChars[9] ^ 0x20);
            tagChars[8] = (char) (tagChars[13] ^ 5);
            // The log call gets the 21-character tag assembled above and returns without touching
            // availability.
            p_2.r(new String(tagChars).intern(), text);
            return;
        }
        int versionCode = PlayServicesAvailability.playServicesVersionCode;
        GoogleApiAvailability av = availability;
        Context context = this.context;
        // The status is read fresh for each message, using the shared static version code read
        // just above.
        int status = av.checkAvailabilityForVersion(context, versionCode);
        AtomicBoolean reported = InstallVerifier.reportedOnce;
        // Only statuses 1, 2, 3 and 9 go on to a notification; 0 or any other value ends handling
        // silently.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        c = new char[]{(char) (0x6da ^ 0x6b4)};
        String tag = new String(c).intern();
        // The single-character tag built just above is passed along with the status; a null intent
        // leaves no action to attach.
        Intent intent = av.getResolutionIntent(context, tag, status);
        PendingIntent pendingIntent;
        if (intent == null) {
            pendingIntent = null;
        } else {
            // Request code 0 with 0x8000000, which is FLAG_UPDATE_CURRENT, makes a matching
            // earlier PendingIntent take this intent's extras; FLAG_IMMUTABLE stops the receiver
            // from altering the intent.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | 0x8000000);
        }
        // pendingIntent may be null here when no resolution intent exists.
        av.showErrorNotification(context, status, pendingIntent);
    }

}
