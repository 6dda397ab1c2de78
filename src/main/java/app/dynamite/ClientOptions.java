package app.dynamite;

import android.content.Context;

/**
 * Reports the two versions of a named module that ClientFactory chooses between: the one
 * bundled locally and the one available remotely (optionally forcing a fresh look-up).
 */
public interface ClientOptions {
    int getInitialDelay(Context context, String name);

    int getMaxDelay(Context context, String name, boolean force);
}
