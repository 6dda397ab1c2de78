// Stand-in for the Flutter embedding's LifecycleChannel (engine not served): sends the app lifecycle
// state ("AppLifecycleState.resumed", ...) as UTF-8 text on "flutter/lifecycle"; a repeated state is
// not sent again.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class LifecycleChannel {
    public static final String CHANNEL = "flutter/lifecycle";

    private final BinaryMessenger messenger;
    private String lastState;

    public LifecycleChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void appIsInactive() {
        sendState("AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        sendState("AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        sendState("AppLifecycleState.paused");
    }

    public void appIsDetached() {
        sendState("AppLifecycleState.detached");
    }

    /** The last state sent, or null. */
    public String getLastState() {
        return lastState;
    }

    private void sendState(String state) {
        if (state.equals(lastState)) {
            return;
        }
        lastState = state;
        byte[] bytes = state.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        messenger.send(CHANNEL, buffer);
    }
}
