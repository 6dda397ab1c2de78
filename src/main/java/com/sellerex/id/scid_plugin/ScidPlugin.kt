package com.sellerex.id.scid_plugin

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * The ID plugin as the engine registers it: the platform interface channel for the engine's whole
 * life, and the code scanner channels (method and event) while an activity is attached.
 */
class ScidPlugin : FlutterPlugin, ActivityAware {
    private val platformInterface = PlatformInterfacePlugin()
    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null
    private var barcodeHandler: BarcodeHandler? = null
    private var scannerHandler: FenreNoHandler? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        pluginBinding = binding
        platformInterface.onAttachedToEngine(binding)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        platformInterface.onDetachedFromEngine(binding)
        pluginBinding = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        platformInterface.onAttachedToActivity(binding)
        val engineBinding = pluginBinding ?: return
        val events = barcodeHandler ?: BarcodeHandler(engineBinding.binaryMessenger).also { barcodeHandler = it }
        scannerHandler = FenreNoHandler(binding.activity, events, engineBinding.binaryMessenger, engineBinding.textureRegistry)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        platformInterface.onDetachedFromActivity()
        scannerHandler?.dispose()
        scannerHandler = null
    }
}
