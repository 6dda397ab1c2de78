// Stand-in for the SMS auto-fill (smart auth) Flutter plugin, which GeneratedPluginRegistrant registers (the plugin is not served and the
// tree has no copy): it attaches to the engine and keeps the binding while attached; the panel's Dart
// code that would call it is absent, so it opens no channel.
package platform;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class PlatformPlugin implements FlutterPlugin {
    private FlutterPluginBinding binding;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        this.binding = null;
    }

    /** True while the plugin is attached to an engine. */
    public boolean isAttached() {
        return binding != null;
    }
}
