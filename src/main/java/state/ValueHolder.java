package state;

/** A cached value of the given version: only a strictly higher version replaces it. */
public final class ValueHolder extends CacheState {
    public final Object value;

    public ValueHolder(Object value, int version) {
        super(version);
        this.value = value;
    }
}
