package callback;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback bound to an owner object; kind records which owner role it serves. No message
 * kind is handled here, so every message goes on to the handler's own handleMessage.
 */
public final class MessageCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MessageCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
