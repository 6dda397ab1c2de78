package com.sellerex.id.scid_plugin

/**
 * Coroutine version of [loadSharedAccounts] for use in Kotlin coroutine code.
 */
internal suspend fun loadSharedAccountsCoroutine(plugin: PlatformInterfacePlugin, appId: String, bundleId: String, causedBy: String): List<IdAccount> {
    // A new storage is built on every call, and causedBy is passed through unchanged.
    return SharedAccountStorage(plugin.applicationContext, appId, bundleId).loadSharedAccounts(causedBy).await()
}
