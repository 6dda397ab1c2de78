package app.reflect;

/**
 * Joins PropertyGetter and Descriptor without declaring any members of its own.
 */
public interface ReflectPropertyAccessor extends PropertyGetter, Descriptor {}
