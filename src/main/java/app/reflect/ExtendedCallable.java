package app.reflect;

import runtime.CallableMember;

/**
 * Adds function-only modifier queries on top of ReflectCallable and CallableMember.
 */
public interface ExtendedCallable extends ReflectCallable, CallableMember {
    boolean isInline();

    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    boolean isSuspend();
}
