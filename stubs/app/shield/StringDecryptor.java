/*
 * Stand-in for the absent protection runtime's second string table and field binding: a hidden
 * string comes back as a placeholder that names its index (see protection.FieldBinder).
 */
package app.shield;

import protection.FieldBinder;

public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(int index) {
        return FieldBinder.placeholder("decrypt", index);
    }

    public static void initFields(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }

    public static void prepare(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }

    public static void decryptFields(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }
}
