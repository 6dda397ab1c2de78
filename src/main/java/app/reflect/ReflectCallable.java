package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * Reflective view of a callable: its name, signature, modifiers, and invocation by position or by
 * argument map.
 */
public interface ReflectCallable extends FlagCodec {
    String getName();

    Object call(Object... args);

    Object callBy(Map args);

    kotlin.reflect.KType getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    List getParameters();
}
