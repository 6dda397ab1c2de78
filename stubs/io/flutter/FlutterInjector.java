// Stand-in for the Flutter embedding's FlutterInjector (engine not served): one shared FlutterLoader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static FlutterInjector instance;

    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
        }
        return instance;
    }

    /** Drops the shared instance (for tests). */
    public static synchronized void reset() {
        instance = null;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
