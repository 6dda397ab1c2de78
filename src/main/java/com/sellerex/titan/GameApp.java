/*
 * Hosts the native game engine in one activity and bridges Android services to it. onCreate stores
 * the static instance, sets window flags, starts emulator detection and calls finishOnCreate. That
 * method picks a cache directory, opens the key-value stores, calls createGameMain and installs
 * the GL2JNISurfaceView. Lifecycle, focus, key, configuration and activity-result events are
 * forwarded to the native n* methods. Local notifications are kept in two parallel in-memory
 * vectors while the activity runs; onStop hands them to AlarmManager and persists them as JSON,
 * and handleResume withdraws them again. Most static helpers reach the activity through
 * getInstance, so they need onCreate to have run.
 */
package com.sellerex.titan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.backup.BackupManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.fmod.FMOD;
import org.json.JSONArray;
import org.json.JSONObject;

import contentsupport.ContextHelper;
import emulatordetection.EmulatorDetectTask;
import emulatordetection.EmulatorDetector;
import notificationsupport.NotificationHelper;
import protection.NativeBridge;
import protection.StringDecoder;
import protection.WindowFlagHelper;

/**
 * Much of the class state is static and shared with whichever instance ran onCreate last; the
 * static initializer near the end registers the native methods before any instance exists.
 */
public class GameApp extends Activity
{
    public static final int SHOW_STORE_PAGE_REQUEST_CODE = 0;
    private static final boolean USE_PURCHASE_MANAGER_GOOGLE = false;
    private static final String SAVED_LOCAL_NOTIFICATIONS = null;
    private static final String DEFAULT_APP_NAME = null;
    private static final String TAG;

    public static final int LOG_OUT_REASON_UNKNOWN = 0;
    public static final int LOG_OUT_REASON_AUTH_EXPIRED = 0;
    public static final int LOG_OUT_REASON_USER = 0;
    public static final int LOG_OUT_REASON_LOGIN_TIMEOUT = 0;
    public static final int LOG_OUT_REASON_ANTI_ADDICTION = 0;
    public static final int LOG_OUT_REASON_DENY_WECHAT_AUTH = 0;
    public static final int LOG_OUT_REASON_CANCEL_WECHAT_AUTH = 0;
    public static final int LOG_OUT_REASON_CANCEL_QQ_AUTH = 0;
    public static final int LOG_OUT_REASON_SWITCH_USER = 0;
    public static final int LOG_OUT_REASON_NOT_IN_WHITE_LIST = 0;

    public static final int ScreenOrientation_LandscapeLeft = 0;
    public static final int ScreenOrientation_LandscapeRight = 0;
    /**
     * Assigned in the static initializer rather than here, so it is not a compile-time constant
     * and callers read its value at run time instead of having it inlined.
     */
    public static final int ScreenOrientation_Portrait;
    public static final int ScreenOrientation_PortraitUpsideDown = 0;

    /**
     * The savedInstanceState passed to the most recent onCreate, returned by getBundle; it is null
     * on a fresh start.
     */
    private Bundle bundle;
    /**
     * Captured in onCreate from getRequestedOrientation, before the release-specific orientation
     * toggle there, so it holds the orientation the manifest or caller asked for.
     */
    public int requestedOrientation;

    /**
     * Seeded in the static initializer with the current time in seconds and pre-incremented by
     * createNotification, so if the class loads at second T the first local alarm gets id T+1, the
     * next T+2, and so on.
     */
    private static int notificationIdCounter;

    /**
     * Parallel to pendingAlarmTimes: index i of each describes the same alarm, and every add or
     * remove touches both under the pendingAlarms monitor so the indexes never drift apart.
     */
    private static final Vector<ScheduledNotification> pendingAlarms;
    /**
     * Trigger times in epoch milliseconds, compared against System.currentTimeMillis by onStop and
     * removeOutOfDateNotifications.
     */
    private static final Vector<Long> pendingAlarmTimes;

    /**
     * Keyed by notificationId; handleResume reports every entry as received-only and then clears
     * the map, while handleNotificationIntent removes a tapped notification first so that one is
     * reported as received instead.
     */
    private static final ConcurrentHashMap<String, NotificationData> displayedNotificationsForCancelTracking;

    /**
     * The int code, not the ordinal, is what travels in intent extras, persisted JSON and
     * NotificationData, so the codes must stay stable across builds.
     */
    public enum NotificationSource {
        NOT_SET(-1),
        CHRONOS(1),
        SERVER(2),
        LOCAL(3),
        SOCIAL(4);

        public final int code;

        NotificationSource(int code) { this.code = code; }

        /**
         * Any code without a case maps to NOT_SET, so fromCode(0), fromCode(-1) and fromCode(7)
         * all return NOT_SET.
         */
        public static NotificationSource fromCode(int code) {
            switch (code) {
                case 1:  return CHRONOS;
                case 2:  return SERVER;
                case 3:  return LOCAL;
                case 4:  return SOCIAL;
                default: return NOT_SET;
            }
        }
    }

    /**
     * Null data and null or empty ids are ignored; a second entry with the same id replaces the
     * first, so each id is reported at most once by handleResume.
     */
    public static void addDisplayedNotificationForCancelTracking(NotificationData data) {
        if (data == null) return;
        String id = data.notificationId;
        if (id == null || id.isEmpty()) return;
        displayedNotificationsForCancelTracking.put(data.notificationId, data);
    }

    /**
     * The null check is needed because ConcurrentHashMap.remove throws NullPointerException for a
     * null key.
     */
    public static void removeDisplayedNotificationFromCancelTracking(String notificationId) {
        if (notificationId != null) {
            displayedNotificationsForCancelTracking.remove(notificationId);
        }
    }

    /**
     * Registered once in onStart and unregistered in onDestroy; null means no listener is
     * currently registered, which stops onStart from registering a second one.
     */
    private DisplayManager.DisplayListener displayListener = null;
    // Safe Margins
    int rawSafeMarginLeft = 0;
    /**
     * Raw inset values in unscaled view pixels; setScaledSafeMargins multiplies them by the view's
     * current scale before passing them to native code.
     */
    int rawSafeMarginRight = 0;
    int rawSafeMarginTop = 0;
    int rawSafeMarginBottom = 0;
    /**
     * Written through setUpdateKeyboardSize and read once per frame by beforeLogicCallback, which
     * compares it to prevKeyboardSize to detect changes.
     */
    float updateKeyboardSize;
    /**
     * Bound to the main looper in onCreate; runInUiThreadFromCpp posts through it, and onDestroy
     * drops whatever is still queued on it.
     */
    Handler mainHandler;
    /**
     * Set true in onPause and false in onStop.
     */
    private boolean paused;
    /**
     * Guards requestFinish so finish is called at most once per activity.
     */
    private boolean finishCalled;
    /**
     * Makes finishOnCreate run at most once per instance.
     */
    private boolean finishOnCreateCalled;
    /**
     * Set by onStart when the window has no focus, so the resume work waits until
     * handleFocusGained sees focus return.
     */
    private boolean doResumeWhenFocus;
    /**
     * Tracks the last focus state from onWindowFocusChanged; handleFocusGained reads it before it
     * is updated.
     */
    private boolean lostFocus;
    /**
     * True between onStop and the next onStart; createNotification checks it to decide whether an
     * alarm must be handed to AlarmManager at once.
     */
    private boolean stopped;
    /**
     * Loaded from a string resource in onCreate and returned by getGooglePlayClientID.
     */
    private String mGooglePlayClientID = "";
    /**
     * Used until onCreate resolves the name; the deprecated constructors overwrite it, and
     * onCreate keeps such a name unless it is empty or equals the decoded default.
     */
    String appName = "this game";
    /**
     * -1 means no resource id was given, which sends onCreate down the name-lookup branch.
     */
    private final int appNameResourceId;
    /**
     * Receiver component of every notification PendingIntent built by buildScheduledNotification.
     */
    private final Class<?> timeAlarmClass;
    /**
     * Plain preferences holding the persisted alarm JSON and one migrated value; null until
     * finishOnCreate, so notification persistence is skipped before that.
     */
    private SharedPreferences preferencesTitan = null;
    private PurchaseManager purchaseManager;
    private boolean emulator;
    private Thread emulatorDetectorThread;
    GL2JNISurfaceView m_view;
    private GoogleServiceClient mGoogleServiceClient;
    /**
     * Opened in finishOnCreate with a key from getAndroidID or, when that is missing, the
     * upper-cased package name; storeKeyValue writes to it and getKeyValue falls back to it.
     */
    private SecurePreferences securePreferencesOld;
    /**
     * Opened only while migrating one value into preferencesTitan and otherwise left null.
     */
    private SecurePreferences securePreferencesTitan;
    /**
     * Opened with the password derived from the package name in finishOnCreate; getKeyValue reads
     * it first and fills it from securePreferencesOld on a miss.
     */
    private SecurePreferences securePreferencesNew;
    private boolean firstStart = true;
    /**
     * Filled by debuggerException and debuggerWarning; getDebuggerExceptions returns this same
     * vector, so callers see later additions.
     */
    private final Vector<String> debuggerExceptions = new Vector<String>();
    /**
     * Created on the first addActivityEventListener call and null before that.
     */
    private Vector<ActivityEventListener> mActivityEventListeners;
    ReentrantLock lock = new ReentrantLock();

    /**
     * Native receivers for notification events; the track*, notifyScheduled and
     * notifyDeliveryFailed helpers call them only after checking isNativeLibraryLoaded.
     */
    private static native void notificationCanceled(NotificationData data);
    private static native void notificationDelivered(NotificationData data);
    private static native void notificationReceived(NotificationData data);
    private static native void notificationReceivedOnly(NotificationData data);
    private static native void notificationScheduled(NotificationData data);

    /**
     * Registered on the Application before super.onCreate, so it also sees this activity's own
     * creation, and unregistered in onDestroy; being app-wide, it receives events from every
     * activity of the process.
     */
    private final QuagoActivityLifecycleCallbacks lifecycleCallbacks = new QuagoActivityLifecycleCallbacks();

    /**
     * The next beforeLogicCallback compares this value against prevKeyboardSize and reports it if
     * it differs.
     */
    public static void setUpdateKeyboardSize(GameApp gameApp, float v) {
        gameApp.updateKeyboardSize = v;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, and only on SDK 36 or higher.
     */
    private OnBackInvokedCallback onBackInvokedCallback;

    /**
     * Java calls most of these only after isNativeLibraryLoaded, because calling a native method
     * whose library is not linked throws UnsatisfiedLinkError.
     */
    public static native void nOnApplicationCreate();
    public static native void nOnRestart();
    public static native void nOnStart();
    public static native void nOnAppStart();
    public static native void nOnStop();
    public static native void nOnDestroy();
    public static native void nOnAppStop();
    public static native void nOnPause();
    public static native void nOnResume();
    public static native void nOnConfigurationChanged(Configuration newConfig);
    public static native void nOnWindowFocusChanged(boolean hasFocus);
    public static native void deinit();
    public static native void nOnSurfaceCreated(Surface surface);
    public static native void nOnSurfaceChanged(Surface surface, int width, int height);
    public static native void nOnSurfaceDestroyed(Surface surface);
    public static native void nOnTouchEvent(int pointerCount, int inputAction, int pointerIndex, int pointerId);
    public static native void nOnMouseEvent(float x, float y);
    public static native void nOnMouseHoverEvent(float x, float y);
    public static native void nOnKeyDownEvent(int keyCode, int unicodeChar, int flags);
    public static native void nOnKeyUpEvent(int keyCode, int unicodeChar, int flags);
    public static native void nOnKeyRemap(long peripheralDeviceId, int[] forMapKey, int[] keycodes, String connectedDevice);
    public static native boolean backButtonPressed();
    public static native int getAllowedScreenRotations();
    public static native boolean isScreenResizeSupported();
    public static native void setSafeMargins(int top, int bottom, int left, int right);
    public static native void nOnCreate();
    public static native void nOnTrimMemory(int level);
    public static native void nOnActivityResult(int requestCode, int resultCode, Intent data);
    public static native void handleDeeplinkURL(String url);
    public static native void handleObservation(int eventType);
    public static native void setPushNotificationValues(int includedSections, String title, String message);
    public static native void nRunFromUiThread(long value);
    public static native void nOnDisplayAdded(int displayId);
    public static native void nOnDisplayRemoved(int displayId);
    public static native void nOnDisplayChanged(float width);
    public static native void dialogDismissed(int dialogId, int id);
    public static native void setDeviceVerificationResult(boolean result, boolean isStatusOk, String message);
    /**
     * The returned string is passed as merchantName to createPurchaseManager in finishOnCreate.
     */
    public static native String createGameMain(AssetManager assetManager, String path, String path2, String path3, long diskSpace, int width, int height, int densityDpi, float xdpi, float ydpi, int screenOrientation, String externalStore, Activity activity);
    public static native void logDebuggerException(String message);

    /**
     * Dropped silently when there is no instance or the activity is stopped; otherwise it is
     * queued on the view via runOnView, so it runs on the UI thread and only once a view exists.
     */
    public static void queuePushNotificationValueUpdate(int includedSections, String title, String message) {
        if (GameApp.getInstance() == null || GameApp.getInstance().isStopped()) {
            return;
        }
        GameApp.getInstance().runOnView(new PushNotificationTask(title, includedSections, 0, message));
    }

    /**
     * Uses TimeAlarm as the alarm receiver and passes no push-message handler.
     */
    public GameApp()
    {
        this(TimeAlarm.class, null);
    }

    @Deprecated
    public GameApp(String appName, Class<?> alarm)
    {
        this(appName, alarm, null);
    }

    @Deprecated
    public GameApp(String appName, Class<?> alarm, Class<?> pushMessageHandling)
    {
        // Delegates with resource id -1 and then overwrites appName, so onCreate skips the
        // resource lookup for this name.
        this(-1, alarm, pushMessageHandling);
        this.appName = appName;
    }

    public GameApp(Class<?> alarm, Class<?> pushMessageHandling)
    {
        this(-1, alarm, pushMessageHandling);
    }

    public GameApp(int appNameResourceId, Class<?> alarm)
    {
        this(appNameResourceId, alarm, null);
    }

    /**
     * Every other constructor ends here; only the resource id and the alarm receiver class are
     * kept.
     */
    public GameApp(int appNameResourceId, Class<?> alarm, Class<?> pushMessageHandling)
    {
        this.appNameResourceId = appNameResourceId;
        this.timeAlarmClass = alarm;
    }
    public SecurePreferences getSecurePreferences()
    {
        // Null until finishOnCreate has opened the stores.
        return securePreferencesOld;
    }
    /**
     * Called once from finishOnCreate with the string createGameMain returned; subclasses can
     * override it, but onActivityResult casts the result to PurchaseManagerGoogle for its request
     * code.
     */
    public PurchaseManager createPurchaseManager(String merchantName)
    {
        return new PurchaseManagerGoogle(this, merchantName);
    }

    public Bundle getBundle()
    {
        return bundle;
    }

    /**
     * Posted to the main looper by beforeLogicCallback every fourth frame while the keyboard is
     * visible.
     */
    private final Runnable keyboardHeightRunnable = new ActivityRunnable(this, 0);

    /**
     * Starts as NaN because NaN compares unequal to every value, so the first visible-keyboard
     * frame always reports a size, even 0.
     */
    private float prevKeyboardSize = Float.NaN;
    int keyboardUpdateCounter = 0;
    /**
     * Runs once per frame before game logic. While the keyboard is visible, the counter goes
     * 0,1,2,3 and wraps at 4, so the height query is posted on frames 1, 5, 9 and so on, and a
     * changed height is reported once. When the keyboard is hidden, a single report of 0 is sent
     * if a nonzero size was pending, and then all tracking resets.
     */
    public void beforeLogicCallback()
    {
        PurchaseManager purchaseManager = getPurchaseManager();
        if (purchaseManager != null)
        {
            purchaseManager.updateBeforeFrame();
        }

        NativeHTTPClientManager nativeHTTPClientManager = NativeHTTPClientManager.getInstance();
        nativeHTTPClientManager.updateBeforeFrame();

        if (VirtualKeyboardHandler.visible)
        {
            if (keyboardUpdateCounter == 0) // Query the keyboard height every fourth frame
            {
                // A Handler on the main looper makes the runnable run on the UI thread even though
                // this method is called from the frame loop.
                Handler handler = new Handler(this.getMainLooper());
                handler.post(keyboardHeightRunnable);
            }
            keyboardUpdateCounter++;
            if (keyboardUpdateCounter == 4)
            {
                keyboardUpdateCounter = 0;
            }
            if (this.updateKeyboardSize != prevKeyboardSize)
            {
                prevKeyboardSize = this.updateKeyboardSize;
                VirtualKeyboardHandler.keyboardSizeChanged(prevKeyboardSize, 0.0f);
            }
        }
        else
        {
            // Example: the keyboard was 300 high and is now hidden, so 300 is not 0 and size 0 is
            // reported once; zeroing the field below stops the next frame from reporting again.
            if (this.updateKeyboardSize != 0.0f)
            {
                // keyboard has changed
                VirtualKeyboardHandler.keyboardSizeChanged(0.0f, 0.0f);
            }
            prevKeyboardSize = 0.0f;
            this.updateKeyboardSize = 0.0f;
            keyboardUpdateCounter = 0;
        }
    }

    /**
     * Resolves a resource by name and decoded type inside this package; a missing resource and a
     * resource whose value is 0 both return 0, so callers cannot tell the two apart.
     */
    public int getIntegerResourceByName(String name)
    {
        String packageName = getPackageName();
        Resources resources = getResources();
        int resId = resources.getIdentifier(name, StringDecoder.decode(447), packageName);

        if (resId == 0)
        {
            return 0;
        }

        return resources.getInteger(resId);
    }

    /**
     * A missing resource does not throw: it is reported and the decoded fallback string is
     * returned, which onCreate and getBuildConfigFromGame then test with isEmpty.
     */
    public String getStringResourceByName(String name)
    {
        String packageName = getPackageName();
        int resId;
        Resources resources = getResources();
        resId = resources.getIdentifier(name, StringDecoder.decode(449), packageName);

        if (resId == 0)
        {
            io.sentry.android.core.m0_2.d(StringDecoder.decode(451), StringDecoder.decode(450));
            io.sentry.android.core.m0_2.d(StringDecoder.decode(451), name);
            return StringDecoder.decode(452);
        }

        return getString(resId);
    }

    /**
     * Builds the class name either from the package name plus a decoded suffix, or from an
     * override resource plus the same suffix, then reads a public field by reflection. Any
     * failure, such as a missing class, a missing field or an access error, returns null.
     */
    public Object getBuildConfigFromGame(String fieldName)
    {
        String className = null;
        try {
            String bcName = StringDecoder.decode(443);
            String bcNameOverride = getStringResourceByName(StringDecoder.decode(444));
            if (bcNameOverride.isEmpty()) {
                io.sentry.android.core.m0_2.d(StringDecoder.decode(442), StringDecoder.decode(445));
                className = getPackageName() + bcName;
            } else {
                className = bcNameOverride.concat(bcName);
            }

            Class<?> buildConfig = Class.forName(className);
            java.lang.reflect.Field field = buildConfig.getField(fieldName);
            // For a static field the object argument is ignored, so passing the Class works; an
            // instance field would throw IllegalArgumentException, which the catch turns into
            // null.
            return field.get(buildConfig);
        } catch (Exception e) {
            io.sentry.android.core.m0_2.d(StringDecoder.decode(442), StringDecoder.decode(446) + fieldName);
            return null;
        }
    }

    /**
     * Looking the field up on BuildConfig first makes a build without it throw
     * NoSuchFieldException and return false; a null list from ReflectionUtils also throws inside
     * the try, so every failure means the feature is off.
     */
    public static boolean isFeatureEnabled(String experimentKey)
    {
        String featureFlagKey = StringDecoder.decode(404);
        try {
            BuildConfig.class.getField(featureFlagKey);
            ArrayList<?> enabledFlags = (ArrayList<?>) ReflectionUtils.getStaticFieldValue(StringDecoder.decode(405), featureFlagKey);
            return enabledFlags.contains(experimentKey);
        } catch (Exception e) {
            io.sentry.android.core.m0_2.p(StringDecoder.decode(408), StringDecoder.decode(406) + experimentKey + StringDecoder.decode(407));
            return false;
        }
    }

    public PurchaseManager getPurchaseManager()
    {
        return purchaseManager;
    }

    /**
     * Blocks the caller until the detection thread started in onCreate ends, and that join also
     * makes the thread's write to emulator visible here. If the join is interrupted, the current
     * value is returned, which may still be the default false.
     */
    public static boolean isEmulator(){
        try {
            getInstance().emulatorDetectorThread.join();
        } catch (Exception e){}
        return getInstance().emulator;
    }

    /**
     * Returns whether the store changed: with "a" stored, value "a" returns false and writes
     * nothing, while value "" removes the key and returns true. Both value and the store's
     * getString result must be non-null.
     */
    public final synchronized boolean putIfChanged(final String key, final String value, SecurePreferences preferences)
    {
        final boolean unchanged = preferences.getString(key).equals(value);
        if (unchanged)
        {
            return false;
        }

        if (value.isEmpty())
        {
            preferences.removeValue(key);
        }
        else
        {
            preferences.put(key, value);
        }
        return true;
    }

    /**
     * Does nothing before finishOnCreate. Both putIfChanged calls always run, since each is
     * evaluated before the OR, so both stores receive the value; a single backup request covers a
     * change in either.
     */
    public synchronized void storeKeyValue(String key, String value)
    {
        if (securePreferencesOld == null)
        {
            return;
        }

        boolean requestBackup = false;
        requestBackup |= putIfChanged(key, value, securePreferencesNew);
        requestBackup |= putIfChanged(key, value, securePreferencesOld);
        if (requestBackup)
            requestBackup();
    }

    /**
     * Migrates lazily: a miss in the new store that hits the old one copies the value over and
     * requests a backup, so the next read is served from the new store. Returns the old store's
     * value, possibly empty, when the new one has none; both stores must already be open.
     */
    public synchronized String getKeyValue(String key)
    {
        String value = securePreferencesNew.getString(key);
        if(!value.isEmpty())
            return value;

        value = securePreferencesOld.getString(key);
        if(!value.isEmpty()) {
            securePreferencesNew.put(key, value);
            requestBackup();
        }
        return value;
    }

    /**
     * Dispatch order is the Google client, then the purchase manager for its own request code,
     * then every registered listener, then native code, so every consumer sees every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (mGoogleServiceClient != null) {
            mGoogleServiceClient.onActivityResult(requestCode, resultCode, data);
        }

        // Assumes the purchase manager is a PurchaseManagerGoogle; an override of
        // createPurchaseManager that returns another type would throw ClassCastException for this
        // request code.
        if (purchaseManager != null && requestCode == 10000004)
        {
            ((PurchaseManagerGoogle)purchaseManager).onActivityResult(requestCode, resultCode, data);
        }

        final List<OnActivityResultListener> activityResultListenersCopy;
        // The snapshot is taken under the list's monitor and walked outside it, so a listener that
        // adds or removes listeners during its callback cannot cause a
        // ConcurrentModificationException.
        synchronized (activityResultListeners) {
            activityResultListenersCopy = new ArrayList<>(activityResultListeners);
        }
        for (OnActivityResultListener listener : activityResultListenersCopy) {
            listener.onActivityResult(requestCode, resultCode, data);
        }

        if (isNativeLibraryLoaded())
        {
            nOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mActivityEventListeners != null)
        {
            // A copy is walked, because a listener may remove itself from its callback.
            for (ActivityEventListener listener : new ArrayList<>(mActivityEventListeners))
            {
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Duplicates are allowed and each copy is called; Vector synchronizes each add on its own.
     */
    public void addActivityEventListener(ActivityEventListener listener)
    {
        if(mActivityEventListeners == null){
            mActivityEventListeners = new Vector<ActivityEventListener>();
        }

        mActivityEventListeners.add(listener);
    }
    /**
     * Called before any listener was added, it only reports and returns; Vector.remove drops only
     * the first occurrence of a listener added twice.
     */
    public void removeActivityEventListener(ActivityEventListener listener)
    {
        if(mActivityEventListeners == null){
            io.sentry.android.core.m0_2.p(StringDecoder.decode(479), StringDecoder.decode(480));
            return;
        }

        if(listener != null){
            mActivityEventListeners.remove(listener);
        }
    }

    public interface ShowStorePageListener
    {
        void onCompletion(boolean success);
    }

    /**
     * Set while a store page is open. showStorePage clears it itself only when the launch fails,
     * and storePageOpenOf exposes it to other code.
     */
    private final AtomicBoolean storePageOpen = new AtomicBoolean(false);

    /**
     * compareAndSet lets one caller open the page; a second caller gets onCompletion(false) at
     * once. The intent is first restricted to one package; if nothing resolves, a fallback URI
     * with no package restriction is used. The result listener is removed and the flag reset only
     * on ActivityNotFoundException.
     */
    public void showStorePage(String appId, String deepLink, ShowStorePageListener listener) {
        // Allow only one store page open at a time
        if (!storePageOpen.compareAndSet(false, true)) {
            listener.onCompletion(false);
            return;
        }
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(StringDecoder.decode(484));
        intent.setPackage(StringDecoder.decode(485));
        String link = StringDecoder.decode(486) + appId;
        String separator = StringDecoder.decode(487);
        intent.setData(Uri.parse(link + separator + deepLink));
        if (intent.resolveActivity(pm) != null) {
            intent.putExtra(StringDecoder.decode(488), true);
            intent.putExtra(StringDecoder.decode(489), getPackageName());
        } else {
            // When nothing resolves, the data URI is swapped and the package restriction set
            // above is cleared.
            intent.setData(Uri.parse(StringDecoder.decode(490) + appId + separator + deepLink));
            intent.setPackage(null);
        }
        OnActivityResultListener resultListener = new StorePageResultListener(this, listener);
        // Registered before startActivityForResult so a result cannot arrive before its listener
        // exists.
        addActivityResultListener(resultListener);
        try {
            startActivityForResult(intent, 990001);
        } catch (ActivityNotFoundException e) {
            removeActivityResultListener(resultListener);
            storePageOpen.set(false);
            listener.onCompletion(false);
        }
    }

    /**
     * Only tells BackupManager that data changed; any failure is caught and reported, so
     * storeKeyValue and getKeyValue never fail because of backup.
     */
    public void requestBackup()
    {
        try
        {
            BackupManager manager = new BackupManager(this);
            manager.dataChanged();
        }
        catch (Exception e)
        {
            io.sentry.android.core.m0_2.e(StringDecoder.decode(481), StringDecoder.decode(482), e);
        }
    }

    /**
     * These static accessors give other classes in the package reach to private fields.
     */
    public static GL2JNISurfaceView viewOf(GameApp o) { return o.m_view; }

    public static AtomicBoolean storePageOpenOf(GameApp o) {
        return o.storePageOpen;
    }
    public static String appNameOf(GameApp app) {
        return app.appName;
    }

    public static boolean isNativeLibraryLoaded()
    {
        // Reads a flag owned by TitanApplication; when it is false, most lifecycle methods here
        // stop early and the engine never starts.
        return TitanApplication.nativeLibrariesLoaded;
    }

    /**
     * Set in onCreate and not cleared in onDestroy, so it keeps pointing at the last created
     * activity; helpers that do not check it throw NullPointerException before the first onCreate.
     */
    private static GameApp instance;

    public static GameApp getInstance()
    {
        return instance;
    }

    public String getAppName()
    {
        return appName;
    }

    /**
     * Can be called from any thread; the value goes into a RunFromUiThreadTask run on the main
     * looper, and onDestroy drops posts that have not run yet.
     */
    public void runInUiThreadFromCpp(long data)
    {
        mainHandler.post(new RunFromUiThreadTask(this, data));
    }

    /**
     * Queues the task on the view's message queue so it runs on the UI thread. A null task is
     * ignored, and with no view the task is dropped and, if native code is loaded, reported to it.
     */
    public void runOnView(Runnable task)
    {
        if (task != null)
        {
            View view = m_view;
            if (view != null)
            {
                view.post(task);
            }
            else if (isNativeLibraryLoaded())
            {
                logDebuggerException(StringDecoder.decode(483) + task.toString());
            }
        }
    }

    /**
     * Empty hook; subclasses override it, and testDeviceIntegrity forwards here when an instance
     * exists.
     */
    public void checkDeviceIntegrity(byte[] nonce)
    {
    }

    public static void testDeviceIntegrity(byte[] nonce)
    {
        if (GameApp.getInstance() != null)
        {
            GameApp.getInstance().checkDeviceIntegrity(nonce);
        }
    }

    public static String getAPKPath()
    {
        if (GameApp.getInstance() != null)
        {
            // sourceDir is the path of the installed base APK; null is returned when no activity
            // has been created.
            return GameApp.getInstance().getApplicationInfo().sourceDir;
        }
        return null;
    }

    /**
     * finishAndRemoveTask only requests teardown and System.exit ends the process at once, so
     * onPause, onStop and onDestroy may never complete.
     */
    public static void killGame()
    {
        GameApp.getInstance().finishAndRemoveTask();
        System.exit(1);
    }

    public static boolean isPlayingUserMusic()
    {
        if (GameApp.getInstance() != null)
        {
            // Returns false when there is no instance or no audio service.
            AudioManager am = (AudioManager) GameApp.getInstance().getSystemService(StringDecoder.decode(409));
            if (am != null)
            {
                return am.isMusicActive();
            }
        }

        return false;
    }

    public static Display.Mode getCurrentDisplayMode()
    {
        // Requires an instance; the default display's current mode is returned.
        WindowManager wm = GameApp.getInstance().getWindowManager();
        Display display = wm.getDefaultDisplay();
        return display.getMode();
    }

    public static Display.Mode[] getDisplayModes()
    {
        WindowManager wm = GameApp.getInstance().getWindowManager();
        Display display = wm.getDefaultDisplay();
        return display.getSupportedModes();
    }

    public static void setDisplayMode(final int modeId)
    {
        // Runs on the UI thread through DisplayRunnable with selector 0; hapticFeedback below uses
        // selector 1 and is skipped when there is no instance.
        GameApp.getInstance().runOnUiThread(new DisplayRunnable(modeId, 0));
    }

    public static void hapticFeedback(final int feedbackConstant)
    {
        if (GameApp.getInstance() != null) {
            GameApp.getInstance().runOnUiThread(new DisplayRunnable(feedbackConstant, 1));
        }
    }

    @SuppressLint("MissingPermission")
    public static void vibrateDevice()
    {
        // Vibrates once for 400 ms when the device has a vibrator; any failure, including a
        // missing instance, is caught and reported.
        try
        {
            final Context con = GameApp.getInstance();
            Vibrator vi = (Vibrator) con.getSystemService(StringDecoder.decode(429));
            if (vi != null && vi.hasVibrator())
            {
                vi.vibrate(400L);
            }
        } catch (Exception e) {
            io.sentry.android.core.m0_2.e(StringDecoder.decode(430), StringDecoder.decode(431), e);
        }
    }

    public boolean isPortrait()
    {
        // Returns true for rotations 0 and 180 of the default display.
        Display display = ((WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(461))).getDefaultDisplay();
        int rotation = display.getOrientation();
        return (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180);
    }

    public String getGooglePlayClientID()
    {
        return mGooglePlayClientID;
    }

    public boolean isStopped()
    {
        return stopped;
    }

    /**
     * Runs in two stages. The in-memory pass cancels the alarm with AlarmManager, reports the
     * cancel and removes it from both vectors. The persisted pass rebuilds each matching JSON
     * record into a PendingIntent to cancel it, then rewrites the array without those records.
     */
    public static void cancelNotification(final int id)
    {
        synchronized (pendingAlarms)
        {
            // Walked from the end, so removing index i does not shift entries that have not been
            // visited yet.
            for (int i = pendingAlarms.size(); --i >= 0;)
            {
                ScheduledNotification alarm = pendingAlarms.get(i);
                if (alarm.alarmId == id)
                {
                    if (GameApp.getInstance() != null && GameApp.getInstance().alarmManager != null) {
                        GameApp.getInstance().alarmManager.cancel(alarm.pendingIntent);
                    }
                    trackNotificationCanceled(alarm);
                    pendingAlarms.remove(i);
                    pendingAlarmTimes.remove(i);
                }
            }
        }

        // Without an instance or before finishOnCreate has opened preferencesTitan, only the
        // in-memory pass runs.
        if (instance == null || instance.preferencesTitan == null) return;
        String savedNotifications = instance.preferencesTitan.getString(StringDecoder.decode(338), StringDecoder.decode(339));
        if (savedNotifications.isEmpty()) return;

        AlarmManager am = GameApp.getInstance().alarmManager;
        try {
            JSONArray all = new JSONArray(savedNotifications);
            JSONArray kept = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject rec = all.getJSONObject(i);
                if (id == rec.getInt(StringDecoder.decode(340))) {
                    String notificationId = rec.getString(StringDecoder.decode(341));
                    String category       = rec.getString(StringDecoder.decode(342));
                    String title          = rec.optString(StringDecoder.decode(343));
                    String subText        = rec.optString(StringDecoder.decode(344));
                    String channelId      = rec.optString(StringDecoder.decode(345));
                    String tag            = rec.optString(StringDecoder.decode(346));
                    String deepLink       = rec.optString(StringDecoder.decode(347));
                    String imageUrl       = rec.optString(StringDecoder.decode(348));
                    int    badgeNumber    = rec.optInt(StringDecoder.decode(349));
                    NotificationSource source = NotificationSource.fromCode(rec.optInt(StringDecoder.decode(350), NotificationSource.NOT_SET.code));
                    // Rebuilding works because PendingIntent matching compares the request code,
                    // here the alarm id, and the intent's target class while ignoring extras, so
                    // this intent matches the one given to AlarmManager.
                    ScheduledNotification alarm = buildScheduledNotification(notificationId, rec.getString(StringDecoder.decode(351)), title, category, id, subText, channelId, tag, deepLink, badgeNumber, imageUrl, source, rec.optString(StringDecoder.decode(352), StringDecoder.decode(353)), rec.optString(StringDecoder.decode(354), StringDecoder.decode(355)));

                    if (am != null) {
                        am.cancel(alarm.pendingIntent);
                    }
                    trackNotificationCanceled(alarm);
                } else {
                    kept.put(rec);
                }
            }
            int keptSize = kept.length();
            // Example: of 3 records, one matching leaves 2 to write back, while none matching
            // leaves 3 of 3 and returns without writing.
            if (keptSize == all.length()) return;
            if (keptSize == 0) {
                instance.preferencesTitan.edit().remove(StringDecoder.decode(356)).apply();
            } else {
                instance.preferencesTitan.edit().putString(StringDecoder.decode(357), kept.toString()).apply();
            }
        }
        catch (Exception e) {
            SentryTitan.captureException(e);
            io.sentry.android.core.m0_2.e(StringDecoder.decode(358), StringDecoder.decode(359), e);
            GameApp.debuggerException(e);
        }
    }

    /**
     * putOpt skips null values, so optional fields can be absent from the record. Any exception,
     * including a null source, is reported and yields null, which every caller here skips.
     */
    public static JSONObject toJson(ScheduledNotification alarm)
    {
        JSONObject rec = new JSONObject();
        try
        {
            rec.putOpt(StringDecoder.decode(410), alarm.title);
            rec.putOpt(StringDecoder.decode(411), alarm.category);
            rec.put(StringDecoder.decode(412), alarm.message);
            rec.put(StringDecoder.decode(413), alarm.notificationId);
            rec.put(StringDecoder.decode(414), alarm.alarmId);
            rec.put(StringDecoder.decode(415), StringDecoder.decode(416));
            rec.put(StringDecoder.decode(417), alarm.source.code);
            rec.putOpt(StringDecoder.decode(418), alarm.uniqueId);
            rec.putOpt(StringDecoder.decode(419), alarm.extraData);
            return rec;
        }
        catch (Exception e)
        {
            SentryTitan.captureException(e);
            io.sentry.android.core.m0_2.e(StringDecoder.decode(420), StringDecoder.decode(421), e);
            GameApp.debuggerException(e);
            return null;
        }
    }

    /**
     * Sets the alarm and then appends its record to the persisted array, even if set failed; the
     * failure is reported to native code as delivery error 3 for IllegalStateException and 4 for
     * anything else. Stored text that does not parse is replaced by a fresh array holding only
     * this record. An instance and preferencesTitan are required.
     */
    public static void scheduleAlarm(ScheduledNotification alarm, long when)
    {
        String savedKey = StringDecoder.decode(370);
        try {
            instance.alarmManager.set(AlarmManager.RTC_WAKEUP, when, alarm.pendingIntent);
        } catch (IllegalStateException e) {
            SentryTitan.addEvent(null, SentryLogLevel.ERROR, e,
                    new SentryTitan.EventAttachment[]{new SentryTitan.EventFileAttachment(instance.getFilesDir().getParent() + StringDecoder.decode(371))}, null);
            GameApp.notifyDeliveryFailed(alarm, 3);
        } catch (Exception e) {
            SentryTitan.addEvent(null, SentryLogLevel.ERROR, e, null, null);
            GameApp.notifyDeliveryFailed(alarm, 4);
        }
        JSONObject rec = toJson(alarm);
        if (rec == null)
        {
            return;
        }
        SharedPreferences prefs = instance.preferencesTitan;
        JSONArray alarms;
        try
        {
            alarms = new JSONArray(prefs.getString(savedKey, StringDecoder.decode(372)));
        }
        catch (Exception e1)
        {
            alarms = new JSONArray();
        }
        alarms.put(rec);
        prefs.edit().putString(savedKey, alarms.toString()).apply();
    }

    /**
     * Reports a failed schedule as a delivery carrying an error code. A null source counts as
     * LOCAL and missing ids get the decoded fallback, so native code never receives null ids.
     */
    public static void notifyDeliveryFailed(ScheduledNotification alarm, int deliveryErrorCodeValue) {
        if (!GameApp.isNativeLibraryLoaded()) {
            return;
        }
        final NotificationData notification = new NotificationData();
        String fallback = StringDecoder.decode(422);
        notification.notificationId = alarm.notificationId != null ? alarm.notificationId : fallback;
        notification.uniqueId = alarm.uniqueId != null ? alarm.uniqueId : fallback;
        NotificationSource src = alarm.source != null ? alarm.source : NotificationSource.LOCAL;
        notification.source = src.code;
        notification.message = alarm.message;
        notification.title = alarm.title;
        notification.channelId = alarm.channelId;
        notification.chronosEventId = fallback;
        notification.actionId = fallback;
        notification.extraData = alarm.extraData;
        notification.deliveryErrorCode = deliveryErrorCodeValue;
        GameApp.notificationDelivered(notification);
    }

    /**
     * Same mapping as notifyDeliveryFailed without an error code; createNotification calls it just
     * before an alarm is queued or set.
     */
    public static void notifyScheduled(ScheduledNotification alarm) {
        if (!GameApp.isNativeLibraryLoaded()) {
            return;
        }
        final NotificationData notification = new NotificationData();
        String fallback = StringDecoder.decode(423);
        notification.notificationId = alarm.notificationId != null ? alarm.notificationId : fallback;
        notification.uniqueId = alarm.uniqueId != null ? alarm.uniqueId : fallback;
        NotificationSource src = alarm.source != null ? alarm.source : NotificationSource.LOCAL;
        notification.source = src.code;
        notification.message = alarm.message;
        notification.title = alarm.title;
        notification.channelId = alarm.channelId;
        notification.chronosEventId = fallback;
        notification.actionId = fallback;
        notification.extraData = alarm.extraData;
        GameApp.notificationScheduled(notification);
    }

    /**
     * An absolute timestamp wins over a delay: timestamp 0, delay 60 and now N give N+60000 ms,
     * while both 0 give 0. A future time queues the alarm and returns its id. A past or zero time
     * sets it one second ahead and returns 0, so that alarm cannot later be cancelled by id.
     */
    public static int createNotification(String optionalNotificationId, final String message, final int delaySeconds, final long timestampSeconds, final int badge, String title, final String subText, final String channelId, final String tag, String deepLink, String category, final String imageUrl, String extraData)
    {
        String _notificationId = optionalNotificationId != null && !optionalNotificationId.isEmpty() ? optionalNotificationId : UUID.randomUUID().toString();
        String _uniqueId = UUID.randomUUID().toString();
        long triggerAtMs = 0;
        if (timestampSeconds > 0) {
            triggerAtMs = timestampSeconds * 1000L;
        } else if (delaySeconds > 0) {
            triggerAtMs = System.currentTimeMillis() + (delaySeconds * 1000L);
        }
        final int alarmId = ++notificationIdCounter;

        // Clears any leftover alarm, in memory or persisted, that already uses this freshly
        // numbered id before a new one takes it.
        cancelNotification(alarmId);
        ScheduledNotification alarm = buildScheduledNotification(_notificationId, message, title, category, alarmId, subText, channelId, tag, deepLink, badge, imageUrl, NotificationSource.LOCAL, _uniqueId, extraData != null ? extraData : StringDecoder.decode(360));
        long currentTimeMs = System.currentTimeMillis();
        if (triggerAtMs > currentTimeMs) {
            notifyScheduled(alarm);
            synchronized (pendingAlarms) {
                pendingAlarms.add(alarm);
                pendingAlarmTimes.add(triggerAtMs);

                // After onStop has run, nothing hands queued alarms to AlarmManager until the next
                // onStop, so a stopped activity sets and persists the alarm itself; this check
                // sits inside the same lock onStop uses to set stopped.
                if (instance.stopped && instance.preferencesTitan != null) {
                    scheduleAlarm(alarm, triggerAtMs);
                }
            }
            return alarmId;
        }

        // Only for one decoded package name, an already-due trigger time is reported as a warning
        // with both times and the id.
        if (Objects.equals(GameApp.getInstance().getPackageName(), StringDecoder.decode(361))) {
            SentryTitan.captureWarning(StringDecoder.decode(362) + triggerAtMs + StringDecoder.decode(363) + currentTimeMs + StringDecoder.decode(364) + _notificationId);
        }

        final AlarmManager am = GameApp.getInstance().alarmManager;
        // The alarm fires one second from now instead of immediately; it is not added to
        // pendingAlarms, so handleResume will not withdraw it.
        final long scheduleAtMs = currentTimeMs + 1000L;

        notifyScheduled(alarm);
        try {
            am.set(AlarmManager.RTC_WAKEUP, scheduleAtMs, alarm.pendingIntent);
        } catch (IllegalStateException e) {
            SentryTitan.addEvent(null, SentryLogLevel.ERROR, e,
                new SentryTitan.EventAttachment[]{new SentryTitan.EventFileAttachment(getInstance().getFilesDir().getParent() + StringDecoder.decode(365))}, null);
            notifyDeliveryFailed(alarm, 3);
        } catch (Exception e) {
            SentryTitan.addEvent(null, SentryLogLevel.ERROR, e, null, null);
            notifyDeliveryFailed(alarm, 4);
        }

        return 0;
    }

    public static void setEmulator(GameApp instance, boolean emulator)
    {
        instance.emulator = emulator;
    }

    /**
     * The alarm id doubles as the PendingIntent request code, so each id yields a distinct
     * PendingIntent. FLAG_ONE_SHOT lets it be sent only once, and FLAG_IMMUTABLE stops the
     * receiver from changing the intent. An instance is required.
     */
    public static ScheduledNotification buildScheduledNotification(String notificationId, String message, String title, String category, int alarmId, String subText, String channelId, String tag, String deepLink, int badgeNumber, String imageUrl, NotificationSource source, String uniqueId, String extraData) {
        Intent intent = new Intent(GameApp.getInstance(), GameApp.getInstance().timeAlarmClass);
        intent.putExtra(StringDecoder.decode(373), message);
        intent.putExtra(StringDecoder.decode(374), alarmId);
        intent.putExtra(StringDecoder.decode(375), title);
        intent.putExtra(StringDecoder.decode(376), category);
        intent.putExtra(StringDecoder.decode(377), notificationId);
        intent.putExtra(StringDecoder.decode(378), subText);
        intent.putExtra(StringDecoder.decode(379), channelId);
        intent.putExtra(StringDecoder.decode(380), tag);
        intent.putExtra(StringDecoder.decode(381), deepLink);
        intent.putExtra(StringDecoder.decode(382), badgeNumber);
        intent.putExtra(StringDecoder.decode(383), imageUrl);
        intent.putExtra(StringDecoder.decode(384), source.code);
        intent.putExtra(StringDecoder.decode(385), uniqueId);
        if (extraData != null && !extraData.isEmpty()) {
            intent.putExtra(StringDecoder.decode(386), extraData);
        }
        ScheduledNotification alarm = new ScheduledNotification();
        alarm.extraData = StringDecoder.decode(387);
        alarm.alarmId = alarmId;
        alarm.message = message;
        alarm.title = title;
        alarm.notificationId = notificationId;
        alarm.category = category;
        alarm.channelId = channelId;
        alarm.source = source;
        alarm.uniqueId = uniqueId;
        // A null extraData keeps the decoded default set above, while an empty one replaces it;
        // only a non-empty value is also put into the intent.
        alarm.extraData = extraData != null ? extraData : alarm.extraData;
        alarm.pendingIntent = PendingIntent.getBroadcast(GameApp.getInstance(), alarmId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        return alarm;
    }

    /**
     * The in-memory vectors are only emptied, without AlarmManager calls. The persisted records
     * are then each rebuilt and cancelled, and those cancels are reported only when an
     * AlarmManager is available. preferencesTitan must be open, or this throws.
     */
    public static void cancelAllNotifications() {
        AlarmManager am = GameApp.getInstance().alarmManager;
        synchronized (pendingAlarms) {
            pendingAlarms.clear();
            pendingAlarmTimes.clear();
        }
        String persisted = instance.preferencesTitan.getString(StringDecoder.decode(317), StringDecoder.decode(318));
        if (persisted.isEmpty()) return;

        // The key is removed before parsing, so even a record that fails to parse is discarded
        // rather than left for a later pass.
        instance.preferencesTitan.edit().remove(StringDecoder.decode(319)).apply();
        try {
            JSONArray arr = new JSONArray(persisted);
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject o = arr.getJSONObject(i);
                String notificationId = o.getString(StringDecoder.decode(320));
                String category = o.getString(StringDecoder.decode(321));
                String title = o.optString(StringDecoder.decode(322));
                String subText = o.optString(StringDecoder.decode(323));
                String message = o.getString(StringDecoder.decode(324));
                int alarmId = o.getInt(StringDecoder.decode(325));
                String channelId = o.optString(StringDecoder.decode(326));
                String tag = o.optString(StringDecoder.decode(327));
                String deepLink = o.optString(StringDecoder.decode(328));
                String imageUrl = o.optString(StringDecoder.decode(329));
                ScheduledNotification sched = buildScheduledNotification(notificationId, message, title, category, alarmId, subText, channelId, tag, deepLink, o.optInt(StringDecoder.decode(330)), imageUrl, NotificationSource.fromCode(o.optInt(StringDecoder.decode(331), NotificationSource.NOT_SET.code)), o.optString(StringDecoder.decode(332), StringDecoder.decode(333)), o.optString(StringDecoder.decode(334), StringDecoder.decode(335)));

                if (am != null) {
                    am.cancel(sched.pendingIntent);
                    trackNotificationCanceled(sched);
                }
            }
        } catch (Exception e) {
            SentryTitan.captureException(e);
            io.sentry.android.core.m0_2.e(StringDecoder.decode(336), StringDecoder.decode(337), e);
            GameApp.debuggerException(e);
        }
    }

    public String getKLSSO()
    {
        return StringDecoder.decode(448);
    }

    public static void openNotificationSettings()
    {
        final GameApp context = GameApp.getInstance();
        Intent i = new Intent();
        i.setAction(StringDecoder.decode(424));
        i.putExtra(StringDecoder.decode(425), context.getPackageName());
        // Started from the activity context, so no new-task flag is needed.
        context.startActivity(i);
    }

    public static boolean areNotificationsEnabled()
    {
        NotificationHelper helper = new NotificationHelper(GameApp.getInstance());
        return helper.notificationManager.areNotificationsEnabled();
    }

    /**
     * Returns 0 when notifications are disabled; NotificationManager.getActiveNotifications lists
     * only this app's notifications, and a null array counts as none.
     */
    public static int getNumberOfActiveNotifications()
    {
        if (!areNotificationsEnabled())
        {
            return 0;
        }
        StatusBarNotification[] activeNotifications = new NotificationHelper(GameApp.getInstance()).notificationManager.getActiveNotifications();
        List<StatusBarNotification> list;
        if (activeNotifications == null)
        {
            list = new ArrayList<>();
        }
        else
        {
            list = Arrays.asList(activeNotifications);
        }
        if (list != null)
        {
            return list.size();
        }
        return 0;
    }

    /**
     * Only pause and resume are forwarded, to QuagoManager; because the callbacks are registered
     * on the Application, any activity of the app triggers them.
     */
    public static class QuagoActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle)
        {

        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {

        }

        @Override
        public void onActivityPaused(Activity activity)
        {
            QuagoManager.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
            QuagoManager.onResume();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
        {

        }

        @Override
        public void onActivityStarted(Activity activity)
        {

        }

        @Override
        public void onActivityStopped(Activity activity)
        {

        }
    }

    /**
     * Replaced on every onCreate and shared by all instances.
     */
    private static QuagoManager quago;
    private static PromonTitan promon;

    /**
     * Guarded by its own monitor in add, remove and the snapshot in onActivityResult.
     */
    private final List<OnActivityResultListener> activityResultListeners = new ArrayList<>();

    public void addActivityResultListener(OnActivityResultListener listener) {
        synchronized (activityResultListeners) {
            activityResultListeners.add(listener);
        }
    }

    public void removeActivityResultListener(OnActivityResultListener listener) {
        synchronized (activityResultListeners) {
            activityResultListeners.remove(listener);
        }
    }

    /**
     * Runs once when the class loads, before any instance: it fills the blank finals, registers
     * the native methods through NativeBridge and seeds the alarm id counter.
     */
    static
    {
        ScreenOrientation_Portrait = 0;
        TAG = null;
        NativeBridge.register(GameApp.class, 5);
        notificationIdCounter = (int) (System.currentTimeMillis() / 1000L);
        pendingAlarms = new Vector<ScheduledNotification>();
        pendingAlarmTimes = new Vector<>();
        displayedNotificationsForCancelTracking = new ConcurrentHashMap<String, NotificationData>();
    }

    /**
     * Ignored for a null exception or before any instance exists; the full stack trace text, not
     * just the message, is kept in debuggerExceptions.
     */
    public static void debuggerException(Exception e)
    {
        if (e == null || instance == null)
        {
            return;
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        String stackTrace = writer.toString();
        io.sentry.android.core.m0_2.e(StringDecoder.decode(366), StringDecoder.decode(367), e);
        instance.debuggerExceptions.add(stackTrace);
    }

    /**
     * Stores the message as given; unlike debuggerException it does not check for an instance.
     */
    public static void debuggerWarning(String message)
    {
        if (message == null)
        {
            return;
        }
        io.sentry.android.core.m0_2.p(StringDecoder.decode(369), StringDecoder.decode(368));
        io.sentry.android.core.m0_2.p(StringDecoder.decode(369), message);
        instance.debuggerExceptions.add(message);
    }

    public Vector<String> getDebuggerExceptions()
    {
        return debuggerExceptions;
    }

    // Safe Margins
    public void setScaledSafeMargins()
    {
        float scaleX = getView().getScaleX();
        float scaleY = getView().getScaleY();

        int scaledSafeMarginLeft = (int) (this.rawSafeMarginLeft * scaleX);
        int scaledSafeMarginRight = (int) (this.rawSafeMarginRight * scaleX);
        int scaledSafeMarginTop = (int) (this.rawSafeMarginTop * scaleY);
        int scaledSafeMarginBottom = (int) (this.rawSafeMarginBottom * scaleY);

        setSafeMargins(scaledSafeMarginTop, scaledSafeMarginBottom, scaledSafeMarginLeft, scaledSafeMarginRight);
    }

    @Override
    public void onTrimMemory(int level)
    {
        if (isNativeLibraryLoaded())
        {
            // Only forwards the level to native code.
            nOnTrimMemory(level);
        }
    }

    /**
     * Runs the deferred resume only when focus had been lost and onStart asked for it; clearing
     * the flag first stops a later focus change from running it twice.
     */
    public void handleFocusGained()
    {
        if (lostFocus)
        {
            if (doResumeWhenFocus)
            {
                doResumeWhenFocus = false;
                runOnUiThread(new ActivityRunnable(this, 3));
            }
        }
    }

    /**
     * Runs once per instance. It chooses a cache path, opens and migrates the key-value stores,
     * then creates the engine and the view; if native libraries are missing it shows only a bare
     * view with an error dialog and returns.
     */
    public void finishOnCreate()
    {
        if (finishOnCreateCalled)
            return;
        finishOnCreateCalled = true;

        Context context = this.getApplicationContext();
        String internalDir = context.getApplicationInfo().dataDir;
        String cacheDir = context.getCacheDir().getAbsolutePath();

        // getExternalFilesDir returns null when shared storage is unavailable, so the decoded
        // fallback path is used instead.
        Optional<String> maybeExternalFile = Optional.ofNullable(context.getExternalFilesDir(null)).map(new FileToPathFunction());
        String fallbackPath = StringDecoder.decode(432);
        String externalDir = maybeExternalFile.orElse(fallbackPath);

        // The internal cache is kept as the candidate only if it is writable and StatFs reports
        // free space; otherwise the candidate is cleared and best is 0.
        File bestCacheDir = getCacheDir();
        long best;
        if (bestCacheDir != null && bestCacheDir.canWrite()) {
            String internalPath = bestCacheDir.toString();
            best = 0L;
            try {
                best = new StatFs(internalPath).getAvailableBytes();
            } catch (Exception ignored) {}

            if (best <= 0L) {
                bestCacheDir = null;
                best = 0L;
            }
        } else {
            bestCacheDir = null;
            best = 0L;
        }

        String bestCachePath;
        // The internal cache is used outright when it has at least 1 GiB, that is 1073741824 bytes
        // or 2^30.
        if (bestCacheDir != null && best >= 1073741824L) {
            bestCachePath = bestCacheDir.toString();
        } else {
            // Internal cache is missing or small, look through all external cache directories
            try {
                for (final File f : ContextHelper.getExternalCacheDirs(this)) {
                    if (f == null || !f.canWrite()) {
                        continue;
                    }
                    final String path = f.toString();
                    long free = 0L;
                    try {
                        free = new StatFs(path).getAvailableBytes();
                    } catch (Exception ignored) {}

                    // An external directory wins only with more free bytes than the current best:
                    // with 500 MB internal, 2 GB external is chosen, but 300 MB external leaves
                    // the internal cache in place.
                    if (free > best) {
                        best = free;
                        bestCacheDir = f;
                    }
                }
            } catch (Exception ignored) {
            }
            bestCachePath = bestCacheDir != null ? bestCacheDir.toString() : null;
        }

        String cachePath;
        long availableSize;
        if (bestCachePath != null)
        {
            availableSize = 0L;
            try {
                availableSize = new StatFs(bestCachePath).getAvailableBytes();
            } catch (Exception ignored) {}

            // Free space is measured again on the chosen path; if it reads 0 the fallback path is
            // used and availableSize stays 0.
            cachePath = availableSize <= 0L ? fallbackPath : bestCachePath;
        }
        else
        {
            cachePath = fallbackPath;
            availableSize = 0L;
        }

        String oldSecretKey = ApplicationUtilBase.getAndroidID();
        if (oldSecretKey == null || oldSecretKey.isEmpty())
        {
            // Locale.ENGLISH keeps the upper-casing the same on every device, independent of the
            // user's locale.
            oldSecretKey = getPackageName().toUpperCase(Locale.ENGLISH);
        }

        securePreferencesOld = new SecurePreferences(this, StringDecoder.decode(433), oldSecretKey, true);

        String titanSecretKey = ApplicationUtilBase.getAndroidID();
        if (titanSecretKey == null || titanSecretKey.isEmpty()) {
            // When no Android ID is available, the key is derived by a helper call from
            // oldSecretKey and a decoded string.
            titanSecretKey = com.google.crypto.tink.shaded.protobuf.s0_2.g(oldSecretKey, StringDecoder.decode(434));
        }
        this.preferencesTitan = getSharedPreferences(StringDecoder.decode(435), 0);
        if (preferencesTitan != null)
        {
            final String key = StringDecoder.decode(436);
            // Migration runs only while the plain store has no value under the key; once a value
            // is copied and removed from the secure store, later starts skip opening that store.
            if (preferencesTitan.getString(key, fallbackPath).isEmpty())
            {
                securePreferencesTitan = new SecurePreferences(this, StringDecoder.decode(437), titanSecretKey, true);
                String value = securePreferencesTitan.getString(key);
                if (!value.isEmpty())
                {
                    preferencesTitan.edit().putString(key, value).apply();
                    securePreferencesTitan.removeValue(key);
                }
            }
        }

        // The password of the new secure preferences is derived from the package name
        final int[] passwordKey = new int[24]; // placeholder
        String packageName = getPackageName();
        char newChar;
        String password = fallbackPath;
        // Walks the package name from its last character to its first; each output character is
        // ((k ^ c) & 31) + 48, with k taken cyclically from passwordKey, so it falls between 48
        // and 79. The password is as long as the package name, in reversed order.
        for (int i = packageName.length() - 1; i >= 0; --i) {
            int key = passwordKey[i % passwordKey.length];
            newChar = packageName.charAt(i);
            newChar = (char)(key ^ newChar);
            newChar &= 0b11111;
            newChar += 48;
            password = com.google.crypto.tink.shaded.protobuf.s0_2.j(password).append(newChar).toString();
        }
        securePreferencesNew = new SecurePreferences(this, StringDecoder.decode(438), password, true);

        // The early return leaves purchaseManager and mGoogleServiceClient null; handleResume,
        // which uses the client, is not reached because onStart also stops early in this case.
        if (!isNativeLibraryLoaded())
        {
            // the native libraries failed to load
            m_view = new GL2JNISurfaceView(context);
            setContentView(m_view);
            this.m_view.post(new UnsatisfiedLinkDialogTask(this));
            return;
        }

        FMOD.init(this);

        NativeHTTPClientManager.getInstance();
        HelpshiftTitan.getNotificationCount();

        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int densityDpi = metrics.densityDpi;
        Point size = new Point();
        display.getSize(size);

        // Passes the internal data dir, the cache dir, the chosen cache path with its free bytes,
        // the screen size in pixels, density values, orientation code 2, the external dir and the
        // activity.
        String nativeGameSettingsString = createGameMain(context.getAssets(), internalDir, cacheDir, cachePath, availableSize, size.x, size.y, densityDpi, metrics.xdpi, metrics.ydpi, 2, externalDir, this);

        purchaseManager = createPurchaseManager(nativeGameSettingsString);

        // Created only after the engine exists and made focusable, so key and touch input reach
        // it.
        m_view = new GL2JNISurfaceView(context);
        m_view.setFocusable(true);
        m_view.setFocusableInTouchMode(true);
        setContentView(m_view);
        setSystemUiVisibility();

        // handleResume calls onStart on this client, so the resume path depends on this line
        // having run.
        mGoogleServiceClient = new GoogleServiceClient(this);
        m_view.setOnApplyWindowInsetsListener(new WindowInsetsListener(this));

        // Launch-intent notification extras are handled only after nOnCreate, so native code is
        // ready to receive the report.
        if (isNativeLibraryLoaded()) {
            nOnCreate();
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                if (extras.containsKey(StringDecoder.decode(439)) ||
                        extras.containsKey(StringDecoder.decode(440)) ||
                        extras.containsKey(StringDecoder.decode(441))) {
                    handleNotificationIntent(getIntent());
                }
            }
        }

    }

    /**
     * Finishes this activity and starts the same intent, so a fresh instance goes through onCreate
     * again.
     */
    public static void reloadApp() {
        io.sentry.android.core.m0_2.p(StringDecoder.decode(426), StringDecoder.decode(427));
        GameApp gameApp = GameApp.getInstance();
        gameApp.requestFinish();
        gameApp.startActivity(gameApp.getIntent());
    }

    /**
     * Queries a vendor class through reflection; any Throwable, including a missing class, leaves
     * {0, 0}.
     */
    public static int[] getHuaweiNotchSize(Context ctx) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class utilClass = cl.loadClass(StringDecoder.decode(388));
            Method method = utilClass.getMethod(StringDecoder.decode(389));
            ret = (int[]) method.invoke(utilClass);
        } catch (Throwable e) { }
        return ret;
    }

    /**
     * Same vendor lookup pattern; any failure returns false.
     */
    public static boolean hasHuaweiNotchInScreen(Context ctx) {
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class utilClass = cl.loadClass(StringDecoder.decode(390));
            Method method = utilClass.getMethod(StringDecoder.decode(391));
            ret = (Boolean) method.invoke(utilClass);
        } catch (Throwable e) { }
        return ret;
    }

    /**
     * Builds a NotificationData from a tapped notification's extras. Example: uniqueId "u1" with
     * source SERVER gives notificationId "u1", and source LOCAL with local id "n7" gives
     * notificationId "n7" and keeps uniqueId "u1". No uniqueId and a non-local source gives a
     * random UUID.
     */
    public static void handleNotificationIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        String notificationTitle = extras.getString(StringDecoder.decode(392));
        String notificationBody = extras.getString(StringDecoder.decode(393));
        String chronosEventId = extras.getString(StringDecoder.decode(394));
        String uniqueId = extras.getString(StringDecoder.decode(395));
        String gameNotificationId = extras.getString(StringDecoder.decode(396));
        String localNotificationId = extras.getString(StringDecoder.decode(397));
        extras.getInt(StringDecoder.decode(398), -1);
        int source = extras.getInt(StringDecoder.decode(399), NotificationSource.NOT_SET.code);

        // A missing source is inferred: a non-empty Chronos event id means CHRONOS, and anything
        // else means SERVER.
        if (source == NotificationSource.NOT_SET.code) {
            boolean isChronos = (chronosEventId != null && !chronosEventId.isEmpty());
            source = isChronos ? NotificationSource.CHRONOS.code : NotificationSource.SERVER.code;
        }

        NotificationData notifData = new NotificationData();
        String fallback = StringDecoder.decode(400);
        notifData.title = notificationTitle == null ? fallback : notificationTitle;
        notifData.actionId = StringDecoder.decode(401);
        notifData.message = notificationBody == null ? fallback : notificationBody;
        notifData.chronosEventId = (chronosEventId == null || chronosEventId.isEmpty()) ? fallback : chronosEventId;

        if (uniqueId == null || uniqueId.isEmpty()) {
            if (source == NotificationSource.LOCAL.code && localNotificationId != null && !localNotificationId.isEmpty()) {
                notifData.notificationId = localNotificationId;
            } else {
                notifData.notificationId = UUID.randomUUID().toString();
            }
        } else {
            notifData.uniqueId = uniqueId;
            if (source == NotificationSource.LOCAL.code && localNotificationId != null && !localNotificationId.isEmpty()) {
                notifData.notificationId = localNotificationId;
            } else {
                notifData.notificationId = uniqueId;
            }
        }

        notifData.source = source;
        notifData.channelId = extras.getString(StringDecoder.decode(402), fallback);
        // This later assignment decides the field: only null is replaced by the fallback, and an
        // empty id is kept as it is.
        notifData.chronosEventId = chronosEventId == null ? fallback : chronosEventId;
        notifData.extraData = extras.getString(StringDecoder.decode(403), fallback);
        notifData.gameNotificationId = (gameNotificationId != null && !gameNotificationId.isEmpty()) ? gameNotificationId : fallback;

        // Removing the entry first keeps handleResume from also reporting this notification as
        // received-only.
        GameApp.removeDisplayedNotificationFromCancelTracking(notifData.notificationId);
        GameApp.trackNotificationReceived(notifData);
    }

    /**
     * Example: code 3 is returned unchanged; code 0 maps to NOT_SET, so a non-empty event id "e1"
     * yields CHRONOS (1) and no id yields SERVER (2).
     */
    public static int resolveNotificationSource(int source, String chronosEventId) {
        if (NotificationSource.fromCode(source) != NotificationSource.NOT_SET) {
            return source;
        }

        return (chronosEventId != null && !chronosEventId.isEmpty())
                ? NotificationSource.CHRONOS.code
                : NotificationSource.SERVER.code;
    }

    /**
     * Overwrites data.source in place before calling native code, so the caller's object carries
     * the resolved source afterwards.
     */
    public static void trackNotificationReceived(NotificationData data) {
        if (data == null || !GameApp.isNativeLibraryLoaded()) {
            return;
        }
        data.source = GameApp.resolveNotificationSource(data.source, data.chronosEventId);
        GameApp.notificationReceived(data);
    }

    public static void trackNotificationReceivedOnly(NotificationData data) {
        if (data == null || !GameApp.isNativeLibraryLoaded()) {
            return;
        }
        data.source = GameApp.resolveNotificationSource(data.source, data.chronosEventId);
        GameApp.notificationReceivedOnly(data);
    }

    public static void trackNotificationDelivered(NotificationData data) {
        if (data == null || !GameApp.isNativeLibraryLoaded()) {
            return;
        }

        data.source = GameApp.resolveNotificationSource(data.source, data.chronosEventId);
        GameApp.notificationDelivered(data);
    }

    public static void trackNotificationCanceled(NotificationData data) {
        if (data == null || !GameApp.isNativeLibraryLoaded()) {
            return;
        }
        data.source = GameApp.resolveNotificationSource(data.source, data.chronosEventId);
        GameApp.notificationCanceled(data);
    }

    /**
     * The scheduled notification's source must be non-null because it is dereferenced; a missing
     * notificationId becomes a random UUID, and the other missing ids become the decoded fallback.
     */
    public static void trackNotificationCanceled(ScheduledNotification scheduledNotification)
    {
        NotificationData notification = new NotificationData();
        notification.notificationId = scheduledNotification.notificationId != null ? scheduledNotification.notificationId : UUID.randomUUID().toString();
        String fallback = StringDecoder.decode(428);
        notification.uniqueId = scheduledNotification.uniqueId != null ? scheduledNotification.uniqueId : fallback;
        notification.source = scheduledNotification.source.code;
        notification.message = scheduledNotification.message;
        notification.title = scheduledNotification.title;
        notification.actionId = fallback;
        notification.chronosEventId = fallback;
        notification.channelId = scheduledNotification.channelId;
        notification.extraData = scheduledNotification.extraData;
        GameApp.trackNotificationCanceled(notification);
    }

    /**
     * Mutable holder handed to the native notification callbacks; the constructor sets source to
     * NOT_SET so resolveNotificationSource fills it in when nothing else does.
     */
    public static class NotificationData {
        public String notificationId;
        public String title;
        public String actionId;
        public String message;
        public String chronosEventId;
        public String uniqueId;
        public String gameNotificationId;
        public String channelId;
        public int source;
        public String extraData;
        public int deliveryErrorCode;

        public NotificationData() {
            this.source = NotificationSource.NOT_SET.code;
            this.uniqueId = "";
            this.extraData = "";
            this.gameNotificationId = "";
        }
    }

    public interface ActivityEventListener
    {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Override hook read only once, since setSystemUiVisibility caches the flags it produces.
     */
    public boolean useImmersiveMode()
    {
        return true;
    }

    /**
     * -1 marks the flags as not yet computed; the first setSystemUiVisibility call fills it.
     */
    private int systemUIVisibilityParameters = -1; // not calculated yet

    public void setSystemUiVisibilityDelayed(long delay)
    {
        // new Handler() binds to the calling thread's looper and throws on a thread without one,
        // so this must be called from a looper thread such as the UI thread.
        new Handler().postDelayed(new ActivityRunnable(this, 2), delay);
    }

    /**
     * No-op until a view exists; it is re-applied after focus returns and after volume or back key
     * releases.
     */
    public void setSystemUiVisibility()
    {
        if (this.m_view == null)
            return;

        if (systemUIVisibilityParameters == -1)
        {
            if (useImmersiveMode())
            {
                systemUIVisibilityParameters =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
            else
            {
                systemUIVisibilityParameters = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
        }
        this.m_view.setSystemUiVisibility(systemUIVisibilityParameters);
    }

    public GL2JNISurfaceView getView()
    {
        return m_view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
        {
            // handleFocusGained runs before lostFocus is updated, so it still sees that focus had
            // been lost.
            handleFocusGained();
            setSystemUiVisibility();
        }
        lostFocus = !hasFocus;
        if (isNativeLibraryLoaded())
        {
            nOnWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The reflective call runs before the native check, so it also happens when native
        // libraries failed to load.
        ReflectionUtils.callStaticMethod(StringDecoder.decode(473), StringDecoder.decode(472), GameApp.class, this);
        if (!isNativeLibraryLoaded())
            return;

        stopped = false;

        // Without window focus, the resume work is deferred to handleFocusGained rather than run
        // now.
        if (lostFocus)
        {
            doResumeWhenFocus = true;
        }
        else
        {
            doResumeWhenFocus = false;
            lostFocus = false;
            handleResume(false);
        }

        if (displayListener == null)
        {
            displayListener = new DisplayRefreshListener();
            DisplayManager mDisplayManager = (DisplayManager) getSystemService(StringDecoder.decode(474));
            mDisplayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
        }

        nOnStart();
    }

    private WifiManager.WifiLock wifiLock;
    /**
     * Reconnects Wi-Fi and re-acquires the lock if one is held. Unless called for a settings
     * dialog, it starts the Google client, reports and clears displayed notifications, and
     * withdraws queued alarms from AlarmManager. It then resumes purchases and support, and tells
     * native code that the game started.
     */
    public void handleResume(boolean isSettingsDialog)
    {
        Context context = getApplicationContext();

        final WifiManager wm = (WifiManager) context.getSystemService(StringDecoder.decode(459));

        if (wm != null)
        {
            try
            {
                wm.reconnect();
                if (wifiLock != null)
                {
                    if (!wifiLock.isHeld())
                    {
                        wifiLock.acquire();
                    }
                }
            }
            catch (Exception e)
            {
            }
        }

        // Hides the keyboard unless VirtualKeyboardHandler reports it visible.
        if (!VirtualKeyboardHandler.visible)
        {
            VirtualKeyboardHandler.hideKeyboard();
        }

        if (!isSettingsDialog)
        {
            mGoogleServiceClient.onStart();

            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(460));
            if (notificationManager != null) {
                try {
                    // Each displayed notification is reported as received-only before cancelAll
                    // removes every notification this app has shown.
                    for (NotificationData data : displayedNotificationsForCancelTracking.values()) {
                        GameApp.trackNotificationReceivedOnly(data);
                    }
                    displayedNotificationsForCancelTracking.clear();
                    notificationManager.cancelAll();
                } catch (Exception ignored) {}
            }

            // Cancel the pending alarms
            AlarmManager am = GameApp.getInstance().alarmManager;
            synchronized (pendingAlarms)
            {
                // Alarms are cancelled with AlarmManager but kept in pendingAlarms, so onStop can
                // set them again; they stay pending, so the engine hears of no cancel.
                for (int i = 0; i < pendingAlarms.size(); ++i)
                {
                    ScheduledNotification alarm = pendingAlarms.get(i);
                    am.cancel(alarm.pendingIntent);
                }
            }
        }
        if (purchaseManager != null)
        {
            purchaseManager.onResume();
        }

        HelpshiftTitan.onResume();

        if (m_view != null)
        {
            nOnStart();
        }
    }

    /**
     * Purges expired alarms, then, under the pendingAlarms lock, marks the activity stopped, sets
     * each future alarm with AlarmManager and persists it. Example: with now 1000 and times [500,
     * 2000], 500 is purged and only 2000 is set and saved. The saved array replaces any records
     * scheduleAlarm appended earlier.
     */
    @Override
    public void onStop()
    {
        final String logText = StringDecoder.decode(475);

        if (isNativeLibraryLoaded())
        {
            nOnStop();
        }

        if (mGoogleServiceClient != null)
        {
            mGoogleServiceClient.onStop();
        }

        if (wifiLock != null)
        {
            if (wifiLock.isHeld())
            {
                wifiLock.release();
            }
        }

        if (preferencesTitan != null)
        {
            long currentTime = System.currentTimeMillis();
            removeOutOfDateNotifications(currentTime);

            AlarmManager alarmManager = GameApp.getInstance().alarmManager;
            JSONArray array = new JSONArray();
            synchronized (pendingAlarms) {
                // Set inside the same lock createNotification takes, so a concurrent notification
                // is either in this loop or schedules itself because it sees stopped.
                stopped = true;

                // More than 490 pending alarms are reported as a warning with the count.
                if (pendingAlarms.size() > 490)
                {
                    SentryTitan.captureWarning(logText + pendingAlarms.size());
                }
                for (int i = 0; i < pendingAlarms.size(); ++i)
                {
                    long t = pendingAlarmTimes.get(i);
                    if (currentTime < t)
                    {
                        ScheduledNotification alarm = pendingAlarms.get(i);
                        try {
                            alarmManager.set(AlarmManager.RTC_WAKEUP, t, alarm.pendingIntent);
                        } catch (IllegalStateException e) {
                            SentryTitan.addEvent(null, SentryLogLevel.ERROR, e,
                                    new SentryTitan.EventAttachment[]{new SentryTitan.EventFileAttachment(getFilesDir().getParent() + StringDecoder.decode(476))}, null);
                        }

                        JSONObject rec = toJson(alarm);

                        if (rec != null) {
                            array.put(rec);
                        }
                    }
                }

                if (array.length() > 0)
                {
                    preferencesTitan.edit().putString(StringDecoder.decode(477), array.toString()).apply();
                }
                else
                {
                    // With nothing in the future, the key is removed so a stale list cannot be
                    // cancelled or rescheduled later.
                    preferencesTitan.edit().remove(StringDecoder.decode(478)).apply();
                }
            }
        }
        else
        {
            stopped = true;
        }
        paused = false;
        super.onStop();
    }

    @Override
    public void onRestart()
    {
        if (isNativeLibraryLoaded())
        {
            nOnRestart();
        }
        super.onRestart();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (!isNativeLibraryLoaded())
            return;

        isFinishing();

        // Purchases pause before native code is told about the pause.
        paused = true;
        if (purchaseManager != null)
        {
            purchaseManager.onPause();
        }

        nOnPause();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (!isNativeLibraryLoaded())
            return;

        // Hides any soft keyboard on the content view when the game comes back.
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(471));
        View view = findViewById(android.R.id.content);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        nOnResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // setIntent makes later getIntent calls, including reloadApp's, see the newest intent.
        setIntent(intent);

        if (GameApp.viewOf(this) != null)
        {
            // only start handling deep link and notifications after the activity content view is created

            if (intent != null)
            {
                handleDeepLink(intent.getData() != null ? intent.getData().toString() : null);
                handleNotificationIntent(intent);
            }
        }
    }

    /**
     * The link is forwarded to native code. If it contains a decoded marker, the text starts one
     * character after the last occurrence of a second decoded marker; lastIndexOf gives -1 when
     * that is absent, so the whole link is taken. That text is Base64-decoded and stored as UTF-8.
     * Bad Base64 throws inside the try and is reported.
     */
    public void handleDeepLink(String deepLink)
    {
        if (deepLink != null)
        {
            handleDeeplinkURL(deepLink);
        }

        final String KEY_DEEPLINK = StringDecoder.decode(453);
        try
        {
            SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(454), Context.MODE_PRIVATE);

            String savedDeeplink = prefs.getString(KEY_DEEPLINK, null);
            if (deepLink != null)
            {
                if (deepLink.contains(StringDecoder.decode(455)))
                {
                    int base64AdIndex = deepLink.lastIndexOf(StringDecoder.decode(456)) + 1;
                    if (deepLink.length() > base64AdIndex)
                    {
                        String base64Ad = deepLink.substring(base64AdIndex);
                        if (base64Ad != null && !base64Ad.isEmpty())
                        {
                            byte[] data = Base64.decode(base64Ad, Base64.DEFAULT);
                            savedDeeplink = new String(data, StandardCharsets.UTF_8);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString(KEY_DEEPLINK, savedDeeplink);
                            editor.apply();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            io.sentry.android.core.m0_2.e(StringDecoder.decode(457), StringDecoder.decode(458), e);
        }
    }

    @Override
    public void onDestroy()
    {
        // Everything set up in onCreate, onStart and finishOnCreate is torn down here.
        super.onDestroy();

        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        if (displayListener != null)
        {
            DisplayManager mDisplayManager = (DisplayManager) getSystemService(StringDecoder.decode(470));
            mDisplayManager.unregisterDisplayListener(displayListener);
            displayListener = null;
        }

        if (Build.VERSION.SDK_INT >= 36 && onBackInvokedCallback != null) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(onBackInvokedCallback);
            onBackInvokedCallback = null;
        }

        if (isNativeLibraryLoaded())
        {
            nOnDestroy();
            // Passing null removes every pending post, so queued runInUiThreadFromCpp tasks cannot
            // run after native teardown.
            mainHandler.removeCallbacksAndMessages(null);
            FMOD.close();
        }

        if (purchaseManager != null)
        {
            purchaseManager.onDestroy();
        }
        GoogleUtils.onDestroy(this);
    }

    /**
     * Volume and back releases re-apply the immersive flags now and again 5 s later; Escape
     * triggers the native back handler and ignores its result. Every key is then passed to native
     * code.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
            case KeyEvent.KEYCODE_BACK:
                setSystemUiVisibility();
                setSystemUiVisibilityDelayed(5000);
                break;

            case KeyEvent.KEYCODE_ESCAPE:
                backButtonPressed();
                break;
        }

        nOnKeyUpEvent(keyCode, event.getUnicodeChar(), event.getMetaState());
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Forwarded to native code before the default handling.
        nOnKeyDownEvent(keyCode, event.getUnicodeChar(), event.getMetaState());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed()
    {
        handleBackPress();
    }

    @Override
    public void onConfigurationChanged(Configuration config)
    {
        if (isNativeLibraryLoaded())
        {
            nOnConfigurationChanged(config);
        }
        super.onConfigurationChanged(config);
    }

    /**
     * Repeated calls are ignored after the first, so finish runs once.
     */
    public void requestFinish()
    {
        if (!finishCalled)
        {
            finishCalled = true;
            this.finish();
        }
    }

    public void removeOutOfDateNotifications()
    {
        // Skips taking the lock when nothing is queued.
        if (!pendingAlarms.isEmpty())
            removeOutOfDateNotifications(System.currentTimeMillis());
    }

    /**
     * Removes entries whose time is at or before the timestamp, walking from the end. Example:
     * times [100, 300, 200] with timestamp 200 remove index 2 and then 0, leaving [300].
     */
    public void removeOutOfDateNotifications(long timestamp)
    {
        synchronized (pendingAlarms)
        {
            for  (int i = pendingAlarms.size(); --i >= 0;)
            {
                if (timestamp >= pendingAlarmTimes.get(i))
                {
                    pendingAlarms.remove(i);
                    pendingAlarmTimes.remove(i);
                }
            }
        }
    }

    /**
     * Fetched in onCreate; the static notification helpers reach it through getInstance.
     */
    private AlarmManager alarmManager;

    /**
     * An open fullscreen web view is closed first; otherwise native code may consume the press,
     * and the activity finishes only if it does not. Without a view, nothing happens.
     */
    public final void handleBackPress()
    {
        if (TitanWebView.isInCustomView())
        {
            TitanWebView.hideCustomView();
        }
        else if (m_view != null && !GameApp.backButtonPressed())
        {
            this.finish();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig)
    {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Requires a view, which exists once finishOnCreate has run.
        m_view.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig)
    {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        m_view.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    /**
     * Registers callbacks before super, publishes the instance and handler, and sets up back
     * handling, protection managers, resources and the app name. It also fetches the alarm
     * service, sets window flags and starts emulator detection, then runs finishOnCreate and, if
     * native code loaded, handles the launch deep link.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);

        super.onCreate(savedInstanceState);
        // Published right after super.onCreate, so static helpers called during the rest of
        // creation already find this activity.
        instance = this;

        mainHandler = new Handler(this.getMainLooper());

        if (Build.VERSION.SDK_INT >= 36) {
            if (onBackInvokedCallback != null) {
                io.sentry.android.core.m0_2.p(StringDecoder.decode(462), StringDecoder.decode(463));
            } else {
                onBackInvokedCallback = new BackInvokedCallback(this);
                androidx.activity.o_2.B(getOnBackInvokedDispatcher(), onBackInvokedCallback);
            }
        }

        quago = new QuagoManager(this);
        promon = new PromonTitan(this);
        promon.addObserver(this);

        ApplicationUtil.requestAdvertiserInfoOnNewThread();

        mGooglePlayClientID = getStringResourceByName(StringDecoder.decode(464));

        // Example: a resource id is used when given; otherwise a name that is empty or equals the
        // decoded default is looked up, and an empty lookup result falls back to the default.
        if (appNameResourceId != -1)
        {
            appName = getResources().getString(appNameResourceId);
        }
        else
        {
            String defaultAppName = StringDecoder.decode(465);
            if (appName == null || appName.isEmpty() || appName.equals(defaultAppName))
            {
                appName = this.getStringResourceByName(StringDecoder.decode(466));
                if (appName.isEmpty())
                {
                    appName = defaultAppName;
                }
            }
        }

        FragmentManager fm = getFragmentManager();
        if (fm != null)
        {
            // A dialog fragment left from before a recreation is found by its tag and told to
            // dismiss itself.
            Fragment fragment = fm.findFragmentByTag(StringDecoder.decode(467));
            if (fragment instanceof NativeDialogManager)
            {
                NativeDialogManager ndm = (NativeDialogManager)fragment;
                ndm.startupDismiss();
            }
        }

        this.bundle = savedInstanceState;

        this.alarmManager = (AlarmManager) getSystemService(StringDecoder.decode(468));

        Window window = getWindow();
        WindowFlagHelper.setFlags(window, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        WindowFlagHelper.setFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        this.requestedOrientation = this.getRequestedOrientation();
        // Only on the Android release named by the decoded string, a sensor-portrait request is
        // switched to sensor landscape and straight back.
        if (StringDecoder.decode(469).equals(Build.VERSION.RELEASE)) {
            if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                setRequestedOrientation(this.requestedOrientation);
            }
        }
        // One detector is shared across instances and built with the application context; the
        // thread is kept so isEmulator can join it.
        if (EmulatorDetector.detector == null)
            EmulatorDetector.detector = new EmulatorDetector(this.getApplicationContext());
        Thread emulatorDetectorThread = new Thread(new EmulatorDetectTask(EmulatorDetector.detector, new SwipeDismissListener(this)));
        emulatorDetectorThread.start();
        this.emulatorDetectorThread = emulatorDetectorThread;

        finishOnCreate();
        if (!isNativeLibraryLoaded())
            return;

        Intent launchIntent = getIntent();
        handleDeepLink((launchIntent == null || launchIntent.getData() == null) ? null : launchIntent.getData().toString());
    }

    /**
     * Resizes the surface, then recomputes the safe margins with the view's current scale.
     */
    public void setFixedSize(int width, int height) {
        m_view.setFixedSize(width, height);
        setScaledSafeMargins();
    }

    public void tencentLoginDone()
    {
    }

    /**
     * Called on the main thread from onActivityResult for every request code, so each listener
     * must check the code itself.
     */
    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

}
