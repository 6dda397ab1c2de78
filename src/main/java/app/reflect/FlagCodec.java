package app.reflect;

/**
 * Common base of the reflective callables (ReflectCallable, ReflectFunction); their callers use no
 * member of it.
 */
public interface FlagCodec {}
