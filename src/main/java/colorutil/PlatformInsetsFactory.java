package colorutil;

import android.graphics.Insets;

/**
 * Builds the platform's Insets value (API 29 and later).
 */
public final class PlatformInsetsFactory {
    private PlatformInsetsFactory() {
    }

    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
