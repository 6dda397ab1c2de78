/* Stand-in for the absent protection runtime's resource binding (see protection.FieldBinder). */
package runtime;

import protection.FieldBinder;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static void bindFields(Class<?> cls, int table) {
        FieldBinder.bind(cls);
    }
}
