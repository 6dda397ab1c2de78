/*
 * Turns a list of JSON array strings into one account list by parsing each string with
 * IdAccount.parse, joining the results and dropping repeats.
 */
package com.sellerex.id.scid_plugin

import org.json.JSONArray
import org.json.JSONException

class ParseSharedAccountsFunction : Function1<@JvmSuppressWildcards List<String>, @JvmSuppressWildcards List<IdAccount>> {
  override fun invoke(p1: List<String>): List<IdAccount> {
    p1.toString()
    val accounts = arrayListOf<IdAccount>()
    // Entries that are not valid JSON contribute no accounts.
    p1.map {
      try {
        IdAccount.parse(JSONArray(it))
      } catch (e: JSONException) {
        emptyList<IdAccount>()
      }
    }.forEach { accounts.addAll(it) }
    // Repeats are judged by IdAccount equality, and the first occurrence keeps its place.
    return accounts.distinct()
  }

  companion object {
    @JvmField
    val INSTANCE = ParseSharedAccountsFunction()
  }
}
