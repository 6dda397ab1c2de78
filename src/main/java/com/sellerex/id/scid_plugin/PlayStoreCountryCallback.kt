package com.sellerex.id.scid_plugin

/**
 * Answer of PlayStoreCountryObserver: the Play Store's country code (null when the store returns no
 * billing config), or a message saying why there is none.
 */
interface PlayStoreCountryCallback {
    fun onCountryRetrieved(country: String?)

    fun onError(errorMessage: String)
}
