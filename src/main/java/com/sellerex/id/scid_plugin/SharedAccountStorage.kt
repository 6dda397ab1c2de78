/*
 * Reads and writes lists of IdAccount through the shared-data keys of two environments. Loading
 * asks another package for the accounts under both keys, joins the two answers and parses them,
 * while saving writes one JSON array under both keys in this app's own storage.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import kotlinx.coroutines.Deferred
import org.json.JSONArray

open class SharedAccountStorage(private val context: Context, private val environment: String, private val scidEnvironment: String) {

    /**
     * An empty environment sends no request and resolves at once to an empty list.
     */
    open fun loadSharedAccounts(packageName: String): Deferred<List<IdAccount>> =
        if (environment.isEmpty()) ofSuccess(emptyList())
        else all(
            context.requestSharedData(
                SharedDataStorage.getKeyAccounts(environment),
                packageName
            ),
            context.requestSharedData(
                SharedDataStorage.getKeySharedAccounts(scidEnvironment),
                packageName
            )
        ).then { parseAccounts(it) }

    open fun saveAccounts(accounts: List<IdAccount>) {
        SharedDataStorage.getInstance(context).apply {
            // Each account becomes one JSON object, so two accounts serialise as "[{...},{...}]".
            val serializedAccounts = JSONArray().also { json -> accounts.forEach { json.put(it.toJsonObject()) } }.toString()
            putString(SharedDataStorage.getKeyAccounts(environment), serializedAccounts)
            putString(SharedDataStorage.getKeySharedAccounts(scidEnvironment), serializedAccounts)
        }
    }

    /**
     * Packages that did not answer (null) add no accounts.
     */
    private fun parseAccounts(data: List<String?>): List<IdAccount> =
        ParseSharedAccountsFunction.INSTANCE(data.filterNotNull())

    companion object {
        private const val TAG = "SharedAccountStorage"
    }

}
