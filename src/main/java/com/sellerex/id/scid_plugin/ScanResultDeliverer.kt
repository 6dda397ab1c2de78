/*
 * Hands the given string unchanged to the receiver's fenreNoCallback.
 */
package com.sellerex.id.scid_plugin

internal suspend fun FenreNo.deliverScanResult(string: String) {
    fenreNoCallback.invoke(string)
}
