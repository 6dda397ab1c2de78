package com.google.firebase.messaging;

import android.content.SharedPreferences;

import app.strings4.MessageStore;

/**
 * A string kept in the measurement's preferences (app.strings4.MessageStore) under a key: read once
 * and then served from memory; writes go to both.
 */
public final class o_2 {
    public final MessageStore store;
    public final String key;
    public boolean loaded;
    public String value;

    public o_2(MessageStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String read() {
        if (!loaded) {
            loaded = true;
            value = store.getPrefs().getString(key, null);
        }
        return value;
    }

    /** Stores value (null removes it). */
    public void set(String value) {
        SharedPreferences.Editor editor = store.getPrefs().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
        this.value = value;
        this.loaded = true;
    }

    public void clear(String value) {
        set(value);
    }

    public void setLastUrl(String url) {
        set(url);
    }

    /** Reads the stored value again on next read. */
    public void refresh() {
        loaded = false;
    }
}
