package io.sentry.android.core.performance;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.os.Bundle;

/**
 * App-start timing as the Application and the content providers call it. It keeps the
 * Application.onCreate span (f) and hands the timing on to the library's AppStartMetrics: g()
 * registers the library's lifecycle callbacks, and on the first activity the finished onCreate
 * span is copied into AppStartMetrics' application span.
 */
public final class g_2 {

    /** The single instance. */
    public static final g_2 j0 = new g_2();

    /** Application.onCreate span. */
    public final h_2 f = new h_2();

    /** Whether the lifecycle callbacks were registered. */
    public boolean h;

    public static g_2 c() {
        return j0;
    }

    /** Start of a content provider's onCreate. */
    public static void d(ContentProvider provider) {
        AppStartMetrics.onContentProviderCreate(provider);
    }

    /** End of a content provider's onCreate. */
    public static void e(ContentProvider provider) {
        AppStartMetrics.onContentProviderPostCreate(provider);
    }

    /**
     * Registers the app-start callbacks once: first ours, which copies the finished onCreate span
     * into the library on the first activity, then the library's own.
     */
    public synchronized void g(Application application) {
        if (h) {
            return;
        }
        h = true;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                application.unregisterActivityLifecycleCallbacks(this);
                i();
            }
        });
        AppStartMetrics.getInstance().registerLifecycleCallbacks(application);
    }

    /** Copies the onCreate span into the library when it has both ends and the library's has none. */
    public void i() {
        TimeSpan span = AppStartMetrics.getInstance().getApplicationOnCreateTimeSpan();
        if (f.c != 0L && f.d != 0L && span.hasNotStarted()) {
            f.into(span);
        }
    }
}
