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
