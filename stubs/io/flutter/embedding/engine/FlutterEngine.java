// Stand-in for the Flutter embedding's FlutterEngine (engine not served). No Dart VM and no renderer
// run; it holds the messenger (DartExecutor), the system channels, the plugin registry and the
// activity control surface, and like the real engine it registers the app's plugins through
// io.flutter.plugins.GeneratedPluginRegistrant.registerWith(engine) when it is created.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.embedding.engine.systemchannels.SystemChannel;

import java.lang.reflect.InvocationTargetException;

public class FlutterEngine {
    private static final String TAG = "FlutterEngine";

    private final Context applicationContext;
    private final String[] dartVmArgs;
    private final DartExecutor dartExecutor;
    private final FlutterRenderer renderer;
    private final LifecycleChannel lifecycleChannel;
    private final SystemChannel systemChannel;
    private final PlatformChannel platformChannel;
    private final FlutterEngineConnectionRegistry pluginRegistry;
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this(context, null);
    }

    public FlutterEngine(Context context, String[] dartVmArgs) {
        this(context, dartVmArgs, true);
    }

    public FlutterEngine(Context context, String[] dartVmArgs, boolean automaticallyRegisterPlugins) {
        Context appContext = context.getApplicationContext();
        this.applicationContext = appContext != null ? appContext : context;
        this.dartVmArgs = dartVmArgs != null ? dartVmArgs.clone() : new String[0];
        // Like the real engine, the loader must be ready before an engine exists.
        if (!FlutterInjector.instance().flutterLoader().initialized()) {
            FlutterInjector.instance().flutterLoader().startInitialization(this.applicationContext);
            FlutterInjector.instance().flutterLoader().ensureInitializationComplete(this.applicationContext, this.dartVmArgs);
        }
        dartExecutor = new DartExecutor();
        renderer = new FlutterRenderer();
        lifecycleChannel = new LifecycleChannel(dartExecutor);
        systemChannel = new SystemChannel(dartExecutor);
        platformChannel = new PlatformChannel(dartExecutor);
        pluginRegistry = new FlutterEngineConnectionRegistry(this.applicationContext, this);
        if (automaticallyRegisterPlugins) {
            registerGeneratedPlugins();
        }
    }

    private void registerGeneratedPlugins() {
        try {
            Class<?> registrant = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
            registrant.getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Tried to automatically register plugins with FlutterEngine (" + this + ") but could not find or invoke the GeneratedPluginRegistrant.");
        } catch (NoSuchMethodException | IllegalAccessException e) {
            Log.e(TAG, "Failed to register plugins", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Failed to register plugins", e.getCause());
        }
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        pluginRegistry.destroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public String[] getDartVmArgs() {
        return dartVmArgs.clone();
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public FlutterRenderer getRenderer() {
        return renderer;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public SystemChannel getSystemChannel() {
        return systemChannel;
    }

    public PlatformChannel getPlatformChannel() {
        return platformChannel;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return pluginRegistry;
    }
}
