package app.reflect;

/**
 * Adds function-only modifier queries on top of ReflectCallable and kotlin's Function.
 */
public interface ExtendedCallable extends ReflectCallable, kotlin.Function {
    boolean isInline();

    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    boolean isSuspend();
}
