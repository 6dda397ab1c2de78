package app.core;

/**
 * Common base of the immutable parameter sets of this package (Span); its callers use no member of
 * it beyond Object's.
 */
public abstract class Base {
}
