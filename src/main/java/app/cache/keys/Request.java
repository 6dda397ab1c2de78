package app.cache.keys;

/**
 * Common type of the cache queries (QueryRequest); its callers only compare, hash and print
 * requests, so it declares no members of its own.
 */
public abstract class Request {
}
