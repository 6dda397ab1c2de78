package app.component;

/**
 * The key of a type a component provides or requests: the class it stands for. Keys of the same
 * class are equal.
 */
public final class ClassKey {
    public final Class type;

    public ClassKey(Class type) {
        this.type = type;
    }

    public static ClassKey of(Class type) {
        return new ClassKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && type.equals(((ClassKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
