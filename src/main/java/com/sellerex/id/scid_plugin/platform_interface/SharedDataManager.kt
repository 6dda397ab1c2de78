/*
 * Reads and writes a shared accounts value for a given environment through content-provider URIs.
 * To read, getAccountsFromGame runs getAccountsIfInstalled as a task: it checks that the package
 * is installed, queries that package's provider, sorts the cursor outcome into a QueryResult, and
 * parses successful JSON into IdAccount values. Every failure is logged and yields an empty list.
 * Writes and the corrupted-data delete build their URI without a package.
 */
package com.sellerex.id.scid_plugin.platform_interface

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.sellerex.id.scid_plugin.IdAccount
import com.sellerex.id.scid_plugin.SharedDataStorage
import com.sellerex.id.scid_plugin.task
import org.json.JSONArray

class SharedDataManager(private val context: Context) {
    /**
     * Each variant is one outcome of a single provider query, so collectAccountsFromGame can pick
     * its logging and cleanup per case instead of handling raw exceptions.
     */
    private sealed class QueryResult {
        data class Success(val data: String) : QueryResult()
        data class SecurityError(val message: String) : QueryResult()
        data class QueryException(val exception: Exception) : QueryResult()
        data class UnexpectedStructure(val columns: List<String>) : QueryResult()
        object Empty : QueryResult()
    }

    companion object {
        private const val TAG = "SharedDataManager"
    }

    /**
     * Any exception from getPackageInfo, such as an unknown package, counts as not installed, so
     * the caller returns an empty list without querying.
     */
    private fun isGameInstalled(gamePackage: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(gamePackage, 0)
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun buildURI(
        context: Context,
        key: String,
        env: String,
        gamePackage: String? = null
    ): Uri =
        Uri.Builder().scheme("content")
            .authority(SharedDataContentProvider.getAuthority(context, gamePackage))
            .appendPath("data").appendPath(key).appendQueryParameter("env", env)
            .build()


    /**
     * A null value is passed on unchanged to getContentValuesForKeyValue, and the insert uses an
     * authority built without a package.
     */
    fun insertAccountsToGame(key: String, scidEnvironment: String, value: String?) {
        context.contentResolver.insert(
            buildURI(context, key, scidEnvironment),
            SharedDataContentProvider.getContentValuesForKeyValue(key, value)
        )
    }

    fun getAccountsFromGame(gamePackage: String, scidEnvironment: String) =
        task { getAccountsIfInstalled(gamePackage, scidEnvironment) }

    /** The task's body (SharedAccountsSupplier kind 1): the game's accounts, none when it is not installed. */
    fun getAccountsIfInstalled(gamePackage: String, scidEnvironment: String): List<IdAccount> =
        if (isGameInstalled(gamePackage)) {
            collectAccountsFromGame(gamePackage, scidEnvironment)
        } else {
            emptyList()
        }

    private fun collectAccountsFromGame(gamePackage: String, scidEnvironment: String): List<IdAccount> {
        val accounts = mutableListOf<IdAccount>()
        // Only a parse failure on this app's own package triggers deleting the stored value.
        val isOwnPackage = gamePackage == context.packageName
        
        // The outer catch also covers failures in the key lookup, so the method always returns a
        // list.
        try {
            when (val result = queryGameProvider(gamePackage, SharedDataStorage.getKeySharedAccounts(scidEnvironment), scidEnvironment)) {
                is QueryResult.Success -> {
                    try {
                        val jsonArray = JSONArray(result.data)
                        accounts += IdAccount.parse(jsonArray)
                    } catch (e: Exception) {
                        Log.e(TAG, "JSON parsing error from $gamePackage: ${e.message}", e)
                        // Try to clear corrupted data if it's from our own package
                        if (isOwnPackage) {
                            Log.w(TAG, "Clearing corrupted data from own package")
                            // Deleting the unparsable value means later reads get Empty instead of
                            // failing to parse again.
                            clearCorruptedData(scidEnvironment)
                        }
                    }
                }
                is QueryResult.SecurityError -> {
                    // No access to the game's provider - no accounts available
                }
                is QueryResult.QueryException -> {
                    Log.e(TAG, "Exception querying $gamePackage: ${result.exception.message}", result.exception)
                }
                is QueryResult.UnexpectedStructure -> {
                    Log.w(TAG, "Unexpected cursor structure from $gamePackage: ${result.columns}")
                    // If this is from our own package, this is concerning
                    if (isOwnPackage) {
                        Log.d(TAG, "CRITICAL: Own ContentProvider returned unexpected structure - this is a bug!")
                    }
                }
                is QueryResult.Empty -> {
                    // Normal case - no accounts available
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting data from $gamePackage", e)
        }

        // Returns a read-only copy, so callers never hold the mutable accumulator.
        return accounts.toList()
    }

    private fun clearCorruptedData(scidEnvironment: String) {
        try {
            val key = SharedDataStorage.getKeySharedAccounts(scidEnvironment)
            val uri = buildURI(context, key, scidEnvironment)
            // Passing no selection deletes whatever the provider maps to this key and environment
            // URI.
            context.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            Log.d(TAG, "Failed to clear corrupted data ${e}")
        }
    }

    private fun queryGameProvider(gamePackage: String, key: String, scidEnvironment: String): QueryResult {
        return try {
            val uri: Uri = buildURI(context, key, scidEnvironment, gamePackage)

            // A null cursor from the resolver is treated as having no data rather than as an
            // error.
            val cursor: Cursor = context.contentResolver.query(uri, null, null, null, null)
                ?: return QueryResult.Empty

            // use closes the cursor on every return@use path and on exceptions.
            cursor.use { c ->
                if (!c.moveToFirst()) {
                    return@use QueryResult.Empty
                }

                // Try to find the columns we expect
                val successIndex = c.getColumnIndex("success")
                val dataIndex = c.getColumnIndex("shared_accounts_value")

                // Missing columns or a non-success status both count as an unexpected structure
                if (successIndex < 0 || dataIndex < 0 || c.getInt(successIndex) != 1) {
                    Log.w(
                        TAG, "Unexpected cursor structure from $gamePackage - columns: ${
                            c.columnNames.joinToString()
                        }"
                    )
                    return@use QueryResult.UnexpectedStructure(c.columnNames.toList())
                }

                val data = c.getString(dataIndex)
                // Both null and "" map to Empty, so JSONArray never gets empty text.
                if (data.isNullOrEmpty()) {
                    return@use QueryResult.Empty
                }

                QueryResult.Success(data)
            }
        } catch (e: SecurityException) {
            QueryResult.SecurityError(e.message ?: "Security exception")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to query $gamePackage for key $key", e)
            QueryResult.QueryException(e)
        }
    }
}
