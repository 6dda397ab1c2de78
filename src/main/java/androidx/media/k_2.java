package androidx.media;

import android.os.Messenger;

/**
 * The callbacks of one connected media browser client; a is the client's messenger.
 */
public class k_2 {
    public final Messenger a;

    public k_2(Messenger messenger) {
        this.a = messenger;
    }
}
