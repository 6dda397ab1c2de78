package app.callbacks;


/**
 * Takes three arguments; both arguments and result are untyped Objects, so callers must cast.
 */
public interface TriFunction extends kotlin.Function<Object> {

    /**
     * Applies this function to the given arguments.
     *
     * @param first  the first function argument
     * @param second the second function argument
     * @param third  the third function argument
     * @return the function result
     */
    Object apply(
        Object first,
        Object second,
        Object third
    );

}
