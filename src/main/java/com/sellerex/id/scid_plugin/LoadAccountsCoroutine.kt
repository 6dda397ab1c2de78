/*
 * Loads shared accounts from storage built from the plugin's application context, service and
 * access group. It then answers the method-channel result on the main thread, with the accounts on
 * success or with an empty-accounts reply after logging the error.
 */
package com.sellerex.id.scid_plugin

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("EXPERIMENTAL_API_USAGE")
internal class LoadAccountsCoroutine(
    private val plugin: PlatformInterfacePlugin,
    private val service: String,
    private val accessGroup: String,
    private val accountKey: String,
    private val result: MethodChannel.Result
) {
    suspend fun run() {
        try {
            val context = plugin.applicationContext
            val storage = SharedAccountStorage(context, service, accessGroup)
            val accounts = storage.loadSharedAccounts(accountKey).await()
            withContext(Dispatchers.Main, SendAccountsJson(result, accounts, null).asBlock())
        } catch (err: Exception) {
            io.sentry.android.core.m0_2.e("ScidPlugin", "Failed to load shared accounts $err", err)
            withContext(Dispatchers.Main, SendEmptyAccountsResult(result, null).asBlock())
        }
    }
}

