package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.TrafficStats
import database.DatabaseFiles
import db.HttpRequestSender
import io.sentry.android.core.ScreenshotEventProcessor
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.m0_2
import io.sentry.android.core.p0_2
import io.sentry.android.core.r0_2
import io.sentry.h1_2
import io.sentry.k5_2
import io.sentry.n5_2
import io.sentry.o4_2
import io.sentry.r5_2
import io.sentry.v6_2
import io.sentry.y4_2
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayDeque
import java.util.concurrent.Callable
import logging.EventLogger
import okhttp3.Request
import okhttp3.Response
import storage.EventDatabaseHelper

/**
 * `a` selects the task; the types of b and c depend on it, and a mismatch fails with
 * ClassCastException at the cast.
 */
class g_2(
    @JvmField val a: kotlin.Int,
    @JvmField val b: kotlin.Any?,
    @JvmField val c: kotlin.Any?,
) : Callable<Any?> {

    /**
     * Selector 9 has no case of its own, so it runs the else branch that opens the event database.
     */
    constructor(c: io.sentry.instrumentation.file.b_2, b: Context) : this(9, b, c)

    @Throws(IOException::class)
    override fun call(): kotlin.Any? {
        when (a) {
            0 -> {
                val context = b as Context
                val originalIntent = c as Intent
                val constants = x_2.n()
                @Suppress("UNCHECKED_CAST")
                (constants.d as ArrayDeque<Intent>).offer(originalIntent)
                val intent = Intent("com.google.firebase.MESSAGING_EVENT")
                intent.setPackage(context.packageName)
                // The resolved service class name is cached on the shared instance.
                val serviceClassName: kotlin.String? = synchronized(constants) {
                    // A failed resolution caches nothing, so resolution is retried on the next
                    // call.
                    val cached = constants.a_3 as kotlin.String?
                    if (cached != null) {
                        cached
                    } else {
                        val resolveInfo = context.packageManager.resolveService(intent, 0)
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            m0_2.d("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement")
                            null
                        } else {
                            val packageName = context.packageName
                            val resolvedInfo = resolveInfo.serviceInfo
                            // Only a named service in the app's own package is pinned by class
                            // name.
                            if (!packageName.equals(resolvedInfo.packageName) || resolvedInfo.name == null) {
                                m0_2.d("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + resolvedInfo.packageName + "/" + resolvedInfo.name)
                                null
                            } else {
                                // A leading dot is relative to the package: ".MyService" in
                                // "com.example" becomes "com.example.MyService".
                                if (resolvedInfo.name.startsWith(".")) {
                                    constants.a_3 = context.packageName + resolvedInfo.name
                                } else {
                                    constants.a_3 = resolvedInfo.name
                                }
                                constants.a_3 as kotlin.String
                            }
                        }
                    }
                }

                // Without a resolved name the intent is sent with only its package set.
                if (serviceClassName != null) {
                    intent.setClassName(context.packageName, serviceClassName)
                }

                try {
                    val result = if (constants.r(context)) {
                        j0_2.c(context, intent)
                    } else {
                        context.startService(intent)
                    }

                    // Results: -1 delivered, 404 no service matched, 401 SecurityException, 402
                    // service start refused, which h_2.then retries.
                    if (result == null) {
                        m0_2.d("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                        return 404
                    }
                } catch (e: SecurityException) {
                    m0_2.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                    return 401
                } catch (e: IllegalStateException) {
                    m0_2.d("FirebaseMessaging", "Failed to start service while in background: $e")
                    return 402
                }
                return -1
            }
            1 -> {
                val appInfo = b as HttpRequestSender
                val rawRequest = c as Request
                val logTag = appInfo.tag

                // Stays -1 when there is no client, no response, or an IOException; other
                // exceptions propagate.
                var code = -1
                try {
                    EventLogger.verbose(logTag, "Sending request: %s", rawRequest)
                    TrafficStats.setThreadStatsTag(1)
                    val response: Response? = appInfo.client?.newCall(rawRequest)?.execute()
                    if (response != null) {
                        // Only the status code is used, so the body is closed right away.
                        response.body?.close()
                        code = response.code
                    }
                } catch (e: IOException) {
                    EventLogger.error(logTag, "Request sending failed: %s", e.toString())
                }
                return code
            }
            2 -> {
                val serializer = b as h1_2
                val data = c as r5_2
                // Cases 2 to 6 differ only in the type c is cast to; each returns the serialized
                // bytes.
                return ByteArrayOutputStream().use { stream ->
                    val encoding = y4_2.d
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.a(streamWriter, data)
                        return@use stream.toByteArray()
                    }
                }
            }
            3 -> {
                val serializer = b as h1_2
                val data = c as v6_2
                return ByteArrayOutputStream().use { stream ->
                    val encoding = y4_2.d
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.a(streamWriter, data)
                        return@use stream.toByteArray()
                    }
                }
            }
            4 -> {
                val serializer = b as h1_2
                val data = c as o4_2
                return ByteArrayOutputStream().use { stream ->
                    val encoding = y4_2.d
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.a(streamWriter, data)
                        return@use stream.toByteArray()
                    }
                }
            }
            5 -> {
                val serializer = b as h1_2
                val data = c as n5_2
                return ByteArrayOutputStream().use { stream ->
                    val encoding = y4_2.d
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.a(streamWriter, data)
                        return@use stream.toByteArray()
                    }
                }
            }
            6 -> {
                val serializer = b as h1_2
                val data = c as io.sentry.clientreport.b_2
                return ByteArrayOutputStream().use { stream ->
                    val encoding = y4_2.d
                    BufferedWriter(OutputStreamWriter(stream, encoding), 512).use { streamWriter ->
                        serializer.a(streamWriter, data)
                        return@use stream.toByteArray()
                    }
                }
            }
            7 -> {
                return r0_2.c((b as p0_2).a, c as SentryAndroidOptions)
            }
            8 -> {
                val processor = b as ScreenshotEventProcessor
                val bitmap = c as Bitmap
                val logger = processor.a.logger
                var screenshot: kotlin.ByteArray? = null
                // A recycled bitmap is skipped and null is returned.
                if (!bitmap.isRecycled) {
                    try {
                        ByteArrayOutputStream().use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
                            // The bitmap is recycled once compressed and cannot be drawn again.
                            bitmap.recycle()
                            // Empty output attaches nothing and returns null.
                            if (stream.size() > 0) {
                                screenshot = stream.toByteArray()
                            } else {
                                logger.k(k5_2.DEBUG, "Screenshot is 0 bytes, not attaching the image.")
                            }
                        }
                    } catch (e: Throwable) {
                        logger.f(k5_2.ERROR, "Compressing bitmap failed.", e)
                    }
                }
                return screenshot
            }
            else -> {
                val store = c as io.sentry.instrumentation.file.b_2
                val context = b as Context
                val namespace = store.b as kotlin.String
                // One database helper per namespace, shared across callers.
                val helper = synchronized(EventDatabaseHelper.lock) {
                    val instances = EventDatabaseHelper.instances
                    if (instances.containsKey(namespace)) {
                        instances.get(namespace)!! as EventDatabaseHelper
                    } else {
                        // Each run of disallowed characters becomes one dash: "my app.v2" gives
                        // "snowplowEvents-my-app-v2.sqlite".
                        val fileName = "snowplowEvents-" + Regex("[^a-zA-Z0-9_]+").replace(namespace, "-") + ".sqlite"
                        DatabaseFiles.prepare(context, fileName)
                        val applicationContext = context.applicationContext
                        // The cached helper holds the application context, not the context passed
                        // in.
                        val created = EventDatabaseHelper(applicationContext, fileName, null, 1)
                        instances.put(namespace, created)
                        created
                    }
                }
                store.e_2 = helper
                // The writable database is opened only when store.c() is false; otherwise store.d
                // keeps its current value.
                if (!store.c()) {
                    val openHelper = store.e_2 as EventDatabaseHelper?
                    val writableDatabase = openHelper?.writableDatabase
                    store.d = writableDatabase
                    writableDatabase?.enableWriteAheadLogging()
                }
                val database = store.d as SQLiteDatabase?
                EventLogger.debug("b", "DB Path: %s", database?.path)
                // Always returns null; the result is left in store.
                return null
            }
        }
    }

}
