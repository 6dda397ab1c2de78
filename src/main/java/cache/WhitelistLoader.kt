package cache

import com.sellerex.id.scid_plugin.platform_interface.SharedDataWhitelist

/**
 * Loads the whitelist from persistent storage or waits for its deferred load.
 */
class WhitelistLoader(val whitelist: SharedDataWhitelist) {

    suspend fun loadFromPersistentStorage() {
        whitelist.loadFromPersistentStorage()
    }

    /**
     * Suspends until the deferred load completes, and rethrows its failure if it failed.
     */
    suspend fun loadDeferred() {
        whitelist.loadDeferred.await()
    }
}
