package network

import app.cache.etag.EtagCache
import logging.Logger
import storage.EtagCacheStorage

/** An etag cache whose responses always come from the network (EtagCache.isNetworkOnly). */
internal abstract class NetworkOnlyEtagCache(logger: Logger, etagCacheStorage: EtagCacheStorage) :
    EtagCache(logger, etagCacheStorage)
