/*
 * Looks up the Google Play store country through the Play Billing library and passes it, or an
 * error message, to a callback. All of the work starts during construction. It checks that the
 * Play Store is installed and enabled, builds a client, and starts a connection. A successful
 * setup then triggers a billing config query, whose country code is delivered before the
 * connection is closed. The owner can also call disconnect to drop the client early.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import android.content.pm.PackageManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams

class PlayStoreCountryObserver(
    private val context: Context,
    private val callback: PlayStoreCountryCallback
) {
    companion object {
        private const val GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending"
    }

    /**
     * Null when the Play Store is missing, when building failed, or after disconnect; the ?. calls
     * below then do nothing.
     */
    private var billingClient: BillingClient? = null

    init {
        // Without an installed and enabled Play Store no client is built, and the error reaches
        // the callback while the constructor is still running.
        if (isPlayStoreInstalled(context)) {
            try {
                billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    // Purchase updates are not used, only the store country is needed
                    .setListener { _, _ -> }
                    .build()

                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            // The config request is made only after setup reports OK, so it runs
                            // on a connected client.
                            queryBillingConfig(callback)
                        } else {
                            callback.onError("Failed to set up billingClient: ${billingResult.debugMessage}")
                        }
                    }

                    // Disconnects are ignored here: no reconnect is tried and the callback is not
                    // told.
                    override fun onBillingServiceDisconnected() {
                    }
                })
            } catch (e: Exception) {
                callback.onError("ScidPlugin: Failed to get app store country $e")
            }
        } else {
            callback.onError("ScidPlugin: Can't retrieve AppStore country as Google play store is not installed")
        }
    }

    private fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            // A Play Store that is installed but disabled, or reports no applicationInfo, counts
            // as not installed.
            context.packageManager.getPackageInfo(GOOGLE_PLAY_STORE_PACKAGE, 0).applicationInfo?.enabled == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun queryBillingConfig(callback: PlayStoreCountryCallback) {
        val params = GetBillingConfigParams.newBuilder().build()

        billingClient?.getBillingConfigAsync(params) { billingResult, billingConfig ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                callback.onError("Failed to retrieve billing config: " + billingResult.debugMessage)
            } else {
                // The country code is null when no billingConfig is returned, and it is passed on
                // unchanged.
                callback.onCountryRetrieved(billingConfig?.countryCode)
                disconnect()
            }
        }
    }

    fun disconnect() {
        // runCatching swallows any exception from endConnection, so the reference below is still
        // cleared.
        runCatching {
            billingClient?.endConnection()
        }
        billingClient = null
    }
}
