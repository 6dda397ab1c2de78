/*
 * Stand-in for the absent protection runtime's string table: a hidden string comes back as a
 * placeholder that names its index (no decoder, no table of texts).
 */
package protection;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static void init() {
    }

    public static String decode(int index) {
        return FieldBinder.placeholder("decode", index);
    }

    public static String decrypt(int index) {
        return FieldBinder.placeholder("decrypt", index);
    }

    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
