package nf;

/**
 * The box of a finished suspend call's result (kotlin.Result's shape): the continuation frames wrap
 * what the resumed call returned, a value or a failure, in it.
 */
public final class n_2<T> {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }
}
