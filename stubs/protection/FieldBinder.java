/*
 * Stand-in for the absent protection runtime (a native vendor library): it binds the fields that
 * the runtime fills natively. Fields of an R class get their ids from the resource table by the
 * field's name; static String fields that are still null get a placeholder naming the field,
 * which is no guess at the hidden text. Final fields are left as they are.
 */
package protection;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class FieldBinder {
    private FieldBinder() {
    }

    /**
     * The placeholder for hidden text number {@code index} of the table named {@code table}, such as
     * hidden_decode_0135: it names the entry only, and is long enough for the code that takes a
     * fixed number of bytes from a hidden string.
     */
    public static String placeholder(String table, int index) {
        return String.format(java.util.Locale.ROOT, "hidden_%s_%04d", table, index);
    }

    public static void bind(Class<?> cls) {
        Class<?> outer = cls.getEnclosingClass();
        boolean resources = outer != null && outer.getSimpleName().equals("R");
        Application app = ActivityThread.currentApplication();
        for (Field field : cls.getDeclaredFields()) {
            int mods = field.getModifiers();
            if (!Modifier.isStatic(mods) || Modifier.isFinal(mods)) {
                continue;
            }
            try {
                field.setAccessible(true);
                if (resources && field.getType() == int.class && app != null) {
                    Resources res = app.getResources();
                    int id = res.getIdentifier(field.getName(), cls.getSimpleName(), app.getPackageName());
                    if (id == 0) {
                        // a style such as Theme.Dialog stands in R as Theme_Dialog
                        id = res.getIdentifier(field.getName().replace('_', '.'), cls.getSimpleName(), app.getPackageName());
                    }
                    field.setInt(null, id);
                } else if (field.getType() == String.class && field.get(null) == null) {
                    field.set(null, cls.getSimpleName() + "." + field.getName());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
