package contentsupport;

import android.content.Context;

import java.io.File;

/**
 * Context helpers for storage locations.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * The app-specific cache directories on every shared or removable storage volume; an entry is
     * null where its volume is not mounted.
     */
    public static File[] getExternalCacheDirs(Context context) {
        return context.getExternalCacheDirs();
    }
}
