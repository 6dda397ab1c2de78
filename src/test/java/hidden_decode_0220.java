import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The host's answer to the optional push handler that PushMessageService looks up by reflection: the
 * class named by StringDecoder.decode(220) with the static method named by decode(221), here under the
 * protection stand-in's placeholders (no guess at the hidden names). It takes the messages whose data
 * carries the key "take" and remembers the last one; it declines the others.
 */
public final class hidden_decode_0220 {
    public static RemoteMessage taken;

    public static boolean hidden_decode_0221(Context context, RemoteMessage message) {
        if (!message.getData().containsKey("take")) {
            return false;
        }
        taken = message;
        return true;
    }
}
