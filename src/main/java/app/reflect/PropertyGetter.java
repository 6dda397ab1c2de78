package app.reflect;

import kotlin.jvm.functions.Function1;

/**
 * Reads a property from a receiver. As a Function1, it can also be passed wherever a one-argument
 * function is expected.
 */
public interface PropertyGetter extends Descriptor, Function1 {
    Object get(Object receiver);
    void invalidate();
}
