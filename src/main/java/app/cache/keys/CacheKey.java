package app.cache.keys;

/**
 * Common type of the cache-entry keys (CacheEntryKey); its callers only compare, hash and print
 * keys, so it declares no members of its own.
 */
public abstract class CacheKey {
}
