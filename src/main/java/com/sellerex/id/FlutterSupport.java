/*
 * Runs a Flutter engine next to a host activity and relays its lifecycle, memory signals and
 * binary messages to and from native code. The constructor registers for application callbacks and
 * posts the loader start to the UI thread. When loading finishes, the engine is created, attached
 * to the activity, given the stored channel handlers, started, then sent any queued messages and
 * any pending window request. Calls from other threads only store state in the handler map or
 * message queue and hop to the UI thread, where the engine is touched. Activity events drive a
 * lifecycle registry, and its observer forwards the events to the engine.
 */
package com.sellerex.id;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.q_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.firebase.messaging.u;

import dispatch.DelegateHolder;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.sentry.android.core.m0_2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FlutterSupport implements LifecycleOwner, LifecycleEventObserver, Application.ActivityLifecycleCallbacks, ComponentCallbacks2, PanelHost {

    private static final String FLUTTER_PLATFORM_CHANNEL_NAME = "supercell/platform";
    private static final String DEFAULT_FLUTTER_ENGINE_ID = "scidEngine";
    private static final String TAG = FlutterSupport.class.getSimpleName();
    private static final String[] ENGINE_ARGS = {"--no-enable-merged-platform-ui-thread"};

    /**
     * Messages wait here until the engine's messenger exists; it is filled from any thread and
     * drained on the main thread.
     */
    private final Queue<QueuedMessage> messageQueue = new ConcurrentLinkedQueue<QueuedMessage>();
    /**
     * Maps a channel to its native handler id, guarded by its own lock; a later call for the same
     * channel replaces the earlier id.
     */
    private final Map<String, Long> pendingHandlers = new HashMap<String, Long>();
    @Nullable
    FlutterEngine engine;
    private FlutterPanel panel;
    /**
     * Set on the first window request so the lifecycle replay in applyWindowState runs at most
     * once.
     */
    private boolean engineInitialized = false;
    @Nullable
    private Boolean pendingWindowVisible;
    private boolean windowOpen;
    /**
     * Kept so a panel recreated after a configuration change gets the same hit-test areas.
     */
    private float[] hitTestRects = new float[0];
    private boolean panelResumed = false;
    private boolean activityResumed = false;
    private boolean destroyed = false;
    /**
     * Recorded in onActivityDestroyed before ON_DESTROY is dispatched, so onStateChanged can tell
     * a recreate from a real teardown.
     */
    private boolean changingConfigurations = false;
    private final Application application;
    /**
     * The activity class is kept so that a new instance of the same class, created after a
     * configuration change, is adopted in onActivityCreated.
     */
    private final Class<? extends Activity> activityClass;
    private Activity activity;
    private LifecycleRegistry lifecycle;
    private long userData;

    public FlutterSupport(long userData, Activity activity) {
        this.userData = userData;
        activityClass = activity.getClass();
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
        this.activity = activity;

        // Loader start runs on the UI thread; its completion posts task 2, which leads to
        // onFlutterInitialized.
        activity.runOnUiThread(new SupportTask(this, 0));
    }

    public static void runMessageQueue(FlutterSupport self) {
        self.processMessageQueue();
    }

    public static void startFlutterLoader(FlutterSupport self) {
        self.initFlutterLoader();
    }

    public static void applyMessageHandler(FlutterSupport self, String channel) {
        self.applyHandlerForChannel(channel);
    }

    public static void refreshPanelOnCreate(FlutterSupport self) {
        self.refreshPanel();
    }

    public static void applyWindowVisibility(FlutterSupport self, float[] rects, boolean visible) {
        self.setWindowVisibilityInternal(rects, visible);
    }

    public static void notifyFlutterInitialized(FlutterSupport self) {
        self.onFlutterInitialized();
    }

    private void initFlutterLoader() {
        FlutterInjector injector = FlutterInjector.instance();
        FlutterLoader loader = injector.flutterLoader();
        loader.startInitialization(application);
        // The completion task is posted on the main looper, so onFlutterInitialized and everything
        // it calls runs on the main thread.
        loader.ensureInitializationCompleteAsync(application, ENGINE_ARGS, new Handler(Looper.getMainLooper()), new SupportTask(this, 2));
    }

    /**
     * Reached from the decor-view post in onActivityCreated: after a recreate, windowOpen is still
     * true but the old panel was destroyed, so a new one is built and given the saved rectangles.
     */
    private void refreshPanel() {
        if (windowOpen) {
            createPanel();
            if (panel != null) {
                panel.setHitTestRects(hitTestRects);
            }
        }
    }

    private void onFlutterInitialized() {
        // If the activity was finally destroyed before loading completed, no engine is created.
        if (destroyed)
            return;

        engine = new FlutterEngine(application, ENGINE_ARGS);
        // The engine is registered under a fixed id, and the same id is removed on final teardown.
        FlutterEngineCache.getInstance().put(DEFAULT_FLUTTER_ENGINE_ID, engine);

        // attach to an activity that was created before the engine existed; the one handed to the
        // constructor was created before this object, so onActivityCreated never made its registry
        if (activity != null && lifecycle == null) {
            lifecycle = new LifecycleRegistry(this);
            lifecycle.addObserver(this);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (activity != null && lifecycle != null) {
            engine.getActivityControlSurface().attachToActivity(new DelegateHolder(activity, 24), lifecycle);
        }

        // Handlers are installed before the Dart entrypoint runs, so messages sent at Dart startup
        // find them.
        applyPendingHandlers();
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // Flushes messages posted while the engine did not exist; earlier flush tasks returned
        // early and left them queued.
        processMessageQueue();
        applyPendingWindowState();
    }

    private void createPanel() {
        // A panel is built only once an activity and an engine exist, and never twice; if
        // construction throws, panel stays null.
        if (activity == null || panel != null || engine == null) {
            return;
        }
        try {
            panel = new FlutterPanel(activity, engine, this);
        } catch (Exception e) {
            m0_2.e(TAG, "showDialog failed", e);
        }
    }

    private void destroyPanel() {
        if (panel == null) {
            return;
        }
        // The field is cleared before destroy, so the panel is dropped even if destroy throws.
        FlutterPanel oldPanel = panel;
        panel = null;
        try {
            oldPanel.destroy();
        } catch (Exception e) {
            m0_2.e(TAG, "dismissDialog failed", e);
        }
    }

    private void sendAppLifecycleEvent(int event) {
        // The event number is encoded as the argument of a method call on the platform channel and
        // goes through the same queue as other outgoing messages.
        postMessage(FLUTTER_PLATFORM_CHANNEL_NAME, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("appLifecycleEvent", event)), null);
    }

    /**
     * The registry is paused as soon as either the activity or the panel pauses; for example, with
     * the activity resumed and the panel paused, ON_PAUSE is sent.
     */
    private void updatePaused() {
        if (activityResumed && panelResumed) {
            // both the activity and the panel are still resumed
            return;
        }

        if (lifecycle != null) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    /**
     * Resume needs both flags; after the pause above, resuming the panel sends ON_RESUME only if
     * the activity is still resumed.
     */
    private void updateResumed() {
        if (!activityResumed || !panelResumed) {
            // not all of the activities have been resumed yet
            return;
        }

        if (lifecycle != null) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void onPanelPaused(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        panelResumed = false;
        updatePaused();
    }

    public void onPanelResumed(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        panelResumed = true;
        updateResumed();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Matched by class rather than identity because a configuration change delivers a new
        // activity object.
        if (!activity.getClass().equals(activityClass)) {
            return;
        }

        this.activity = activity;
        changingConfigurations = false;
        // The registry is nulled on destroy, so after a recreate a new one is built here.
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry(this);
            lifecycle.addObserver(this);
        }

        if (engine != null) {
            engine.getActivityControlSurface().attachToActivity(new DelegateHolder(activity, 24), lifecycle);
        }

        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Posted to the decor view so the panel is rebuilt after the new window is set up.
        activity.getWindow().getDecorView().post(new SupportTask(this, 3));
        applyPendingWindowState();
        sendAppLifecycleEvent(1);
        sendAppLifecycleEvent(2);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        // Must be read before ON_DESTROY is dispatched below, because onStateChanged uses it to
        // skip appIsDetached.
        changingConfigurations = activity.isChangingConfigurations();
        if (lifecycle != null) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycle.removeObserver(this);
            lifecycle = null;
        }

        destroyPanel();

        // On a configuration change the engine is only detached and stays alive for the next
        // instance; otherwise everything is torn down and destroyed blocks any later engine
        // creation.
        if (changingConfigurations) {
            if (engine != null) {
                engine.getActivityControlSurface().detachFromActivityForConfigChanges();
            }
        } else {
            destroyed = true;

            // Unregistering ends all further lifecycle and memory callbacks to this object.
            application.unregisterActivityLifecycleCallbacks(this);
            application.unregisterComponentCallbacks(this);

            if (engine != null) {
                engine.getActivityControlSurface().detachFromActivity();
                FlutterEngineCache.getInstance().remove(DEFAULT_FLUTTER_ENGINE_ID);
                engine.destroy();
            }

            synchronized (pendingHandlers) {
                pendingHandlers.clear();
            }
        }

        this.activity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        activityResumed = false;
        updatePaused();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        activityResumed = true;
        updateResumed();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        if (lifecycle != null) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        sendAppLifecycleEvent(2);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity != this.activity) {
            return;
        }

        if (lifecycle != null) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        sendAppLifecycleEvent(3);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (engine == null) {
            return;
        }

        switch (event) {
            // ON_START falls through to the ON_PAUSE case, so a start reports the app as inactive
            // until it resumes.
            case ON_START: {
            }
            case ON_PAUSE:
                event.toString();
                engine.getLifecycleChannel().appIsInactive();
                break;
            case ON_RESUME:
                event.toString();
                engine.getLifecycleChannel().appIsResumed();
                break;
            case ON_STOP:
                event.toString();
                engine.getLifecycleChannel().appIsPaused();
                break;
            case ON_DESTROY:
                if (changingConfigurations) {
                    // the activity is being recreated, so the app is not detached
                    break;
                }
                event.toString();
                engine.getLifecycleChannel().appIsDetached();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (engine == null) {
            return;
        }

        // The constant covers the running-low level and every higher one, such as running-critical
        // or UI-hidden; the renderer is told about every level.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            engine.getDartExecutor().notifyLowMemoryWarning();
            engine.getSystemChannel().sendMemoryPressureWarning();
        }
        engine.getRenderer().onTrimMemory(level);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only while a panel is shown; with no panel they are dropped.
        if (panel == null || engine == null) {
            return;
        }

        engine.getActivityControlSurface().onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (panel == null || engine == null) {
            return;
        }

        engine.getActivityControlSurface().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onUserLeaveHint() {
        if (panel == null || engine == null) {
            return;
        }

        engine.getActivityControlSurface().onUserLeaveHint();
    }

    public void sendMessage(String channel, ByteBuffer message, long replyHandler) {
        // The native reply handler id is captured so the engine's reply is routed back to native
        // code.
        postMessage(channel, message, (reply) -> binaryChannelReply(reply, replyHandler));
    }

    /**
     * Implemented in the native library loaded in the static block, as is the method below.
     */
    public native static void binaryMessageHandler(long replyHandler, ByteBuffer reply, BinaryMessenger.BinaryReply callback);

    public native static void binaryChannelReply(ByteBuffer reply, long replyHandler);

    public void setMessageHandler(String channel, long messageHandler) {
        synchronized (pendingHandlers) {
            // A zero handler id removes the channel; the map is updated even with no activity or
            // engine so the handler is applied once the engine starts.
            if (messageHandler != 0L) {
                pendingHandlers.put(channel, messageHandler);
            } else {
                pendingHandlers.remove(channel);
            }
        }

        Activity activity = this.activity;
        if (activity == null) return;

        // With no activity the handler stays only in the map, and onFlutterInitialized installs it
        // later.
        activity.runOnUiThread(new q_2(4, this, channel));
    }

    public void resetUserData() {
        this.userData = 0L;
    }

    public void setWindowVisibility(boolean visible, float[] rects) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.runOnUiThread(new u(this, rects, visible));
        }
    }

    private void setWindowVisibilityInternal(float[] rects, boolean visible) {
        // The array is cloned so later changes by the caller do not change the stored rectangles;
        // null becomes an empty array.
        hitTestRects = rects != null ? rects.clone() : new float[0];

        if (engine == null) {
            // We don't have a valid engine yet, so postpone opening window until
            // engine is ready.
            pendingWindowVisible = visible;
            return;
        }

        pendingWindowVisible = null;
        applyWindowState(visible);
    }

    /**
     * The first window request also replays create, start and resume if no lifecycle exists yet or
     * it has only been created.
     * An example is when the activity given to the constructor was created before the callbacks
     * were registered.
     */
    private void applyWindowState(boolean visible) {
        if (!engineInitialized) {
            engineInitialized = true;

            if (lifecycle == null || lifecycle.getCurrentState() == Lifecycle.State.CREATED) {
                onActivityCreated(activity, null);
                onActivityStarted(activity);
                onActivityResumed(activity);
            }
        }

        // A repeated request with the same visibility only refreshes the hit-test rectangles.
        if (windowOpen != visible) {
            windowOpen = visible;
            if (windowOpen) {
                createPanel();
            } else {
                destroyPanel();
            }
        }

        if (panel != null) {
            panel.setHitTestRects(hitTestRects);
        }
    }

    private void applyPendingWindowState() {
        Boolean pendingWindowVisible = this.pendingWindowVisible;
        if (pendingWindowVisible != null && engine != null && activity != null) {
            // Cleared before applying, because applyWindowState can call onActivityCreated, which
            // calls back into this method and would otherwise apply the same request again.
            this.pendingWindowVisible = null;
            applyWindowState(pendingWindowVisible);
        }
    }

    @Nullable
    private BinaryMessenger getBinaryMessenger() {
        // The field is read once into a local so the null check and the use see the same engine.
        FlutterEngine engine = this.engine;
        if (engine == null) {
            // engine is not created until Flutter initialization completes
            return null;
        }

        return engine.getDartExecutor().getBinaryMessenger();
    }

    private void applyPendingHandlers() {
        // The map is iterated under its lock and the messenger is used, so this is limited to the
        // main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("applyPendingHandlers must be called on the main thread");
        }

        BinaryMessenger messenger = getBinaryMessenger();
        if (messenger == null) return;

        synchronized (pendingHandlers) {
            for (Map.Entry<String, Long> el : pendingHandlers.entrySet()) {
                String channel = el.getKey();
                Long messageHandler = el.getValue();
                if (messageHandler != null && messageHandler != 0L) {
                    // Kind 0 handlers are installed in bulk at engine start.
                    messenger.setMessageHandler(channel, new PendingMessageHandler(messageHandler, 0));
                }
            }
        }
    }

    private void applyHandlerForChannel(String channel) {

        BinaryMessenger messenger = getBinaryMessenger();
        if (messenger == null) return;

        synchronized (pendingHandlers) {
            Long messageHandler = pendingHandlers.get(channel);
            // A missing or zero id clears the channel's handler on the engine; a single-channel
            // update installs a kind 1 handler.
            if (messageHandler == null || messageHandler == 0L) {
                messenger.setMessageHandler(channel, null);
            } else {
                messenger.setMessageHandler(channel, new PendingMessageHandler(messageHandler, 1));
            }
        }
    }

    private void postMessage(@NonNull String channel, @NonNull ByteBuffer message, @Nullable BinaryMessenger.BinaryReply reply) {

        Activity activity = this.activity;
        // Without an activity there is no UI thread to flush on, so the message is dropped rather
        // than queued.
        if (activity == null) return;

        QueuedMessage qm = new QueuedMessage();
        qm.channel = channel;
        qm.message = message;
        qm.reply = reply;
        messageQueue.add(qm);
        // One flush task is posted per message; a flush that finds the queue already empty does
        // nothing.
        activity.runOnUiThread(new SupportTask(this, 1));
    }

    private void processMessageQueue() {

        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("processMessageQueue must be called on the main thread");
        } else {

            BinaryMessenger messenger = getBinaryMessenger();
            if (messenger == null) return;

            // Drains until empty, so messages added while draining are sent in the same pass; poll
            // can return null if another drain emptied the queue.
            while (!messageQueue.isEmpty()) {
                QueuedMessage qm = messageQueue.poll();
                if (qm != null) {
                    messenger.send(qm.channel, qm.message, qm.reply);
                }
            }
        }
    }

    public static void dispatchPendingMessage(Long messageHandler, ByteBuffer message, BinaryMessenger.BinaryReply reply) {

        FlutterSupport.handlePendingMessage(messageHandler, message, reply);
    }

    public static void dispatchSetHandlerMessage(Long messageHandler, ByteBuffer message, BinaryMessenger.BinaryReply reply) {

        FlutterSupport.handleSetMessage(messageHandler, message, reply);
    }

    /**
     * Both dispatch paths end in the same native call with the handler id, message and reply.
     */
    private static void handlePendingMessage(Long messageHandler, ByteBuffer message, BinaryMessenger.BinaryReply reply) {

        FlutterSupport.binaryMessageHandler(messageHandler, message, reply);
    }

    private static void handleSetMessage(Long messageHandler, ByteBuffer message, BinaryMessenger.BinaryReply reply) {

        FlutterSupport.binaryMessageHandler(messageHandler, message, reply);
    }

    static {
        // Runs when the class is initialized, so the native methods are bound before any of them
        // can be called.
        System.loadLibrary("scid_sdk");
    }
}
