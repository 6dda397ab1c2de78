package app.billing;

/**
 * Supplies a value on request (a context, a client, ...); LazyValue calls it once and keeps the
 * answer.
 */
public interface ValueSource {
    Object get();
}
