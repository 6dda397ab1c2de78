/*
 * Application class that loads the native libraries in onCreate and, only when both required
 * libraries load, notifies native code and GameApp. It also exposes itself as a static app context
 * and registers a BackgroundObserver built on AppLifecycleListener.
 */
package com.sellerex.titan;

import android.content.Context;
import android.os.SystemClock;

import protection.BaseApplication;
import protection.Bootstrap;
import protection.StringDecoder;

public class TitanApplication extends BaseApplication
{
    public static boolean nativeLibrariesLoaded = false;
    /**
     * volatile, so a read on any thread sees the latest write.
     */
    public static volatile boolean inForeground = false;
    public static TitanApplication instance;

    static {
        // Runs when the class loads, so both calls have finished before any decode call in
        // onCreate.
        Bootstrap.start();
        StringDecoder.init();
    }

    public static Context getAppContext() {
        // Returns null until onCreate has run.
        return instance;
    }

    public static boolean isInForeground() {
        return inForeground;
    }

    public final BackgroundObserver backgroundObserver = new BackgroundObserver(new AppLifecycleListener());
    public static native void nOnNativeLibrariesLoaded();

    public static void nOnApplicationCreate() {
        GameApp.nOnApplicationCreate();
    }

    public TitanApplication() {
        super();
    }

    @Override
    public void onCreate() {
        // Records the app start time before super.onCreate()
        final io.sentry.android.core.performance.g_2 appStartMetrics =
                io.sentry.android.core.performance.g_2.j0;
        final long appStartUpTimeMs = SystemClock.uptimeMillis();

        final io.sentry.android.core.performance.g_2 appStartMetrics2 = io.sentry.android.core.performance.g_2.c();
        final io.sentry.android.core.performance.h_2 appStartMetrics3 = appStartMetrics2.f;
        // This block runs only while the checked field is still 0, so a value set earlier is kept.
        if (appStartMetrics3.c == 0L) {
            appStartMetrics3.f(appStartUpTimeMs);
            appStartMetrics2.g(this);
        }

        super.onCreate();
        instance = this;

        // Sentry setup
        final a8.g_2 sentryConfiguration = new a8.g_2(18);
        io.sentry.android.core.h1_2.b(this, new io.sentry.android.core.v_2(3), sentryConfiguration);

        boolean titanLoaded = false;
        boolean gdprNativeLoaded = false;
        final String name = StringDecoder.decode(242);
        try {
            // A second library name is tried if the first fails; if both fail, both errors are
            // reported under the same tag and no native code runs.
            System.loadLibrary(StringDecoder.decode(243));
            titanLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            try {
                System.loadLibrary(StringDecoder.decode(244));
                titanLoaded = true;
            } catch (UnsatisfiedLinkError e2) {
                io.sentry.android.core.m0_2.e(name, StringDecoder.decode(245), e);
                io.sentry.android.core.m0_2.e(name, StringDecoder.decode(246), e2);
            }
        }
        if (titanLoaded) {
            // The second library is tried through LibsSideload first and through
            // System.loadLibrary only when that returns false; it is skipped entirely when the
            // first library failed.
            gdprNativeLoaded = LibsSideload.loadLibG(this);
            if (!gdprNativeLoaded) {
                try {
                    System.loadLibrary(StringDecoder.decode(247));
                    gdprNativeLoaded = true;
                } catch (UnsatisfiedLinkError e) {
                    io.sentry.android.core.m0_2.e(name, StringDecoder.decode(248), e);
                }
            }
        }
        boolean requiredLoaded = titanLoaded && gdprNativeLoaded;
        if (requiredLoaded) {
            // The flag is set before the native call, and nOnNativeLibrariesLoaded can only run
            // after its library has loaded, or it throws UnsatisfiedLinkError.
            nativeLibrariesLoaded = true;
            nOnNativeLibrariesLoaded();
            nOnApplicationCreate();
        }

        // Registered whether or not native loading succeeded.
        this.registerActivityLifecycleCallbacks(this.backgroundObserver);

        final long appStartEndTime = SystemClock.uptimeMillis();
        final io.sentry.android.core.performance.h_2 appStartSpan = io.sentry.android.core.performance.g_2.c().f;
        // The end uptime and a name built from this class's name are stored only when this check
        // passes.
        if (appStartSpan.c()) {
            appStartSpan.a = this.getClass().getName().concat(StringDecoder.decode(249));
            appStartSpan.d = appStartEndTime;
        }
    }
}
