/*
 * Runs one of several jobs, chosen by a, and casts b and c to the types that job needs. The jobs
 * are starting the messaging service, sending an HTTP request for its status code, serializing
 * Sentry objects to UTF-8 bytes, fetching device info, compressing a screenshot to PNG, and
 * attaching a per-namespace event database to a store. A separate ComponentFactory role wraps
 * component creation in a trace section. A mismatch between a and the types of b and c fails with
 * ClassCastException at the first cast.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.TrafficStats
import database.DatabaseFiles
import db.HttpRequestSender
import io.sentry.ISerializer
import io.sentry.JsonSerializable
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.android.core.DeviceInfoUtil
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.clientreport.ClientReport
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import logging.EventLogger
import okhttp3.Request
import okhttp3.Response
import storage.EventDatabaseHelper
import storage.SQLiteEventStore

class g_2(
    @JvmField val a: kotlin.Int,
    @JvmField val b: kotlin.Any?,
    @JvmField val c: kotlin.Any?,
) : Callable<Any?>, com.google.firebase.components.ComponentFactory<Any?> {

    /**
     * Kind 9 has no case in call, so it reaches the else branch; note the swap, the store goes to
     * c and the context to b.
     */
    constructor(c: SQLiteEventStore, b: Context) : this(9, b, c)

    /**
     * Kind 19 (io.sentry.hints.i_2.wrapComponents): builds the component c with its own factory
     * inside a trace section named b, so each component's creation shows up in a trace.
     */
    override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
        android.os.Trace.beginSection(b as String)
        // The finally ensures endSection pairs with beginSection even when the factory throws.
        try {
            return (c as com.google.firebase.components.Component<Any?>).factory.create(container)
        } finally {
            android.os.Trace.endSection()
        }
    }

    @Throws(IOException::class)
    override fun call(): kotlin.Any? {
        when (a) {
            0 -> {
                val context = b as Context
                val originalIntent = c as Intent
                // The library's service starter queues the intent for the messaging service,
                // resolves the service class (cached), and starts it, holding a wake lock when
                // the app may.
                val result = ServiceStarter.getInstance().startMessagingService(context, originalIntent)
                return result
            }
            1 -> {
                val appInfo = b as HttpRequestSender
                val rawRequest = c as Request
                val logTag = appInfo.tag

                // Stays -1 when there is no client, the call yields no response, or an IOException
                // occurs.
                var code = -1
                try {
                    EventLogger.verbose(logTag, "Sending request: %s", rawRequest)
                    // Tags this thread's socket traffic with 1 for network statistics.
                    TrafficStats.setThreadStatsTag(1)
                    val response: Response? = appInfo.client?.newCall(rawRequest)?.execute()
                    if (response != null) {
                        // Only the status is needed, so the body is closed to release the
                        // connection.
                        response.body?.close()
                        code = response.code
                    }
                } catch (e: IOException) {
                    EventLogger.error(logTag, "Request sending failed: %s", e.toString())
                }
                return code
            }
            2 -> {
                // Branches 2 to 6 each write c through a 512-char buffered UTF-8 writer into
                // memory and return the stream's bytes; they differ only in the type c is cast to.
                val serializer = b as ISerializer
                val data = c as JsonSerializable
                return ByteArrayOutputStream().use { stream ->
                    val encoding = Charsets.UTF_8
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.serialize(data, streamWriter)
                        return@use stream.toByteArray()
                    }
                }
            }
            3 -> {
                val serializer = b as ISerializer
                val data = c as Session
                return ByteArrayOutputStream().use { stream ->
                    val encoding = Charsets.UTF_8
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.serialize(data, streamWriter)
                        return@use stream.toByteArray()
                    }
                }
            }
            4 -> {
                val serializer = b as ISerializer
                val data = c as JsonSerializable
                return ByteArrayOutputStream().use { stream ->
                    val encoding = Charsets.UTF_8
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.serialize(data, streamWriter)
                        return@use stream.toByteArray()
                    }
                }
            }
            5 -> {
                val serializer = b as ISerializer
                val data = c as JsonSerializable
                return ByteArrayOutputStream().use { stream ->
                    val encoding = Charsets.UTF_8
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.serialize(data, streamWriter)
                        return@use stream.toByteArray()
                    }
                }
            }
            6 -> {
                val serializer = b as ISerializer
                val data = c as ClientReport
                return ByteArrayOutputStream().use { stream ->
                    val encoding = Charsets.UTF_8
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.serialize(data, streamWriter)
                        return@use stream.toByteArray()
                    }
                }
            }
            7 -> {
                // b is the event processor's context.
                return DeviceInfoUtil.getInstance(b as Context, c as SentryAndroidOptions)
            }
            8 -> {
                // b is the screenshot processor's options.
                val options = b as SentryOptions
                val bitmap = c as Bitmap
                val logger = options.logger
                var screenshot: kotlin.ByteArray? = null
                // A recycled bitmap cannot be compressed, so null is returned without a log entry.
                if (!bitmap.isRecycled) {
                    try {
                        ByteArrayOutputStream().use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
                            // Recycled right after compressing, so the caller must not draw it
                            // afterwards; a throwing compress skips this.
                            bitmap.recycle()
                            if (stream.size() > 0) {
                                screenshot = stream.toByteArray()
                            } else {
                                logger.log(SentryLevel.DEBUG, "Screenshot is 0 bytes, not attaching the image.")
                            }
                        }
                    } catch (e: Throwable) {
                        logger.log(SentryLevel.ERROR, "Compressing bitmap failed.", e)
                    }
                }
                return screenshot
            }
            else -> {
                val store = c as SQLiteEventStore
                val context = b as Context
                val namespace = store.namespace
                // One database helper per namespace, shared across callers.
                val helper = synchronized(EventDatabaseHelper.lock) {
                    val instances = EventDatabaseHelper.instances
                    if (instances.containsKey(namespace)) {
                        instances.get(namespace)!!
                    } else {
                        // Each run of other characters becomes one dash, e.g. "my app.v2" gives
                        // "snowplowEvents-my-app-v2.sqlite".
                        val fileName = "snowplowEvents-" + Regex("[^a-zA-Z0-9_]+").replace(namespace, "-") + ".sqlite"
                        DatabaseFiles.prepare(context, fileName)
                        val applicationContext = context.applicationContext
                        // The application context is used so the helper cached in a static map
                        // does not keep a shorter-lived context alive.
                        val created = EventDatabaseHelper(applicationContext, fileName, null, 1)
                        instances.put(namespace, created)
                        created
                    }
                }
                store.dbHelper = helper
                // The writable database is opened only when it is not open yet; otherwise
                // store.database keeps its current value.
                if (!store.isDatabaseOpen()) {
                    val openHelper = store.dbHelper as EventDatabaseHelper?
                    val writableDatabase = openHelper?.writableDatabase
                    store.database = writableDatabase
                    // Write-ahead logging is enabled only on the database opened here.
                    writableDatabase?.enableWriteAheadLogging()
                }
                val database = store.database as SQLiteDatabase?
                EventLogger.debug("b", "DB Path: %s", database?.path)
                // The job's result is the change to store, so null is always returned.
                return null
            }
        }
    }

}
