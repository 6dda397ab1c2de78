package futures;

/** Settles one pending result: with a value, or with the failure that kept it from coming. */
public interface ResultCompleter {
    void complete(Object value);

    void fail(Throwable failure);
}
