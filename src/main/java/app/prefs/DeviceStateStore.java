package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.bridge.TypedHolder;
import app.holder.TaggedHolder;

import dispatch.DelegateHolder;

/**
 * The device-state half of the app's private preferences: the same file that PreferenceStore
 * opens (read through prefs, written through the holder a), plus the holder of the stored
 * key/value config that AppBootstrap builds.
 */
public final class DeviceStateStore {
    public final SharedPreferences prefs;
    public final TypedHolder storage;
    public final TaggedHolder a;

    public DeviceStateStore(Application application, TypedHolder storage) {
        String name = PreferenceStore.fileName();
        this.prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.storage = storage;
        this.a = new TaggedHolder(new DelegateHolder(application, name), 0);
    }
}
