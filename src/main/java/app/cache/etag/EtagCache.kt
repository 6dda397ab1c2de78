/*
 * Reads an HTTP response body cached on disk in a per-key directory, where subclasses supply the
 * key through getCacheKey. The etag and a max age are both encoded in the stored file's name,
 * split by "@#$". getQuotedEtag lists that directory on every call and feeds the other three
 * methods: readCachedBody opens the file, getRequestHeaders builds If-None-Match from the first
 * part, and getCacheMaxAge parses the second.
 */
package app.cache.etag

import app.errors.ConsentException
import app.config.FileStorage as LocalFileStorage
import logging.Logger
import network.NetworkOnlyEtagCache
import storage.EtagCacheStorage
import java.io.File

internal abstract class EtagCache(
    val logger: Logger,
    val etagCacheStorage: EtagCacheStorage
) {

    fun readCachedBody(): String {
        val cacheKey = getCacheKey()
        val etagValue = getQuotedEtag()

        // Quotes are stripped and slashes become underscores, so the quoted "W/abc" maps to the
        // file name W_abc.
        val etagFileName = etagValue.replace("\"", "").replace("/", "_")
        val fileRelativePath = "${etagCacheStorage.cacheDirectoryPath(cacheKey)}/$etagFileName"
        val fileStorage = etagCacheStorage.fileStorage as LocalFileStorage
        // Any read failure, including a missing file or root, becomes a ConsentException naming
        // the key.
        return runCatching { File(fileStorage.rootDir(), fileRelativePath).readText() }.getOrNull()
            ?: throw ConsentException("Failed to read from cache, key: $cacheKey", null)
    }

    /**
     * For a stored name abc@#$3600 this yields If-None-Match: "abc"; with no file the etag is
     * blank and no header is sent.
     */
    fun getRequestHeaders(): Map<String, String> = getQuotedEtag()
        .replace("\"", "")
        .split("@#$")[0]
        .let {
            if (it.isBlank()) {
                emptyMap()
            } else {
                mapOf("If-None-Match" to "\"$it\"")
            }
        }

    // The stored etag is the first file name inside the cache directory of the key
    fun getQuotedEtag(): String = (etagCacheStorage.fileStorage as LocalFileStorage)
        .listFiles(etagCacheStorage.cacheDirectoryPath(getCacheKey()))
        ?.firstOrNull()
        ?.let { "\"$it\"" }
        ?: ""

    /**
     * For abc@#$3600 this returns 3600; a missing separator makes index 1 throw and a non-numeric
     * part parses to null, and both give 0.
     */
    fun getCacheMaxAge(): Long = try {
        getQuotedEtag()
            .replace("\"", "")
            .split("@#$")[1]
            .toLongOrNull()
    } catch (e: Exception) {
        null
    } ?: 0

    abstract fun getCacheKey(): String

    /**
     * True only for NetworkOnlyEtagCache instances unless a subclass overrides it.
     */
    open val isNetworkOnly: Boolean
        get() = this is NetworkOnlyEtagCache

    companion object
}
