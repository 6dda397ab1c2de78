package app.cache.keys;

/**
 * The options a CacheEntryKey carries; the key only compares, hashes and prints them, so this
 * declares no members of its own.
 */
public abstract class Options {
}
