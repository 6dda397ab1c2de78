package com.sellerex.titan;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the engine's HTTP requests. A connection made by createConnection runs on a worker thread
 * (start) and, when it ends, posts itself to this manager's handler (MessageHandler, kind 0), which
 * queues it in connections on the main thread. The engine's frame (GameApp.beforeLogicCallback)
 * calls updateBeforeFrame, which hands every finished connection to the native side.
 * getInstance must first run on the main thread (GameApp.finishOnCreate does it), so that the
 * handler belongs to the main looper.
 */
public final class NativeHTTPClientManager {
    private static NativeHTTPClientManager instance;

    public static final List<NativeHTTPConnection> connections = Collections.synchronizedList(new ArrayList<>());

    public final Handler handler;
    public final ExecutorService executor;

    public static native void connectionFinished(NativeHTTPConnection connection);

    private NativeHTTPClientManager() {
        this.handler = new MessageHandler();
        this.executor = Executors.newCachedThreadPool();
    }

    public static synchronized NativeHTTPClientManager getInstance() {
        if (instance == null) {
            instance = new NativeHTTPClientManager();
        }
        return instance;
    }

    public NativeHTTPConnection createConnection(String expectedSha1, String targetPath) {
        return new NativeHTTPConnection(handler, expectedSha1 != null ? expectedSha1 : "", targetPath != null ? targetPath : "");
    }

    public void start(NativeHTTPConnection connection) {
        executor.execute(connection);
    }

    public void updateBeforeFrame() {
        List<NativeHTTPConnection> finished;
        synchronized (connections) {
            if (connections.isEmpty()) {
                return;
            }
            finished = new ArrayList<>(connections);
            connections.clear();
        }
        if (!GameApp.isNativeLibraryLoaded()) {
            return;
        }
        for (NativeHTTPConnection connection : finished) {
            connectionFinished(connection);
        }
    }
}
