/*
 * Fans Flutter engine and activity lifecycle events out to a LegacyPlugin and a DeviceInfoPlugin,
 * which it creates when attached to the engine. Activity callbacks go to whichever children exist,
 * and the safe calls make them no-ops before engine attachment or after detachment. Engine
 * detachment forwards the event, then drops both references.
 */
package fenreno

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class CompositePlugin: FlutterPlugin, ActivityAware {
    var legacyPlugin: LegacyPlugin? = null
    var devicePlugin: DeviceInfoPlugin? = null

    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        legacyPlugin?.onAttachedToActivity(activityPluginBinding)
        devicePlugin?.onAttachedToActivity(activityPluginBinding)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        devicePlugin = DeviceInfoPlugin().also {
            it.onAttachedToEngine(flutterPluginBinding)
        }

        legacyPlugin = LegacyPlugin().also {
            // The legacy child only receives the binding here; its own onAttachedToEngine is not
            // called.
            it.binding = flutterPluginBinding
        }
    }

    override fun onDetachedFromActivity() {
        legacyPlugin?.onDetachedFromActivity()
        devicePlugin?.onDetachedFromActivity()
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // Children treat a config-change detach as a full activity detach, while reattachment goes
        // through their own reattach callback.
        legacyPlugin?.onDetachedFromActivity()
        devicePlugin?.onDetachedFromActivity()
    }

    override fun onDetachedFromEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        legacyPlugin?.onDetachedFromEngine(flutterPluginBinding)
        legacyPlugin = null
        devicePlugin?.onDetachedFromEngine(flutterPluginBinding)
        devicePlugin = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        legacyPlugin?.onReattachedToActivityForConfigChanges(binding)
        devicePlugin?.onReattachedToActivityForConfigChanges(binding)
    }
}
