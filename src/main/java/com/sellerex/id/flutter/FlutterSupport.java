/*
 * Bridges a host activity to a Flutter engine. It creates and caches the engine, sends messages
 * both ways between native code and Dart over one binary channel, and mirrors activity lifecycle
 * into an AndroidX lifecycle that in turn drives the engine's lifecycle channel. Outgoing messages
 * wait in a concurrent queue until a main-thread drain finds a messenger, while incoming ones go
 * to the native callback together with the stored userData. setWindowVisibility shows or removes
 * the panel on the UI thread and replays create/start/resume the first time it runs.
 */
package com.sellerex.id.flutter;

import app.ping.SettingsHelper;
import app.strings.CallbackDispatcher;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.h0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sellerex.id.FlutterPanel;
import com.sellerex.id.PanelHost;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.sentry.android.core.p_2;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FlutterSupport implements LifecycleOwner, LifecycleEventObserver, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, PanelHost {
    private static final String FLUTTER_CHANNEL_NAME = "supercell/platform";
    private static final String DEFAULT_FLUTTER_ENGINE_ID = "scidEngine";
    private static final String TAG = FlutterSupport.class.getSimpleName();

    static {
        // Runs once when the class loads, before any instance exists, so the native methods below
        // are bound before first use.
        System.loadLibrary("scid_sdk");
    }

    private final @NonNull Application application;
    /**
     * Used in onActivityCreated to recognise a recreated instance of the same activity type, for
     * example after a configuration change, when the Activity object itself is new.
     */
    private final @NonNull Class<? extends Activity> activityClass;
    /**
     * Volatile so that callers of sendMessage and setWindowVisibility on other threads see the
     * current value; they copy it to a local once. Null after destroy, which turns posting and
     * forwarding into no-ops.
     */
    private volatile Activity activity;

    /**
     * Opaque value handed to binaryChannelCallback; resetUserData sets it to 0.
     */
    private long userData;

    @Nullable
    FlutterEngine engine;

    /**
     * Ensures the create/start/resume replay in setWindowVisibility happens once.
     */
    private boolean engineInitialized = false;

    private FlutterPanel panel;
    /**
     * Last requested visibility; updatePanelHitTest recreates the panel only while this is true.
     */
    private boolean windowOpen;
    /**
     * Keeps the last rect so a panel created later by updatePanelHitTest can receive it.
     */
    private final RectF hitTestRect = new RectF();

    /**
     * Created by the first matching onActivityCreated and nulled on destroy, so every use checks
     * for null.
     */
    private LifecycleRegistry lifecycle;
    /**
     * Resume needs this and activityResumed both true; either one false dispatches ON_PAUSE.
     */
    private boolean panelResumed = false;
    private boolean activityResumed = false;

    /**
     * Concurrent because postMessage adds from any calling thread while processMessageQueue polls
     * on the main thread; messages stay here until the engine's messenger exists.
     */
    private final Queue<PendingMessage> messageQueue = new ConcurrentLinkedQueue<>();

    public native static void binaryChannelCallback(
        long userData,
        ByteBuffer message,
        BinaryMessenger.BinaryReply reply
    );

    /**
     * The userData argument receives the messageId given to sendMessage, not this instance's
     * userData.
     */
    public native static void binaryChannelReply(ByteBuffer reply, long userData);

    public FlutterSupport(long userData, Activity activity) {
        this.userData = userData;
        this.activityClass = activity.getClass();
        this.application = activity.getApplication();
        this.application.registerActivityLifecycleCallbacks(this);
        this.application.registerComponentCallbacks(this);

        this.activity = activity;
        // runOnUiThread runs the task inline if already on the UI thread, otherwise posts it.
        activity.runOnUiThread(new h0_2(4, this, activity));
    }

    // Entry points used by the runnable and handler classes
    public static void syncPanelHitTest(FlutterSupport support) {
        support.updatePanelHitTest();
    }

    public static void startEngine(FlutterSupport support, Activity activity) {
        support.initEngine(activity);
    }

    public static void dispatchChannelMessage(
        FlutterSupport support,
        ByteBuffer message,
        BinaryMessenger.BinaryReply reply
    ) {
        support.forwardChannelMessage(message, reply);
    }

    public static void drainMessageQueue(FlutterSupport support) {
        support.processMessageQueue();
    }

    /**
     * Must run on the main thread, since processMessageQueue throws elsewhere. Caches the engine
     * under a fixed id, starts the default Dart entrypoint, registers the channel handler, and
     * then flushes messages queued before the engine existed.
     */
    private void initEngine(Activity activity) {
        this.engine = new FlutterEngine(activity);
        FlutterEngineCache.getInstance().put(DEFAULT_FLUTTER_ENGINE_ID, this.engine);
        this.engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        subscribeChannel();
        processMessageQueue();
    }

    /**
     * Creates at most one panel, and only once both activity and engine exist. A failure is logged
     * and leaves panel null, so a later call tries again.
     */
    private void createPanel() { // must be ran in UI thread
        if (this.activity != null && this.panel == null && this.engine != null) {
            try {
                this.panel = new FlutterPanel(this.activity, this.engine, this);
            } catch (Exception e) {
                p_2.d(TAG, "showDialog failed", e);
            }
        }
    }

    /**
     * If destroy throws, the error is logged and panel keeps its reference.
     */
    private void destroyPanel() { // must be ran in UI thread
        if (this.panel != null) {
            try {
                this.panel.destroy();
                this.panel = null;
            } catch (Exception e) {
                p_2.d(TAG, "dismissDialog failed", e);
            }
        }
    }

    /**
     * Runs from the task posted in onActivityCreated: while the window is open, it builds a panel
     * if none exists and reapplies the stored rect.
     */
    private void updatePanelHitTest() { // must be ran in UI thread
        if (this.windowOpen) {
            createPanel();

            if (this.panel != null) {
                this.panel.setHitTestRect(
                    this.hitTestRect.left,
                    this.hitTestRect.top,
                    this.hitTestRect.right,
                    this.hitTestRect.bottom
                );
            }
        }
    }

    @Nullable
    private BinaryMessenger getBinaryMessenger() {
        // Null before initEngine and after the engine is destroyed.
        return this.engine == null ? null : this.engine.getDartExecutor().getBinaryMessenger();
    }

    private void subscribeChannel() {
        BinaryMessenger messenger = this.getBinaryMessenger();
        // Without an engine, it logs and registers no handler.
        if (messenger == null) {
            p_2.c(TAG, "Engine is not initialized");
            return;
        }

        // Replaces any earlier handler for the same channel name.
        messenger.setMessageHandler(
            FLUTTER_CHANNEL_NAME,
            new CallbackDispatcher(this, 7)
        );
    }

    private void unsubscribeChannel() {
        BinaryMessenger messenger = this.getBinaryMessenger();
        if (messenger != null) {
            // A null handler stops delivery of Dart messages on this channel to this side.
            messenger.setMessageHandler(FLUTTER_CHANNEL_NAME, null);
        }
    }

    private void forwardChannelMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        // Once the activity is gone, incoming messages are dropped and reply is never called.
        if (this.activity != null) {
            binaryChannelCallback(this.userData, message, reply);
        }
    }

    private void postMessage(
        @NonNull ByteBuffer message,
        @Nullable BinaryMessenger.BinaryReply reply
    ) {
        // Read once so the null check and runOnUiThread use the same activity. With no activity,
        // the message is discarded rather than queued.
        Activity current = this.activity;
        if (current != null) {
            PendingMessage pending = new PendingMessage();
            pending.message = message;
            pending.reply = reply;
            this.messageQueue.add(pending);
            // Each call posts its own drain; a drain that finds the queue empty sends nothing.
            current.runOnUiThread(new MainThreadTask(this, 0));
        }
    }

    private void processMessageQueue() { // call only in UI thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(
                "processMessageQueue must be called on the main thread"
            );
        }

        BinaryMessenger messenger = this.getBinaryMessenger();
        if (messenger == null) {
            // Messages stay queued; initEngine drains them once the engine exists.
            return;
        }

        // Messages added by other threads during the loop are sent in the same pass; the null
        // check covers a poll that comes back empty.
        while (!this.messageQueue.isEmpty()) {
            PendingMessage pending = this.messageQueue.poll();

            if (pending != null) {
                messenger.send(FLUTTER_CHANNEL_NAME, pending.message, pending.reply);
            }
        }
    }

    public void resetUserData() {
        // The handler is removed first, so no later incoming message reaches native code with the
        // old value.
        this.unsubscribeChannel();
        this.userData = 0;
    }

    public void sendMessage(ByteBuffer message, final long messageId) {
        // The lambda captures messageId, so a reply is paired with its request: sendMessage(buf,
        // 42) leads to binaryChannelReply(reply, 42).
        this.postMessage(
            message,
            replyMessage -> FlutterSupport.binaryChannelReply(replyMessage, messageId)
        );
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override
    public void onActivityCreated(
        @NonNull Activity activity,
        @Nullable Bundle savedInstanceState
    ) {
        // Matches by class, not identity, so a new instance of the same activity type replaces the
        // stored one.
        if (activity.getClass() == this.activityClass) {
            this.activity = activity;

            if (this.lifecycle == null) {
                this.lifecycle = new LifecycleRegistry(this);
                this.lifecycle.addObserver(this);
            }

            if (this.engine != null) {
                // Binds engine plugins to this activity and ties them to this registry's
                // lifecycle.
                this.engine
                    .getActivityControlSurface()
                    .attachToActivity(new SettingsHelper(activity, 26), this.lifecycle);
            }

            this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

            // Posted to the decor view so the panel is rebuilt for a recreated activity after
            // current UI work if the window is still open.
            activity
                .getWindow()
                .getDecorView()
                .post(new MainThreadTask(this, 1));

            // Both events go through postMessage, in this order, and reach Dart once the engine
            // can send.
            this.sendAppLifecycleEvent(1);
            this.sendAppLifecycleEvent(2);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Matches by identity, unlike onActivityCreated, so only the tracked instance is torn
        // down.
        if (activity == this.activity) {
            if (this.lifecycle != null) {
                // ON_DESTROY is dispatched before the observer is removed, so onStateChanged still
                // reports appIsDetached to the engine.
                this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                this.lifecycle.removeObserver(this);
                this.lifecycle = null;
            }

            this.destroyPanel();

            // On a configuration change the engine survives and is only detached, so the recreated
            // activity can reattach in onActivityCreated; otherwise callbacks, channel handler,
            // cache entry and engine are all released.
            if (activity.isChangingConfigurations()) {
                if (this.engine != null) {
                    this.engine.getActivityControlSurface().detachFromActivityForConfigChanges();
                }
            } else {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.application.unregisterComponentCallbacks(this);

                if (this.engine != null) {
                    this.unsubscribeChannel();
                    this.engine.getActivityControlSurface().detachFromActivity();
                    FlutterEngineCache.getInstance().remove(DEFAULT_FLUTTER_ENGINE_ID);
                    this.engine.destroy();
                    this.engine = null;
                }
            }

            // Until onActivityCreated sets a new activity, postMessage, forwardChannelMessage and
            // setWindowVisibility do nothing.
            this.activity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activity == this.activity) {
            this.activityResumed = false;
            this.updatePaused();
        }
    }

    public void onPanelResumed(@NonNull Activity activity) {
        if (activity == this.activity) {
            this.panelResumed = true;
            this.updateResumed();
        }
    }

    public void onPanelPaused(@NonNull Activity activity) {
        if (activity == this.activity) {
            this.panelResumed = false;
            this.updatePaused();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity == this.activity) {
            this.activityResumed = true;
            this.updateResumed();
        }
    }

    @Override
    public void onActivitySaveInstanceState(
        @NonNull Activity activity,
        @NonNull Bundle outState
    ) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (activity == this.activity) {
            if (this.lifecycle != null) {
                this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            this.sendAppLifecycleEvent(2);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity == this.activity) {
            if (this.lifecycle != null) {
                this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            this.sendAppLifecycleEvent(3);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (this.engine == null) {
            return;
        }

        // Constants: TRIM_MEMORY_RUNNING_MODERATE (5) is below RUNNING_LOW (10), so only the
        // renderer hears about it, while UI_HIDDEN (20) also triggers both warnings.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            this.engine.getDartExecutor().notifyLowMemoryWarning();
            this.engine.getSystemChannel().sendMemoryPressureWarning();
        }

        this.engine.getRenderer().onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        FlutterEngine currentEngine = this.engine;
        if (currentEngine == null) {
            return;
        }

        // ON_START and ON_PAUSE both report inactive, ON_RESUME resumed, ON_STOP paused and
        // ON_DESTROY detached; ON_CREATE changes nothing on the engine.
        switch (event) {
            case ON_START:
            case ON_PAUSE: {
                event.toString();
                currentEngine.getLifecycleChannel().appIsInactive();
                break;
            }
            case ON_RESUME:
                event.toString();
                currentEngine.getLifecycleChannel().appIsResumed();
                break;
            case ON_STOP:
                event.toString();
                currentEngine.getLifecycleChannel().appIsPaused();
                break;
            case ON_DESTROY:
                event.toString();
                currentEngine.getLifecycleChannel().appIsDetached();
                break;
            default:
                break;
        }
    }

    private void updatePaused() {
        // Called after either flag drops, so losing either side's resume pauses the lifecycle.
        if (!this.activityResumed || !this.panelResumed) {
            if (this.lifecycle != null) {
                this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
        }
    }

    private void updateResumed() {
        // Example: the activity resumes while the panel is not yet resumed, so nothing fires; when
        // onPanelResumed sets the second flag, ON_RESUME is dispatched.
        if (this.activityResumed && this.panelResumed) {
            if (this.lifecycle != null) {
                this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        }
    }

    private void sendAppLifecycleEvent(int state) {
        // A standard-codec method call with an integer argument and no reply, queued like any
        // other outgoing message.
        postMessage(
            StandardMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("appLifecycleEvent", Integer.valueOf(state))
            ),
            null
        );
    }

    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        // Results reach plugins only while a panel exists and the engine is alive; otherwise they
        // are dropped.
        if (this.panel != null && this.engine != null) {
            engine
                .getActivityControlSurface()
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.panel != null && this.engine != null) {
            this.engine
                .getActivityControlSurface()
                .onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onUserLeaveHint() {
        if (this.panel != null && this.engine != null) {
            this.engine
                .getActivityControlSurface()
                .onUserLeaveHint();
        }
    }

    /**
     * All work runs on the UI thread against the activity read at call time. The panel is created
     * or destroyed only when open changes, while the rect is stored on every call and applied to
     * any existing panel.
     */
    public void setWindowVisibility(
        boolean open,
        float left,
        float top,
        float right,
        float bottom
    ) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The first call runs create, start and resume for the current activity, which
                // builds the lifecycle and attaches the engine before a panel is made.
                if (!this.engineInitialized) {
                    this.engineInitialized = true;
                    this.onActivityCreated(activity, null);
                    this.onActivityStarted(activity);
                    this.onActivityResumed(activity);
                }

                if (this.windowOpen != open) {
                    this.windowOpen = open;

                    if (open) {
                        this.createPanel();
                    } else {
                        this.destroyPanel();
                    }
                }

                this.hitTestRect.set(left, top, right, bottom);
                if (this.panel != null) {
                    this.panel.setHitTestRect(left, top, right, bottom);
                }
            });
        }
    }
}
