// Stand-in for the Flutter embedding's FlutterLoader (engine not served): there is no native library
// or asset bundle to load, so initialization completes at once; the async form posts its callback to
// the given handler.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Handler;

public class FlutterLoader {
    private boolean started;
    private boolean initialized;
    private String[] args = new String[0];

    public void startInitialization(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalStateException("startInitialization needs a context");
        }
        started = true;
    }

    public void ensureInitializationComplete(Context applicationContext, String[] args) {
        if (!started) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        this.args = args != null ? args.clone() : new String[0];
        initialized = true;
    }

    public void ensureInitializationCompleteAsync(Context applicationContext, String[] args, Handler callbackHandler, Runnable callback) {
        if (!started) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        callbackHandler.post(() -> {
            ensureInitializationComplete(applicationContext, args);
            callback.run();
        });
    }

    public boolean initialized() {
        return initialized;
    }

    public String[] getArgs() {
        return args.clone();
    }
}
