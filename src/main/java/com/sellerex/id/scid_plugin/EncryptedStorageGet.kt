package com.sellerex.id.scid_plugin

/**
 * Creates a block that reads a value from encrypted storage.
 */
internal class EncryptedStorageGet(private val key: String, private val plugin: PlatformInterfacePlugin) : () -> String? {
    /**
     * Yields null without reading anything when plugin.encryptedStorage is null.
     */
    override fun invoke(): String? = plugin.encryptedStorage?.get(key)
}
