// Stand-in for the Flutter embedding's SystemChannel (engine not served): the memory pressure warning
// goes to "flutter/system" as the map {type: memoryPressure}.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class SystemChannel {
    public static final String CHANNEL = "flutter/system";

    private final BinaryMessenger messenger;

    public SystemChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void sendMemoryPressureWarning() {
        Map<String, Object> message = new HashMap<>();
        message.put("type", "memoryPressure");
        messenger.send(CHANNEL, StandardMessageCodec.INSTANCE.encodeMessage(message));
    }
}
