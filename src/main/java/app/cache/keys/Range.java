package app.cache.keys;

/**
 * The range a QueryRequest covers; the request only compares, hashes and prints it, so this
 * declares no members of its own.
 */
public abstract class Range {
}
