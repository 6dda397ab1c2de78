package app.component;

/**
 * A type a component requests from the others (ConfigBuilder.accept), known by its key. Requests
 * of the same key are equal.
 */
public final class Request {
    public final ClassKey key;

    public Request(ClassKey key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Request && key.equals(((Request) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
