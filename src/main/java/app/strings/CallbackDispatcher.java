package app.strings;

import com.sellerex.id.flutter.FlutterSupport;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

/**
 * One message handler type for several channels; kind picks the receiver. Kind 7: the panel's
 * platform channel of the older FlutterSupport, handed on to native code.
 */
public final class CallbackDispatcher implements BinaryMessenger.BinaryMessageHandler {
    public final Object owner;
    public final int kind;

    public CallbackDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        switch (kind) {
            case 7:
                FlutterSupport.dispatchChannelMessage((FlutterSupport) owner, message, reply);
                break;
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + kind + " is not written");
        }
    }
}
