package com.sellerex.id.scid_plugin

import kotlinx.coroutines.runBlocking

/**
 * Creates a block that runs [loadSharedAccountsCoroutine] in a blocking coroutine scope.
 */
internal class LoadSharedAccountsBlock(private val plugin: PlatformInterfacePlugin, private val appId: String, private val bundleId: String, private val causedBy: String) : () -> List<IdAccount> {
    /**
     * runBlocking holds the calling thread until loading finishes and rethrows any failure from
     * it.
     */
    override fun invoke(): List<IdAccount> = runBlocking {
        loadSharedAccountsCoroutine(plugin, appId, bundleId, causedBy)
    }
}
