/*
 * Runs a suspend request that yields a StoredLocation and turns it into a cached response. When
 * cachePolicy is enabled, the request is skipped and the stored body comes back as a 304. On a
 * 200, the body is written into the cache directory under a file name taken from a response
 * header. A 304 reads the stored body, and any other status throws MessageException. fetch wraps
 * fetchAndCache and keeps only the body.
 */
package me

import app.storage.ScopedStorage
import cache.FileCache
import app.config.FileStore
import app.consent5.FlagHolder
import java.io.File
import app.location2.StoredLocation
import app.error.MessageException
import app.logging.LogSink
import app.util5.AppUtils

/**
 * Subclasses supply cacheKey, which picks the directory that a 200 response is written into.
 */
abstract class CachedResponseLoader internal constructor(logger: LogSink, storage: ScopedStorage, val cachePolicy: FlagHolder) : FileCache(logger, storage) {
    @Throws(MessageException::class)
    suspend fun fetchAndCache(request: suspend () -> StoredLocation): StoredLocation {
        // fully cached request
        if (cachePolicy.enabled) return StoredLocation(304, readFile(), emptyMap())
        val response = request()
        val code = response.version
        val headers = response.values
        // StoredLocation is read here as status in version, headers in values and body in key.
        val body: String = when (code) {
            200 -> if (code != 304) {
                // The header name is built at runtime and matched by exact, case-sensitive
                // equality; when no header matches, value becomes an empty string.
                val value = headers.entries.firstOrNull {
                    val cs = CharArray(4)
                    cs[0] = (0xfffff5ca.toInt() xor 0xfffff5af.toInt()).toChar()
                    cs[1] = (cs[0].code xor 0x11).toChar()
                    cs[2] = (cs[0].code xor 4).toChar()
                    cs[3] = (cs[0].code xor 2).toChar()
                    it.key == String(cs).intern()
                }?.value ?: ""
                val content = response.key
                // A blank or missing header value skips all file work, but the body is still
                // returned.
                if (!value.isBlank()) {
                    val key = cacheKey()
                    val dir = layout.buildKey(key)
                    val store = layout.store as FileStore
                    // deleteFile is called on the key's directory before mkdirs creates it again.
                    store.deleteFile(dir)
                    AppUtils.assertMainThread()
                    File(store.rootDir(), dir).mkdirs()
                    // Quotes are stripped from the header value, so a value of "abc" in quotes
                    // gives the path dir/abc.
                    val path = dir + "/" + value.replace("\"", "")
                    AppUtils.assertMainThread()
                    // runCatching swallows any failure while writing, so a failed write still
                    // returns the fresh body.
                    runCatching {
                        val target = File(store.rootDir(), path)
                        // The write happens only when the target's canonical parent is the cache
                        // directory itself; a value such as ../x or a/b resolves elsewhere and is
                        // skipped without error.
                        if (target.canonicalFile.parentFile == File(store.rootDir(), dir).canonicalFile) target.writeText(content)
                    }
                }
                content
            } else {
                val key = cacheKey()
                val cs = CharArray(22)
                cs[21] = (0x36c2 xor 0x36ff).toChar()
                cs[13] = (cs[21].code xor 0x5e).toChar()
                cs[19] = (cs[13].code xor 6).toChar()
                cs[6] = (cs[13].code xor 0x26).toChar()
                cs[10] = (cs[13].code xor 0x43).toChar()
                cs[2] = (cs[6].code xor 0x29).toChar()
                cs[7] = (cs[2].code xor 0x38).toChar()
                cs[0] = (cs[10].code xor 0x76).toChar()
                cs[14] = (cs[6].code xor 0x2d).toChar()
                cs[4] = (cs[19].code xor 1).toChar()
                cs[18] = (cs[2].code xor 7).toChar()
                cs[17] = (cs[2].code xor 0x4c).toChar()
                cs[20] = (cs[6].code xor 0x3c).toChar()
                cs[3] = (cs[18].code xor 2).toChar()
                cs[8] = (cs[19].code xor 0x24).toChar()
                cs[12] = (cs[19].code xor 4).toChar()
                cs[16] = (cs[4].code xor 0x5e).toChar()
                cs[11] = (cs[20].code xor 0x1a).toChar()
                cs[1] = (cs[18].code xor 0xa).toChar()
                cs[5] = (cs[14].code xor 0x48).toChar()
                cs[15] = (cs[7].code xor 0x31).toChar()
                cs[9] = (cs[16].code xor 0x7d).toChar()
                context.logDebug(String(cs).intern() + key, null)
                readFile()
            }
            // A server 304 returns the body read from the cache with the server's headers.
            304 -> readFile() // server cache hit
            else -> {
                val cs = CharArray(24)
                cs[5] = (0x4303 xor 0x436a).toChar()
                cs[6] = (cs[5].code xor 0xd).toChar()
                cs[21] = (cs[6].code xor 0xa).toChar()
                cs[7] = (cs[6].code xor 0x44).toChar()
                cs[0] = (cs[5].code xor 0x20).toChar()
                cs[23] = (cs[7].code xor 0x45).toChar()
                cs[19] = (cs[6].code xor 0x14).toChar()
                cs[9] = (cs[6].code xor 1).toChar()
                cs[4] = (cs[19].code xor 0x1c).toChar()
                cs[15] = (cs[6].code xor 0x44).toChar()
                cs[1] = (cs[15].code xor 0x4e).toChar()
                cs[16] = (cs[19].code xor 0x22).toChar()
                cs[22] = (cs[16].code xor 0x21).toChar()
                cs[8] = (cs[23].code xor 0x2b).toChar()
                cs[12] = (cs[15].code xor 0x4f).toChar()
                cs[2] = (cs[19].code xor 6).toChar()
                cs[17] = (cs[19].code xor 0x15).toChar()
                cs[10] = (cs[15].code xor 0x54).toChar()
                cs[14] = (cs[5].code xor 2).toChar()
                cs[3] = (cs[1].code xor 0xf).toChar()
                cs[18] = (cs[16].code xor 0x21).toChar()
                cs[11] = (cs[9].code xor 0x12).toChar()
                cs[13] = (cs[18].code xor 1).toChar()
                cs[20] = (cs[10].code xor 0x1b).toChar()
                // Any status other than 200 or 304, such as 500, ends here and its body is
                // dropped.
                throw MessageException(String(cs).intern(), null)
            }
        }
        // Keeps the server's status and headers alongside the chosen body.
        return StoredLocation(code, body, headers)
    }

    /**
     * Returns only the body string; errors from fetchAndCache pass through unchanged.
     */
    @Throws(MessageException::class)
    suspend fun fetch(request: suspend () -> StoredLocation): String = fetchAndCache(request).key
}
