package holders;

/** A value handed on as it is (the clipboard label of features.CopyableText is one). */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
