/*
 * Routes one object's callbacks to several unrelated handlers: each interface method casts the
 * stored target to the type it expects and, where a method serves more than one role, picks the
 * branch by the integer tag fixed at construction. Both values are read-only, so an instance only
 * works for callbacks whose casts match the target it was built with, and a mismatch fails with
 * ClassCastException at call time. The branches cover an HTTP POST of a gzipped JSON body, SQLite
 * maintenance of event and metrics tables, camera frame handling, future transforms and
 * window-inset padding.
 */
package transport.cct

import analysis.AnalyzeTask
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.lifecycle.d0_2
import backend.CctBackend
import buffer.ImageRingBuffer
import callbacks.ResultCallback
import camera.ImageAnalyzer
import camera.ImageFrame
import camera.ImageQueue
import com.google.android.gms.tasks.OnSuccessListener
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.firebase.messaging.n_2
import com.google.firebase.messaging.x_2
import com.sellerex.titan.agesignals.AgeSignals
import concurrent.ListenableResult
import coroutines.Launcher
import encoders.EncodingFailure
import future.Completer
import future.FutureResolver
import futures.AsyncTransform
import futures.CompletedFutures
import futures.FailedFuture
import geometry.InsetValues
import imaging.ImageAvailableListener
import imaging.ImageSource
import imaging.SurfaceClosedException
import imaging.SurfaceHandle
import insets.InsetsListener
import insets.InsetsSnapshot
import io.flutter.util.ViewUtils
import io.sentry.android.ndk.b_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonEncoderConfig
import json.JsonStreamWriter
import lambdas.TaggedFunction
import layout.InsetsPaddingController
import logging.Logger
import logs.Logging
import metrics.ClientMetrics
import metrics.DropReason
import model.LogRequest
import model.LogResponse
import persistence.EventQueue
import persistence.EventStore
import persistence.MetricsStore
import runtime.EventContext
import scanner.ScanAnalyzer
import scheduling.MetricsJob
import session.CompletionRequest
import session.SessionConfigurator
import session.SessionOpener
import session.StateHolder
import store.CriticalSection
import threads.Threads
import upload.UploadSpec
import zsl.ZslControl

/**
 * The tag selects the branch only in describeContentsInt, onImagePublic, execute and
 * onImageProxyPublic; every other method ignores it and relies on target alone.
 */
class WrappedCallback(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : ImageAnalyzer,
    FutureResolver<Any?>,
    d0_2<Any?>,
    AsyncTransform<Any?, Any?>,
    ImageAvailableListener,
    OnSuccessListener<Any?>,
    ViewUtils.ViewVisitor,
    InsetsListener,
    CriticalSection<Any?> {

    /**
     * Stores the surface handle list as target with tag 6, so apply can map an index in its input
     * list back to the handle at the same index.
     */
    constructor(opener: SessionOpener, surfaces: ArrayList<*>) : this(surfaces, 6)

    /**
     * With tag 3 the completer goes, together with the SessionConfigurator, to a task on the
     * configurator's executor; any other tag stores it on the CompletionRequest. The returned
     * string is a label naming the pending operation.
     */
    override fun describeContentsInt(postTransformCallback: Completer<Any?>): Any? {
        return when (tag) {
            3 -> {
                val request = target as SessionConfigurator
                // The completer is passed to the queued task, so this branch does not resolve the
                // future itself.
                request.executor.execute(
                    b_2(18, request, postTransformCallback),
                )
                "updateSessionConfigAsync"
            }

            else -> {
                val request = target as CompletionRequest
                // Assigning again replaces any completer stored earlier on the same request.
                request.completer = postTransformCallback
                "RequestCompleteListener[${request}]"
            }
        }
    }

    /**
     * Posts the request as gzipped JSON and maps each outcome to a d_2 of status code, a URL or
     * null, and a long. Failures while connecting or writing never throw: a refused connection or
     * unknown host gives 500, encoding or other IO failure gives 400. IOExceptions raised later,
     * from getResponseCode or reading the reply, propagate to the caller.
     */
    @Throws(IOException::class)
    fun send(request: UploadSpec): d_2 {
        val cctTransport = target as CctBackend
        val url = request.url as URL
        if (Log.isLoggable("TRuntime.".plus("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = url.openConnection() as HttpURLConnection
        // Both timeouts are in milliseconds; the connect timeout is fixed while the read timeout
        // comes from the backend.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(cctTransport.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed here; 301, 302 and 307 are returned below with their Location
        // so the caller receives the target URL.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent",
            "datatransport/3.1.9 android/",
        )
        // These headers must match the body written below, which is gzip-compressed JSON.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the spec carries a non-null key; otherwise it is
        // omitted.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Both streams are closed before the status is read, and closing GZIPOutputStream
            // writes the gzip trailer, so this block must finish before getResponseCode.
            connection.getOutputStream().use { requestBody ->
                GZIPOutputStream(requestBody).use { gzippedOutputStream ->
                    val messageDigest = cctTransport.encoder
                    val inputStream = request.body as LogRequest
                    val writer = BufferedWriter(OutputStreamWriter(gzippedOutputStream))
                    val config = messageDigest.config as JsonEncoderConfig
                    // The encoders come from the backend's config, so the JSON layout of the
                    // LogRequest depends entirely on which object and value encoders were
                    // registered there.
                    val jsonWriter = JsonStreamWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNulls,
                    )
                    jsonWriter.add(inputStream)
                    jsonWriter.finish()
                    // The BufferedWriter is never closed, so without this flush its buffered
                    // characters would not reach the gzip stream before use closes it.
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOExceptions, so their handlers must
            // stay ahead of the IOException one; otherwise they would report 400 instead of 500.
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d_2(500, null, 0L)
        } catch (e: EncodingFailure) {
            // EncodingFailure gets its own handler but the same 400 result as a generic
            // IOException.
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d_2(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d_2(400, null, 0L)
        }
        // This call sits outside the try above, so an IOException while waiting for the status
        // escapes send.
        val responseCode: Int = connection.getResponseCode()
        if (Log.isLoggable("TRuntime.".plus("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Only these three codes count as redirects; a 302 returns d_2(302, URL(location), 0L),
        // while a 303 or 308 falls through to the non-200 branch with a null URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return d_2(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, including other 2xx codes, returns the code with a null URL
        // and 0 without reading the body.
        if (responseCode != 200) {
            return d_2(responseCode, null, 0L)
        }
        return connection.getInputStream().use { inputStream ->
            val gzippedResponse: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            gzippedResponse.use { stream ->
                val reader = BufferedReader(InputStreamReader(stream))
                // Only waitMillis is taken from the parsed response, and any exception from
                // parsing propagates to the caller.
                val inputStream2 = LogResponse.parse(reader)
                d_2(responseCode, null, inputStream2.waitMillis)
            }
        }
    }

    /**
     * Fails on an empty list, fails with SurfaceClosedException when any entry is null, and
     * otherwise completes with the same list. The null case picks the handle from target at the
     * null's index, so both lists must be index-aligned; e.g. surfaces [s0, null, s2] report the
     * handle at index 1.
     */
    override fun apply(postTransformCallback: Any?): ListenableResult<Any?> {
        val tabContents = target as ArrayList<*>
        val surfaceList = postTransformCallback as List<Any?>
        Objects.toString(surfaceList)

        if (surfaceList.isEmpty()) {
            return FailedFuture(
                IllegalArgumentException(
                    "Unable to open capture session without surfaces",
                ),
                1,
            )
        }
        // indexOf finds the first null only, so when several surfaces are null just the first
        // one's handle is reported.
        if (surfaceList.contains(null)) {
            val stateClosedException = SurfaceClosedException(
                "Surface closed",
                tabContents.get(
                    surfaceList.indexOf(null),
                ) as SurfaceHandle,
            )
            return FailedFuture(stateClosedException, 1)
        }
        return CompletedFutures.of(surfaceList)
    }

    /**
     * With tag 1 each frame is either closed here or passed into an AnalyzeTask; any other tag
     * forwards the frame unchanged to the target's own onImagePublic.
     */
    override fun onImagePublic(imageProxy: ImageFrame) {
        when (tag) {
            1 -> {
                val texture = target as ScanAnalyzer
                // A frame without a media image is closed at once, since no other code in this
                // branch receives it.
                if (imageProxy.delegate.getMediaImage() == null) {
                    imageProxy.close()
                } else {
                    val isRoundCorners = texture.isRoundCorners()
                    // The change callback fires only when the value differs from the stored one,
                    // and the field is updated before the callback runs, so a run of frames with
                    // the same value triggers it once.
                    if (texture.areRoundCornersFullyTransparent != isRoundCorners) {
                        texture.areRoundCornersFullyTransparent = isRoundCorners
                        texture.onRoundCornersChanged.invoke(isRoundCorners)
                    }
                    // When this flag is false the frame is dropped by closing it and no analysis
                    // is launched.
                    if (!texture.shouldBeDrawnWithAntiAliasing) {
                        imageProxy.close()
                    } else {
                        // The frame is handed to the AnalyzeTask and is not closed in this method.
                        Launcher.launch(
                            texture.scope,
                            null,
                            AnalyzeTask(texture, imageProxy, null),
                            3,
                        ).start()
                    }
                }
            }

            else -> {
                (target as ImageAnalyzer).onImagePublic(imageProxy)
            }
        }
    }

    /**
     * No tag check applies here, so any instance used as this callback must hold a StateHolder.
     */
    override fun c(postTransformCallback: Any?) {
        (target as StateHolder).setState(postTransformCallback)
    }

    /**
     * Runs one unit of storage work chosen by tag: 14 reads dropped-event counts, 15 purges old
     * events, 16 clears drop counts and stamps the upload time, and any other tag schedules
     * uploads. In the database branches changes commit only once setTransactionSuccessful is
     * reached; an exception leaves the transaction unmarked, so endTransaction in finally rolls it
     * back.
     */
    override fun execute(): Any? {
        when (tag) {
            14 -> {
                val store = (target as MetricsStore) as EventStore
                val metricsDefault = ClientMetrics.defaultValue
                // The builder's fields are reset before it goes, with the store and the shared
                // map, into the row callback below.
                val builder = x_2()
                builder.b = null
                builder.c = ArrayList<Any?>()
                builder.d = null
                builder.a_3 = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                return try {
                    // The query has no parameters, hence the empty argument array; the result of
                    // readCursor is returned as ClientMetrics.
                    val metrics = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        n_2(store, map, builder, 9),
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }

            15 -> {
                val store = (target as EventQueue) as EventStore
                // Example: with now at 1,000,000 and maxAgeMillis at 600,000 the cutoff is
                // 400,000, so an event stamped 399,999 is purged and one at 400,000 is kept.
                val cutoff = store.clock.currentTimeMillis() - store.config.maxAgeMillis
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                return try {
                    // One argument array serves both the count query and the delete, so both use
                    // exactly the same cutoff.
                    val args = arrayOf(cutoff.toString())
                    // Counts are grouped by transport_name so each transport gets its own
                    // MESSAGE_TOO_OLD drop record; the counting must precede the delete, which
                    // would otherwise leave nothing to count.
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if recording throws, and that exception then
                        // also aborts the transaction.
                        cursor.close()
                    }
                    // The number of deleted rows becomes the result of execute.
                    val delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    delete
                } finally {
                    database.endTransaction()
                }
            }

            16 -> {
                val store = ((target as MetricsJob).store as MetricsStore) as EventStore
                val database: SQLiteDatabase = store.getDatabase()
                database.beginTransaction()
                try {
                    // The clear and the timestamp update commit together, so a failure applies
                    // neither; the time is read from the store's clock at this moment.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.currentTimeMillis(),
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                // Event contexts come from an inTransaction call on the queue in builder.b, and
                // each is scheduled on the UploadSpec in builder.c with 1 and false; an empty
                // result schedules nothing.
                val builder = target as x_2
                val contexts = ((builder.b as EventQueue) as EventStore)
                    .inTransaction(TaggedFunction(11)) as Iterable<EventContext>
                for (context in contexts) {
                    (builder.c as UploadSpec).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Tag 7 moves the newest image into the ring buffer, tag 13 counts the source and hands it to
     * the queue, and any other tag closes an image that was acquired.
     */
    override fun onImageProxyPublic(imageProxy: ImageSource) {
        if (tag == 7) {
            val statefulImagePacketOut = target as ZslControl
            try {
                // A null image means none is ready and nothing is enqueued; an
                // IllegalStateException is logged and swallowed so the listener keeps running.
                val image = imageProxy.acquireLatestImage()
                if (image != null) {
                    (statefulImagePacketOut.imageBuffer as ImageRingBuffer).enqueue(image)
                }
            } catch (e: IllegalStateException) {
                Logger.info(
                    "ZslControlImpl",
                    "Failed to acquire latest image IllegalStateException = " + e.message,
                )
            }
            return
        }
        if (tag == 13) {
            val open = target as ImageQueue
            // The pending count is raised under the queue's lock before process runs, so readers
            // holding the same lock already see this image as pending.
            synchronized(open.lock) {
                open.pendingCount += 1
            }
            open.process(imageProxy)
            return
        }

        try {
            // Any image obtained here is closed at once; checkMainThread runs only when an image
            // was actually acquired, and an IllegalStateException from acquiring is dropped.
            val image2 = imageProxy.acquireLatestImage()
            if (image2 != null) {
                Threads.checkMainThread()
                Logger.debug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image2)
                image2.close()
            }
        } catch (e: IllegalStateException) {
            // Ignored.
        }
    }

    override fun onSuccess(postTransformCallback: Any?) {
        val consumer = target as ResultCallback
        val maxRetries = AgeSignals.MAX_RETRIES
        consumer.invoke(postTransformCallback)
    }

    override fun run(view: View): Boolean {
        return ViewUtils.b(target as Array<Class<*>>, view)
    }

    /**
     * Stores the max of two inset values as safeInsets, then applies padding according to the
     * controller's mode ordinal. In every case the incoming insets are returned unchanged rather
     * than consumed.
     */
    override fun onApplyInsets(view: View, windowInsetsCompat: InsetsSnapshot): InsetsSnapshot {
        val layoutParams = target as InsetsPaddingController
        val compat = layoutParams.view
        val insets = windowInsetsCompat.impl
        val systemWindowInsets = insets.getInsets(7)
        val displayCutout = insets.getInsets(128)
        val richContent = InsetValues.max(systemWindowInsets, displayCutout)
        // safeInsets is updated on every call, even when the mode applies no padding, so later
        // reads see the latest values.
        layoutParams.safeInsets = richContent

        // Branching on ordinal ties behaviour to the mode enum's declaration order; reordering its
        // constants changes which branch runs, and ordinal 0 or any unlisted ordinal leaves the
        // padding alone.
        when (layoutParams.mode.ordinal) {
            // This mode keeps the view's current top padding and replaces left, right and bottom
            // with the safe insets.
            1 -> {
                val paddingLeft = layoutParams.safeInsets.left
                val paddingTop = compat.getPaddingTop()
                val extras = layoutParams.safeInsets
                compat.setPadding(paddingLeft, paddingTop, extras.right, extras.bottom)
                return windowInsetsCompat
            }

            // This mode sets all four sides from the safe insets.
            2 -> {
                val extras = layoutParams.safeInsets
                compat.setPadding(extras.left, extras.top, extras.right, extras.bottom)
                return windowInsetsCompat
            }

            // This mode leaves the padding to the controller's applyInsets, which runs after
            // safeInsets was updated above.
            3 -> {
                layoutParams.applyInsets()
                return windowInsetsCompat
            }

            else -> {
                return windowInsetsCompat
            }
        }
    }
}
