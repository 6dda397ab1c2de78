package app.reflect;

/**
 * Common base that ReflectFunction joins with FlagCodec; its callers use no member of it.
 */
public interface SessionStore {}
