package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel

/**
 * Creates success callback for loading shared accounts.
 * Maps accounts to JSON maps and returns them.
 */
internal class SharedAccountsSuccessHandler(private val result: MethodChannel.Result) : (Context, List<IdAccount>) -> Unit {
    override fun invoke(context: Context, accounts: List<IdAccount>) {
        // Accounts are sent as jsonMap values in the same order; an empty list stays empty.
        val jsonAccounts = accounts.map { it.jsonMap() }
        result.success(jsonAccounts)
    }
}
