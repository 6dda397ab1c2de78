/*
 * Builds namespace-scoped storage names: a fixed six-character prefix or a fixed
 * fourteen-character root, each followed by the namespace. CleanupStorageAction keeps only the
 * file named by buildPrefix, so changing it changes what survives cleanup.
 */
package app.storage

import app.config.RecaptchaConfig
import app.flow.RequestBroker

internal class ScopedStorage(val store: RecaptchaConfig, private val settings: RequestBroker) {

    /**
     * A null value is appended as the text null.
     */
    var namespace: String? = null

    fun buildPrefix(): String {
        val chars = CharArray(6)
        // Each character derives from one assigned earlier, so this order must hold.
        chars[1] = (0xcea xor 0xc9e).toChar()
        chars[4] = (chars[1].code xor 7).toChar()
        chars[3] = (chars[4].code xor 0x14).toChar()
        chars[5] = (chars[1].code xor 0x59).toChar()
        chars[2] = (chars[3].code xor 6).toChar()
        chars[0] = (chars[3].code xor 2).toChar()
        return StringBuilder(String(chars).intern()).append(namespace).toString()
    }

    /**
     * Namespace n and key k give the prefix, then n, a slash, then k.
     */
    fun buildKey(key: String): String {
        return "${buildPrefix()}/$key"
    }

    fun buildRoot(): String {
        val chars = CharArray(14)
        // Same scheme as buildPrefix: later characters depend on earlier ones.
        chars[10] = (0x5ac xor 0x5c5).toChar()
        chars[8] = (chars[10].code xor 8).toChar()
        chars[12] = (chars[10].code xor 0xe).toChar()
        chars[9] = (chars[10].code xor 0xe).toChar()
        chars[6] = (chars[10].code xor 0x1a).toChar()
        chars[4] = (chars[12].code xor 0x14).toChar()
        chars[5] = (chars[6].code xor 0x5e).toChar()
        chars[1] = (chars[12].code xor 0x13).toChar()
        chars[0] = (chars[5].code xor 0x48).toChar()
        chars[3] = (chars[8].code xor 6).toChar()
        chars[13] = (chars[9].code xor 0x4a).toChar()
        chars[7] = (chars[0].code xor 0x11).toChar()
        chars[11] = (chars[7].code xor 0x1a).toChar()
        chars[2] = (chars[6].code xor 0x12).toChar()
        return StringBuilder(String(chars).intern()).append(namespace).toString()
    }

    companion object
}
