package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context helpers that work the same on every API level.
 */
public final class ContextPermissions {
    private ContextPermissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
