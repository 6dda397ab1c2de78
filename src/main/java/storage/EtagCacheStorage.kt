package storage

/**
 * Where the etag caches keep their responses: [fileStorage] is the cache's file storage, and each
 * cache key has its own directory in it, named after the key, holding one file named for the etag.
 */
class EtagCacheStorage(val fileStorage: Any) {
    fun cacheDirectoryPath(cacheKey: String): String = cacheKey
}
