package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * One shrunk name that the callers use in three roles: a key-value store over SharedPreferences
 * (a, with c/b/d to read a text, read a time, drop a key), a logger (a(message, error)), and a
 * holder of related objects (a_3, b, c, d), each cast by its reader.
 */
public class x_2 {
    public SharedPreferences a;
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;

    public x_2() {
    }

    public x_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** The store over the app's private preference file of that name (AppBootstrap's config). */
    public x_2(android.content.Context context, String name) {
        this(context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
    }

    /** The text stored under key, or "" when there is none. */
    public String c(String key) {
        return a.getString(key, "");
    }

    /** The time (ms) stored under key, or 0 when there is none. */
    public long b(String key) {
        return a.getLong(key, 0L);
    }

    /** Drops the value stored under key. */
    public void d(String key) {
        a.edit().remove(key).commit();
    }

    /** Logs a failure, with its error when there is one. */
    public void a(String message, Throwable error) {
        Log.w("Storage", message, error);
    }
}
