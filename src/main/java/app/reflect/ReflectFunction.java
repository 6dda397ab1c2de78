package app.reflect;

/**
 * Joins SessionStore and FlagCodec without declaring any members of its own.
 */
public interface ReflectFunction extends SessionStore, FlagCodec {}
