package com.sellerex.id.scid_plugin

/**
 * Creates a block that writes a value to encrypted storage.
 */
internal class EncryptedStoragePut(private val key: String, private val value: String, private val plugin: PlatformInterfacePlugin) : () -> Unit? {
    /**
     * Writes nothing and returns null when encryptedStorage is null; otherwise returns Unit.
     */
    override fun invoke(): Unit? = plugin.encryptedStorage?.put(key, value)
}
