/*
 * Holds a map from package name to a string, exposed as a Deferred so readers can suspend until it
 * is first set. Construction starts the load through task. updateWhitelist resolves the pending
 * Deferred or, with overwrite, swaps in an already completed one. update also saves the map to
 * SharedPreferences. Instances come from the companion, a SingletonHolder built on the private
 * constructor.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import app.dispatch.LambdaDispatch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class SharedDataWhitelist private constructor(context: Context) {

    // Store application context to avoid memory leaks
    internal val context = context.applicationContext
    /**
     * Starts unresolved so awaiters suspend until the first updateWhitelist; only updateWhitelist
     * replaces it.
     */
    internal var whitelist: Deferred<Map<String, String>> = CompletableDeferred()
        private set

    private fun loadFromPersistentStorage() {
        // The stored JSON, or WHITELIST when none is stored (a fresh install) or it is unreadable.
        task(LambdaDispatch(this, 6))
    }

    init {
        loadFromPersistentStorage()
    }

    /** Runs the load again (cache.WhitelistLoader, the platform-interface copy's loader); a whitelist already loaded stays. */
    internal fun reloadFromPersistentStorage() = loadFromPersistentStorage()

    private fun saveToPersistentStorage(whitelist: JSONObject) {
        val whitelistJSON = whitelist.toString()
        // apply writes asynchronously, and the ?. chain skips the write if getSharedPreferences
        // returns null.
        context.getSharedPreferences(WHITELIST_SHARED_PREF, Context.MODE_PRIVATE)
            ?.edit()
            ?.putString(WHITELIST_SHARED_PREF_KEY, whitelistJSON)
            ?.apply()
    }

    /**
     * Synchronized so the completion check and the swap are atomic against other updates. Example:
     * a first call with overwrite false resolves the initial Deferred and a second such call is
     * ignored. With overwrite true, complete returns false on the resolved Deferred, so a new
     * completed one replaces it.
     */
    fun updateWhitelist(whitelist: JSONObject, overwrite: Boolean) = synchronized(this) {
        // Never update an already resolved promise unless the overwrite flag is provided
        if (!this.whitelist.isCompleted || overwrite) {
            val whitelistMap = whitelist.keys().asSequence()
                .associateWith { whitelist.getString(it) }.also {
                it.keys.toString()
            }
            @Suppress("UNCHECKED_CAST")
            if ((this.whitelist as? CompletableDeferred<Map<String, String>>)?.complete(whitelistMap) != true) {
                // Replace deferred promise
                this.whitelist = CompletableDeferred<Map<String, String>>().apply {
                    complete(whitelistMap)
                }
            }
        }
    }

    /**
     * The whitelist once it is loaded, or null when it is not within timeoutMillis.
     */
    suspend fun awaitLoaded(timeoutMillis: Long): Map<String, String>? =
        withTimeoutOrNull(timeoutMillis) { whitelist.await() }

    /**
     * Mapped from the Deferred held at call time, so a later overwrite does not change the list
     * returned here.
     */
    fun getWhitelistPackages(): Deferred<List<String>> = whitelist.then { it.keys.toList() }

    /**
     * Always overwrites the in-memory map, then saves the same JSON.
     */
    fun update(whitelist: Map<String, String>) {
        JSONObject(whitelist).also {
            updateWhitelist(it, true)
            saveToPersistentStorage(it)
        }
    }

    companion object: SingletonHolder<SharedDataWhitelist, Context>(::SharedDataWhitelist) {
        internal val WHITELIST: JSONObject = JSONObject(mapOf(
            "com.sellerex.brawlstars"    to "73:1A:29:E8:0B:7C:A8:9C:7E:9B:39:D3:81:82:1E:E8:DC:CD:1B:04:56:78:2F:78:86:50:94:5E:7D:60:D8:D3",
            "com.sellerex.boombeach"     to "4E:06:BD:0A:53:1F:FE:9E:17:53:C5:23:8E:50:EA:B8:5B:02:F1:78:14:C0:FA:25:65:38:2C:C0:23:D1:57:02",
            "com.sellerex.clashofclans"  to "9E:A1:46:D9:35:C0:BE:2E:4B:57:63:96:E6:A5:E1:DE:6D:CB:69:A7:1A:F4:E4:17:B0:A5:B8:FE:8E:0D:4D:9C",
            "com.sellerex.clashroyale"   to "59:EA:9D:ED:5F:79:29:8A:50:10:3D:25:44:97:CA:71:CA:80:33:24:92:C7:49:37:50:44:87:9B:8F:09:93:57",
            "com.sellerex.hayday"        to "22:65:E9:01:9D:3E:0A:FC:1A:05:53:1D:14:F4:FF:53:46:A3:23:F7:ED:D1:F7:22:16:71:B7:64:C0:CC:1B:AB"
        ))

        private const val WHITELIST_SHARED_PREF = "SharedDataWhitelist"
        private const val WHITELIST_SHARED_PREF_KEY = "Whitelist"

        /**
         * Deletes the whole preferences file, not just the key; the whitelist already in memory is
         * unchanged.
         */
        fun clearPersistentStorage(context: Context) {
            task {
                context.deleteSharedPreferences(WHITELIST_SHARED_PREF)
            }
        }
    }
}
