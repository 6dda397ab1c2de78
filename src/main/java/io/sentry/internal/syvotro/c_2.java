package io.sentry.internal.syvotro;

/**
 * A shrunk holder of two related objects (a, b), used in several roles; the support chat keeps
 * two of them on AppBootstrap (syvoTroFirst, syvoTroSecond). Other callers add the members they
 * use. As the measurement front end's event interceptor it is an app.compat.r1. The device-info
 * members (n, o, r) are those of its twin app.device.DeviceInfo (appName, appVersion, appLanguage).
 */
public class c_2 implements app.compat.r1 {
    public Object a;
    public Object b;
    /** In the second layer's deny role (b = app.billing.PurchaseStatus): the app.tcf.mapping.TcfSettingsSource. */
    public Object c;

    public c_2() {
    }

    /** Holds the two objects; the flag only picks this constructor. */
    public c_2(Object a, Object b, boolean unused) {
        this.a = a;
        this.b = b;
    }

    /**
     * In the install's second role (a = the unread-count poll, camera.retry.CameraSessionRetry;
     * b = the dialog helper): the app has no push token to register, so the unread count is
     * polled instead.
     */
    public void H() {
        ((camera.retry.CameraSessionRetry) this.a).start();
    }

    /** In the device-info role (a = the Application): the app's label ("Support" when unreadable). */
    public String n() {
        android.content.Context context = (android.content.Context) this.a;
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            return "Support";
        }
    }

    /** In the device-info role: the app's version name, null when unreadable. */
    public String o() {
        android.content.Context context = (android.content.Context) this.a;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /** In the device-info role: the app's language tag (the per-app locale from API 33, else the default). */
    public String r() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            android.app.LocaleManager manager = ((android.content.Context) this.a).getSystemService(android.app.LocaleManager.class);
            android.os.LocaleList locales = manager != null ? manager.getApplicationLocales() : null;
            if (locales != null && !locales.isEmpty()) {
                return locales.get(0).toLanguageTag();
            }
        }
        return java.util.Locale.getDefault().toLanguageTag();
    }

    /** MaintenanceTask kind 3's name for {@link #H()}: no token to register, so the unread count is polled. */
    public void logDateRangeState() {
        H();
    }

    /** MaintenanceTask kind 4: stops the unread-count poll (a = camera.retry.CameraSessionRetry). */
    public void clearPendingTasks() {
        ((camera.retry.CameraSessionRetry) this.a).stop();
    }
}
