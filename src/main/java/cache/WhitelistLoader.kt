package cache

import com.sellerex.id.scid_plugin.SharedDataWhitelist

/**
 * Loads the whitelist from persistent storage or waits for its deferred load.
 */
class WhitelistLoader(val whitelist: SharedDataWhitelist) {

    suspend fun loadFromPersistentStorage() {
        whitelist.reloadFromPersistentStorage()
    }

    /**
     * Suspends until the deferred load completes, and rethrows its failure if it failed.
     */
    suspend fun loadDeferred() {
        whitelist.whitelist.await()
    }
}
