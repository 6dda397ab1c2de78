package f6;

import android.app.Application;

import androidx.appcompat.app.p0_2;

import java.util.HashMap;

import app.bootstrap.AppBootstrap;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.holder.TaggedHolder;

/**
 * The install step that HelpshiftBaseDecoder.initializeHelpshift queues on the serial executor:
 * sets up the logger from the app's debuggable flag and the enableLogging option, and stores the
 * domain ("domain" = text before the first dot, "host" = the rest), the platform id and the
 * screen orientation where the chat screens read them. Its twin in the other cleaned copy of the
 * chat graph is app.compat.RequestTask mode 2 (over ConfigContext), which also fills the device
 * fields and the notification options.
 */
public final class m0_2 implements Runnable {
    public final AppBootstrap context;
    public final String platformId;
    public final String domain;
    public final Application application;
    public final HashMap options;
    public final HashMap source;

    public m0_2(AppBootstrap context, String platformId, String domain, Application application, HashMap options, HashMap source) {
        this.context = context;
        this.platformId = platformId;
        this.domain = domain;
        this.application = application;
        this.options = options;
        this.source = source;
    }

    @Override
    public void run() {
        boolean debuggable = (application.getApplicationInfo().flags & 2) != 0;
        Object enableLogging = options.get("enableLogging");
        HelpshiftBaseDecoder.logger = new p0_2(debuggable, enableLogging instanceof Boolean && (Boolean) enableLogging);
        HelpshiftBaseDecoder.logMessage("Helpshift", "Install called: Domain : " + domain + ", Config: " + source, null);
        TaggedHolder store = context.storage.a;
        // With no dot the whole domain is the domain and the host stays empty.
        String[] parts = domain.split("\\.", 2);
        store.putString("domain", parts[0]);
        store.putString("host", parts.length > 1 ? parts[1] : "");
        store.putString("platform_id", platformId);
        Object screenOrientation = options.get("screenOrientation");
        store.putInt(screenOrientation instanceof Integer ? (Integer) screenOrientation : -1, "screenOrientation");
        // The chat screen reports its pause and resume here (as HttpRequestTask kind 1 sets it up).
        if (context.lifecycleObserver == null) {
            context.lifecycleObserver = new app.core2.CookieStore(12, context.buffer, application.getCacheDir().getAbsolutePath());
        }
    }
}
