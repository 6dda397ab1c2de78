package d5;

/** A Drive metadata field of value type T, known by the bundle key {@code name}. */
public class MetadataField<T> {
    public final String name;

    public MetadataField(String name) {
        this.name = name;
    }
}
