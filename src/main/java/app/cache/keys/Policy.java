package app.cache.keys;

/**
 * The policy a QueryRequest is served under; every request uses DEFAULT.
 */
public enum Policy {
    DEFAULT
}
