/*
 * Resolves a cached file for a key that each subclass supplies. cacheKey names the entry, and
 * ScopedStorage.buildKey turns it into a directory path. getCachedValue takes the first name that
 * FileStorage lists there and quotes it. buildEntries exposes that name as a one-entry map, while
 * readFile strips it back to a bare name and reads the file under the storage directory. readFile
 * throws FallbackException when the read yields nothing, and all three methods need layout.store
 * to be a FileStorage.
 */
package cache

import app.config.FileStorage
import app.error.FallbackException
import app.util5.AppUtils
import app.logging.LogSink
import app.storage.ScopedStorage
import java.io.File

/**
 * The constructor is internal, so subclasses can only be created within this module.
 */
abstract class FileCache internal constructor(
    @JvmField val context: LogSink,
    @JvmField internal val layout: ScopedStorage,
) {

    /**
     * Each public method calls this again, so a key that changes between calls changes which
     * directory is consulted.
     */
    abstract fun cacheKey(): String

    // Returns the first stored entry for the current key wrapped in quotes, or an empty string.
    fun getCachedValue(): String {
        val key2 = cacheKey()
        val basePath = layout.buildKey(key2)

        // The cast throws ClassCastException if the store is another kind; a null listing and an
        // empty listing both give null here.
        val first =
            (layout.store as FileStorage)
                .listFiles(basePath)
                ?.firstOrNull()

        val quoted =
            if (first != null) {
                val cs = charArrayOf((0x1c1b xor 0x1c39).toChar())
                // The one-character prefix comes from the XOR above and the closing quote is a
                // literal, so a listed name a.txt ends up as that prefix, then a.txt, then a
                // quote.
                String(cs).intern() + first + '"'
            } else {
                null
            }

        // An empty string stands for nothing listed, and buildEntries treats it as blank.
        return quoted ?: String(CharArray(0)).intern()
    }

    fun buildEntries(): Map<String, String> {
        val value = getCachedValue()
        // A blank value gives an empty map rather than a map holding an empty string.
        return if (value.isBlank()) {
            emptyMap()
        } else {
            val cs = CharArray(13)
            cs[0] = (0x360f xor 0x3646).toChar()
            cs[2] = (cs[0].code xor 0x64).toChar()
            cs[10] = (cs[2].code xor 0x59).toChar()
            cs[11] = (cs[2].code xor 0x4e).toChar()
            cs[5] = (cs[0].code xor 0x27).toChar()
            cs[12] = (cs[2].code xor 0x45).toChar()
            cs[9] = (cs[0].code xor 0x28).toChar()
            cs[7] = (cs[0].code xor 0x64).toChar()
            cs[1] = (cs[5].code xor 8).toChar()
            cs[8] = (cs[12].code xor 0x25).toChar()
            cs[3] = (cs[8].code xor 3).toChar()
            cs[4] = (cs[8].code xor 0x22).toChar()
            cs[6] = (cs[8].code xor 0x28).toChar()
            // The single key is the 13-character text assembled above, and the value is the quoted
            // name exactly as getCachedValue returned it.
            mapOf(String(cs).intern() to value)
        }
    }

    @Throws(FallbackException::class)
    fun readFile(): String {
        val key2 = cacheKey()
        val fileName = getCachedValue()
        // Only the text after the last '/' of the cached value is appended, without the quotes
        // getCachedValue puts around the stored name. An empty value leaves the path ending in "/".
        val relativePath = layout.buildKey(key2) + "/" + fileName.substringAfterLast('/').removeSurrounding("\"")

        val storage = layout.store as FileStorage

        val result =
            runCatching {
                AppUtils.assertMainThread()
                val base = storage.directory
                File(base, relativePath).readText()
            }.getOrNull()

        if (result != null) {
            return result
        }

        val cs = CharArray(32)
        cs[4] = (0x6d4 xor 0x6b1).toChar()
        cs[28] = (cs[4].code xor 0).toChar()
        cs[18] = (cs[28].code xor 8).toChar()
        cs[2] = (cs[18].code xor 4).toChar()
        cs[1] = (cs[2].code xor 8).toChar()
        cs[23] = (cs[28].code xor 0xd).toChar()
        cs[30] = (cs[4].code xor 0x5f).toChar()
        cs[5] = (cs[28].code xor 1).toChar()
        cs[27] = (cs[28].code xor 0xe).toChar()
        cs[22] = (cs[5].code xor 7).toChar()
        cs[25] = (cs[18].code xor 0x41).toChar()
        cs[0] = (cs[28].code xor 0x23).toChar()
        cs[9] = (cs[1].code xor 0x41).toChar()
        cs[3] = (cs[0].code xor 0x2a).toChar()
        cs[26] = (cs[25].code xor 0xc).toChar()
        cs[31] = (cs[0].code xor 0x66).toChar()
        cs[10] = (cs[27].code xor 0x19).toChar()
        cs[14] = (cs[9].code xor 0).toChar()
        cs[6] = (cs[4].code xor 0x45).toChar()
        cs[8] = (cs[2].code xor 6).toChar()
        cs[15] = (cs[1].code xor 7).toChar()
        cs[11] = (cs[22].code xor 6).toChar()
        cs[21] = (cs[3].code xor 0xd).toChar()
        cs[12] = (cs[3].code xor 0xd).toChar()
        cs[20] = (cs[21].code xor 2).toChar()
        cs[13] = (cs[26].code xor 0x44).toChar()
        cs[7] = (cs[21].code xor 0x15).toChar()
        cs[19] = (cs[20].code xor 0x43).toChar()
        cs[29] = (cs[12].code xor 0x18).toChar()
        cs[24] = (cs[3].code xor 9).toChar()
        cs[17] = (cs[26].code xor 0x4f).toChar()
        cs[16] = (cs[18].code xor 0x1f).toChar()

        // The message is the 32-character text assembled above followed by the key, and no cause
        // is attached.
        throw FallbackException(
            String(cs).intern() + key2,
            null,
        )
    }

    companion object
}
