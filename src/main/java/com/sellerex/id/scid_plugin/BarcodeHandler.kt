/*
 * Registers itself as the stream handler of an event channel when constructed, keeps the sink
 * Flutter supplies while a listener is attached, and forwards maps from publishEvent onto that
 * sink on the main thread. Events published while no listener is attached are silently dropped.
 */
package com.sellerex.id.scid_plugin

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

class BarcodeHandler(binaryMessenger: BinaryMessenger) : EventChannel.StreamHandler {
    private val eventChannel = EventChannel(
        binaryMessenger, "com.sellerex.id.ScidPlugin.mobile_scanner/event"
    )

    /**
     * Set in onListen and cleared in onCancel; it is read when the posted runnable runs, not when
     * it is posted.
     */
    private var eventSink: EventChannel.EventSink? = null

    init {
        eventChannel.setStreamHandler(this)
    }

    override fun onListen(arguments: Any?, eventSink: EventChannel.EventSink?) {
        this.eventSink = eventSink
    }

    override fun onCancel(arguments: Any?) {
        this.eventSink = null
    }

    // Delivers the event on the main thread.
    fun publishEvent(event: Map<String, Any>) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { eventSink?.success(event) }
    }
}
