/*
 * Turns raw account maps into IdAccount objects and saves them through storage built from the
 * plugin's context, service and access group. It then answers on the main thread, with null on
 * success or a failure report.
 */
package com.sellerex.id.scid_plugin

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("EXPERIMENTAL_API_USAGE")
internal class SaveAccountsCoroutine(
    private val plugin: PlatformInterfacePlugin,
    private val service: String,
    private val accessGroup: String,
    private val accounts: List<Map<*, *>>?,
    private val result: MethodChannel.Result
) {
    suspend fun run() {
        try {
            val context = plugin.applicationContext
            val storage = SharedAccountStorage(context, service, accessGroup)
            // A null list saves an empty list. A map that fails conversion throws before
            // saveAccounts is called.
            storage.saveAccounts(accounts?.map { @Suppress("UNCHECKED_CAST") IdAccount.fromMap(it as Map<String, String>) } ?: emptyList())
            withContext(Dispatchers.Main, SendNullResult(result, null).asBlock())
        } catch (err: Exception) {
            withContext(Dispatchers.Main, ReportSaveFailure(result, err, null).asBlock())
        }
    }
}
