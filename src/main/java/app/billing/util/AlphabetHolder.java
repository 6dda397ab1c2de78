package app.billing.util;

/**
 * A source of one value (LazyProvider wraps one and caches what get() returns).
 */
public interface AlphabetHolder {
    Object get();
}
