/*
 * Passes one argument to one of several handlers, chosen by a fixed integer selector, and casts
 * the argument to the type that handler takes.
 */
package com.sellerex.titan.usercentrics

import app.errors.CauseException
import com.sellerex.id.scid_plugin.IdAccount
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent

// One function object shared by several callbacks; the selector picks which body runs.
class DispatchFunction(@JvmField val selector: Int) : (Any?) -> Any? {
    /**
     * A wrongly typed argument for selectors 0, 1, 2 or 27 throws ClassCastException, and a
     * selector outside 0..27, such as -1, returns whether the argument is null.
     */
    override fun invoke(p1: Any?): Any? =
        when (this.selector) {
            0 -> UsercentricsSDK.resetOnFailure(p1 as CauseException)
            1 -> UsercentricsSDK.formatConsent(p1 as UsercentricsServiceConsent)
            2 -> UsercentricsSDK.resetOnStatus(p1 as UsercentricsReadyStatus)
            @Suppress("UNCHECKED_CAST")
            27 -> IdAccount.fromMap(p1 as Map<String, String>)
            in 3..26 -> null
            else -> p1 == null
        }
}
