package storage;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks for the storage and location helpers.
 */
public final class ExternalStorageHelper {
    private ExternalStorageHelper() {
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
