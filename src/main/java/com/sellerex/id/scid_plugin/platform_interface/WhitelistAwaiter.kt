package com.sellerex.id.scid_plugin.platform_interface

import android.content.Context
import com.sellerex.id.scid_plugin.SharedDataWhitelist

/**
 * Wait for the whitelist to be loaded.
 */
suspend fun awaitWhitelist(context: Context) {
    // The result of awaitLoaded is discarded, so callers cannot tell completion from timeout.
    val whitelist = SharedDataWhitelist.getInstance(context)
    // Wait for whitelist to be ready (with 3 second timeout)
    whitelist.awaitLoaded(3000)
}
