// Stand-in for the Flutter embedding's DartExecutor (engine not served). There is no Dart VM: the
// executor is the messenger between the Java side and whatever acts as the Dart side (a test, acting
// as the engine). Java code uses it as a BinaryMessenger: send() reaches the handler that the Dart
// side set for the channel (no handler: the reply gets null), setMessageHandler() installs the Java
// handler that the Dart side's messages reach. The Dart side uses getDartSideMessenger(), the mirror
// image. Messages are delivered at once on the calling thread.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final BinaryMessenger dartSide = new DartSideMessenger();
    private DartEntrypoint entrypoint;
    private int lowMemoryWarnings;

    public DartExecutor() {
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The messenger the Dart side (here, a caller acting as the engine) talks through. */
    public BinaryMessenger getDartSideMessenger() {
        return dartSide;
    }

    public void notifyLowMemoryWarning() {
        lowMemoryWarnings++;
    }

    public int getLowMemoryWarningCount() {
        return lowMemoryWarnings;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler;
        synchronized (dartHandlers) {
            handler = dartHandlers.get(channel);
        }
        deliver(handler, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (platformHandlers) {
            if (handler == null) {
                platformHandlers.remove(channel);
            } else {
                platformHandlers.put(channel, handler);
            }
        }
    }

    /** The channels the Java side has handlers on, sorted. */
    public java.util.List<String> getPlatformChannels() {
        synchronized (platformHandlers) {
            java.util.List<String> names = new java.util.ArrayList<>(platformHandlers.keySet());
            java.util.Collections.sort(names);
            return names;
        }
    }

    /** True while the Java side has a handler for the channel. */
    public boolean hasPlatformHandler(String channel) {
        synchronized (platformHandlers) {
            return platformHandlers.containsKey(channel);
        }
    }

    private static void deliver(BinaryMessageHandler handler, String channel, ByteBuffer message, BinaryReply callback) {
        BinaryReply reply = callback != null ? callback : r -> {
        };
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (Exception e) {
            Log.e(TAG, "Uncaught exception in binary message listener of " + channel, e);
            reply.reply(null);
        }
    }

    private final class DartSideMessenger implements BinaryMessenger {
        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler;
            synchronized (platformHandlers) {
                handler = platformHandlers.get(channel);
            }
            deliver(handler, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            synchronized (dartHandlers) {
                if (handler == null) {
                    dartHandlers.remove(channel);
                } else {
                    dartHandlers.put(channel, handler);
                }
            }
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
