package app.dynamite;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * A module loaded from Google Play services through the served DynamiteModule, and the questions
 * the callers ask about such modules.
 */
public final class DynamiteLoader {
    /** The policy the certificate check loads its module with: the Play services copy. */
    public static final DynamiteModule.VersionPolicy cacheEntries = DynamiteModule.PREFER_REMOTE;

    public final DynamiteModule module;

    private DynamiteLoader(DynamiteModule module) {
        this.module = module;
    }

    public static DynamiteLoader loadModule(Context context, DynamiteModule.VersionPolicy policy, String moduleId)
            throws LoadException {
        try {
            return new DynamiteLoader(DynamiteModule.load(context, policy, moduleId));
        } catch (DynamiteModule.LoadingException e) {
            throw new LoadException(e.getMessage(), e);
        }
    }

    public IBinder instantiateBinder(String className) throws LoadException {
        try {
            return this.module.instantiate(className);
        } catch (DynamiteModule.LoadingException e) {
            throw new LoadException(e.getMessage(), e);
        }
    }

    /** The version of the named module bundled with this app, 0 when there is none. */
    public static int getFlag(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
