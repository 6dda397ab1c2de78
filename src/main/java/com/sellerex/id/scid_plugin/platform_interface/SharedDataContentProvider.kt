package com.sellerex.id.scid_plugin.platform_interface

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.sellerex.id.scid_plugin.SharedDataStorage
import com.sellerex.id.scid_plugin.SharedDataWhitelist
import com.sellerex.id.scid_plugin.validatePackage
import kotlinx.coroutines.runBlocking

/**
 * The content-provider form of the shared data: content://<package>.scid_plugin.shared_data/data/<key>?env=<env>.
 * A query answers one row (success, shared_accounts_value) with the value stored under the key, to this
 * app itself or to a whitelisted package whose signing certificate matches; others get no row. Insert
 * and delete change this app's own store and are taken only from this app.
 */
class SharedDataContentProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    private fun keyOf(uri: Uri): String? {
        val segments = uri.pathSegments
        return if (segments.size == 2 && segments[0] == "data") segments[1] else null
    }

    private fun callerIsSelf(): Boolean = callingPackage == null || callingPackage == context?.packageName

    private fun callerIsTrusted(context: Context): Boolean {
        val caller = callingPackage ?: return true
        if (caller == context.packageName) return true
        val whitelist = runBlocking { SharedDataWhitelist.getInstance(context).awaitLoaded(WHITELIST_WAIT_MS) } ?: return false
        val fingerprint = whitelist[caller] ?: return false
        return validatePackage(context, caller, fingerprint)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val context = context ?: return null
        val key = keyOf(uri) ?: return null
        if (!callerIsTrusted(context)) {
            throw SecurityException("Caller is not allowed to read shared data")
        }
        val cursor = MatrixCursor(arrayOf(COLUMN_SUCCESS, COLUMN_VALUE))
        cursor.addRow(arrayOf<Any?>(1, SharedDataStorage.getInstance(context).getString(key)))
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val context = context ?: return null
        val key = keyOf(uri) ?: return null
        if (!callerIsSelf()) {
            throw SecurityException("Only this app writes its shared data")
        }
        SharedDataStorage.getInstance(context).putString(key, values?.getAsString(COLUMN_VALUE_IN))
        return uri
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        if (insert(uri, values) != null) 1 else 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val context = context ?: return 0
        val key = keyOf(uri) ?: return 0
        if (!callerIsSelf()) {
            throw SecurityException("Only this app deletes its shared data")
        }
        SharedDataStorage.getInstance(context).putString(key, null)
        return 1
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        const val COLUMN_SUCCESS = "success"
        const val COLUMN_VALUE = "shared_accounts_value"
        private const val COLUMN_KEY_IN = "key"
        private const val COLUMN_VALUE_IN = "value"
        private const val WHITELIST_WAIT_MS = 3000L

        /** The provider authority of [gamePackage], or of this app when it is null. */
        @JvmStatic
        fun getAuthority(context: Context, gamePackage: String?): String =
            "${gamePackage ?: context.packageName}.scid_plugin.shared_data"

        @JvmStatic
        fun getContentValuesForKeyValue(key: String, value: String?): ContentValues =
            ContentValues().apply {
                put(COLUMN_KEY_IN, key)
                put(COLUMN_VALUE_IN, value)
            }
    }
}
