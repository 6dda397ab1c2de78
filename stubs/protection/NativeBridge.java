/* Stand-in for the absent protection runtime's class registration (see FieldBinder). */
package protection;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static void register(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }

    public static void initStatics(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }

    public static void initClass(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }
}
