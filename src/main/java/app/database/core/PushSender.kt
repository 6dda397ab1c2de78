package app.database.core

import app.bridge.TypedHolder
import com.google.firebase.messaging.x_2
import messaging.error.ClientException
import messaging.error.ErrorCode
import org.json.JSONArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * The support chat's event sender (AppBootstrap.pushSender; a shrunk name other parts use in
 * other roles and add their members to). holder is the config holder (its value the chat's
 * preference store, where install put "domain" and "host"), dispatcher the executor group,
 * params the auth/subscription task, preferences the holder whose store keeps the sync time.
 * MaintenanceTask(3) records each run's launch time with recordTime and, at most once a day,
 * sends the recorded launches (collectPending) through sendBatch on the pool.
 */
class PushSender(
    @JvmField val holder: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val params: Any?,
    @JvmField val preferences: Any?,
) {
    private fun store(): x_2 = (holder as TypedHolder).value as x_2

    /** In the key-copy role (CompletionTask.copyFrom): the keys whose stored values are copied. */
    @JvmField
    var extras: Any? = null

    /** In the key-copy role: the value stored under key; a key with no value throws ReadException. */
    @Throws(app.dispatch4.ReadException::class)
    fun createTopicOp(key: String): Any {
        val value = store().c(key)
        if (value.isEmpty()) {
            throw app.dispatch4.ReadException(key)
        }
        return value
    }

    /** Adds a launch time to the pending launches. */
    fun recordTime(time: Long) {
        synchronized(this) {
            val pending = readPending()
            pending.put(time)
            store().a.edit().putString(PENDING_KEY, pending.toString()).commit()
        }
    }

    /** The pending launches, which are taken out of the store. */
    fun collectPending(): JSONArray {
        synchronized(this) {
            val pending = readPending()
            store().a.edit().remove(PENDING_KEY).commit()
            return pending
        }
    }

    private fun readPending(): JSONArray {
        val text = store().c(PENDING_KEY)
        return try {
            if (text.isEmpty()) JSONArray() else JSONArray(text)
        } catch (e: org.json.JSONException) {
            JSONArray()
        }
    }

    /** The events address on the support backend: http://domain[.host]/events/. */
    fun eventsUrl(): String {
        val store = store()
        val host = store.c("host")
        return "http://" + store.c("domain") + (if (host.isEmpty()) "" else ".$host") + "/events/"
    }

    /**
     * Registers the push token with the support backend: POSTs the token and params (JSON) to
     * http://domain[.host] + the route the chat config gave ("push_token_sync_route"; "/push-token"
     * when none) and hands the HTTP status (-1 when the backend could not be reached) to callback
     * (an app.callbacks.TaskCallback). retry (the caller's flag) is not acted on here, as in
     * sendBatch.
     */
    fun send(token: String, params: Map<*, *>?, retry: Boolean, callback: Any?) {
        val store = store()
        val host = store.c("host")
        val route = store.c("push_token_sync_route").ifEmpty { "/push-token" }
        val body = org.json.JSONObject()
        params?.forEach { (key, value) -> body.put(key.toString(), value) }
        body.put("token", token)
        var status = -1
        var connection: HttpURLConnection? = null
        try {
            connection = URL("http://" + store.c("domain") + (if (host.isEmpty()) "" else ".$host") + route)
                .openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray(StandardCharsets.UTF_8)) }
            status = connection.responseCode
        } catch (e: IOException) {
            status = -1
        } finally {
            connection?.disconnect()
        }
        (callback as? app.callbacks.TaskCallback)?.onResult(status)
    }

    /** MaintenanceTask kind 3's name for [send] (the push token registration). */
    fun sendReport(token: String, params: Map<*, *>?, retry: Boolean, callback: Any?) = send(token, params, retry, callback)

    /** In the second-layer header role (copy B's ui.secondlayer.LayerState): the header's legal links. */
    @JvmField
    var items: List<app.consent3.ConnectionHolder> = emptyList()

    /** In the second-layer header role: the links (HeaderLinksProvider's name for [items]). */
    fun getItems(): List<app.consent3.ConnectionHolder> = items

    /** In the second-layer header role: the header's description text (a String), or null. */
    @JvmField
    var balance: Any? = null

    companion object {
        const val PENDING_KEY = "pending_app_launches"

        /**
         * Posts the batch (a JSON array) to the backend and returns the HTTP status; gzip is not
         * used and retry (the caller's flag) is not acted on here. A connection failure becomes a
         * ClientException (NO_CONNECTION).
         */
        @JvmStatic
        @Throws(ClientException::class)
        fun sendBatch(sender: PushSender, batch: JSONArray, retry: Boolean): Int {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(sender.eventsUrl()).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(batch.toString().toByteArray(StandardCharsets.UTF_8)) }
                return connection.responseCode
            } catch (e: IOException) {
                throw ClientException(e, ErrorCode.NO_CONNECTION, "Sending the event batch failed")
            } finally {
                connection?.disconnect()
            }
        }
    }
}
