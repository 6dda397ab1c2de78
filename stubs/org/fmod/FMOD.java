/*
 * Stand-in for the FMOD audio engine's Java side (org.fmod.FMOD, not served): init keeps the
 * application context that the engine's native side reads (assets, audio service), close lets it
 * go. The audio output itself is org.fmod.AudioDevice in the tree.
 */
package org.fmod;

import android.content.Context;

public final class FMOD {
    private static Context context;

    private FMOD() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void close() {
        context = null;
    }

    public static boolean checkInit() {
        return context != null;
    }
}
