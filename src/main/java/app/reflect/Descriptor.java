package app.reflect;

/**
 * Common type of the reflective property views (PropertyGetter, ReflectPropertyAccessor); their
 * callers use no member of it.
 */
public interface Descriptor {}
