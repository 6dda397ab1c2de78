package com.google.android.material.datepicker;

import java.io.File;

import app.bridge.TypedHolder;

/**
 * A support-chat store (one shrunk class, two roles; the material library has no such class).
 *
 * As the page-resource cache (AppBootstrap.getCacheStore, HelpCenterFragment's cacheHelper): the
 * files live under cacheDir/helpshift/resource_cache/scope; a() makes that folder, o(path) says
 * whether a request path is one the cache keeps, file(path) is where it is kept.
 *
 * As the chat's dialog helper (AppBootstrap.dialogHelper, built by the install task): h holds the
 * open chat fragment (a WeakReference), n/k write and read counters in the chat's config store
 * (buffer.value), i() is the unread count the chat page last reported. Other callers add the
 * members they use.
 */
public final class c_2 {
    // Cache role.
    public final Object config;
    public final Object registry;
    public final Object crypto;
    public final String cacheDir;
    public final String key;
    public final String label;
    public final String scope;

    // Dialog-helper role.
    public final Object buffer;
    public final Object coordinator;
    public final Object reporter;
    public final Object executors;
    public final Object preferenceStore;
    public Object h = new java.lang.ref.WeakReference<>(null);
    public Object d;
    public Object e_2;
    public volatile int unread;

    public c_2(Object config, Object registry, Object crypto, String cacheDir, String key, String label, String scope) {
        this.config = config;
        this.registry = registry;
        this.crypto = crypto;
        this.cacheDir = cacheDir;
        this.key = key;
        this.label = label;
        this.scope = scope;
        this.buffer = null;
        this.coordinator = null;
        this.reporter = null;
        this.executors = null;
        this.preferenceStore = null;
    }

    public c_2(Object buffer, Object coordinator, Object reporter, Object executors, Object preferenceStore) {
        this.buffer = buffer;
        this.coordinator = coordinator;
        this.reporter = reporter;
        this.executors = executors;
        this.preferenceStore = preferenceStore;
        this.config = null;
        this.registry = null;
        this.crypto = null;
        this.cacheDir = null;
        this.key = null;
        this.label = null;
        this.scope = null;
    }

    private File folder() {
        return new File(cacheDir, "helpshift" + File.separator + "resource_cache" + File.separator + scope);
    }

    /** Makes the cache folder (once per client, before the first lookup). */
    public void a() {
        folder().mkdirs();
    }

    /** True for the static page resources the cache keeps (scripts, styles, fonts, images). */
    public boolean o(String path) {
        if (path == null) {
            return false;
        }
        String p = path.toLowerCase(java.util.Locale.ROOT);
        return p.endsWith(".js") || p.endsWith(".css") || p.endsWith(".woff") || p.endsWith(".woff2")
                || p.endsWith(".ttf") || p.endsWith(".png") || p.endsWith(".svg");
    }

    /** Where the resource of that path is kept. */
    public File file(String path) {
        return new File(folder(), path.replace('/', '_'));
    }

    private com.google.firebase.messaging.x_2 store() {
        return (com.google.firebase.messaging.x_2) ((TypedHolder) buffer).value;
    }

    /** Stores value (an Integer or a String) under key in the chat's config store. */
    public void n(Object value, String key) {
        android.content.SharedPreferences.Editor editor = store().a.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        if (!editor.commit()) {
            editor.commit();
        }
    }

    /** The value stored under key: an Integer when the default is one, else the text; def when absent. */
    public Object k(Object def, String key) {
        android.content.SharedPreferences prefs = store().a;
        if (!prefs.contains(key)) {
            return def;
        }
        if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        }
        return prefs.getString(key, def == null ? null : def.toString());
    }

    /** The unread count the chat page last reported. */
    public int i() {
        return unread;
    }

    /** In the dialog-helper role: the holder of the app's push token (its loadCachedValue()). */
    public Object a_4;
    /** In the dialog-helper role: the backend sender (an app.database.core.PushSender). */
    public Object c;

    /**
     * Whether a user is logged in (the config store holds "user_data"): only then is the push
     * token registered, and the unread count may be asked for every minute instead of every five.
     */
    public boolean p() {
        return !store().c("user_data").isEmpty();
    }

    /**
     * The parameters that go with the push token to the backend: the logged-in user's fields
     * ("user_data") and the install's platform id.
     */
    public java.util.HashMap e() {
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        com.google.firebase.messaging.x_2 store = store();
        String user = store.c("user_data");
        if (!user.isEmpty()) {
            try {
                org.json.JSONObject userData = new org.json.JSONObject(user);
                for (java.util.Iterator<String> keys = userData.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, userData.get(key));
                }
            } catch (org.json.JSONException e) {
                // An unreadable user record sends no user fields.
            }
        }
        params.put("platformId", store.c("platform_id"));
        return params;
    }

    /** Whether the push token has been registered with the backend ("push_token_synced", set by TaskCallback 19). */
    public boolean m() {
        return "true".equals(store().c("push_token_synced"));
    }

    /** In the cache role: the folder of the cached page resources (the chat's clear-data event deletes it). */
    public File j() {
        return folder();
    }
}
