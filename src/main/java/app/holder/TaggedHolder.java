package app.holder;

import android.content.SharedPreferences;

import dispatch.DelegateHolder;

/**
 * One holder type with several roles; kind records which one. In its store role the target is a
 * DelegateHolder over the support SDK's preference file, and the put methods write into it.
 */
public final class TaggedHolder {
    public final int kind;
    public final Object target;

    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private SharedPreferences preferences() {
        return (SharedPreferences) ((DelegateHolder) this.target).target;
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString(key, value);
        // Retried once if the first commit fails, as removePreference does.
        if (!editor.commit()) {
            editor.commit();
        }
    }

    public final void putInt(int value, String key) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt(key, value);
        if (!editor.commit()) {
            editor.commit();
        }
    }

    /** The stored push token; empty when none was stored. */
    public final String getPushToken() {
        return ((DelegateHolder) this.target).getStringPreference("push_token");
    }
}
