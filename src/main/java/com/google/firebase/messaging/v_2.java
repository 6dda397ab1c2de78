package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * The support chat's executor group (AppBootstrap.executors): a is the parallel pool and b the
 * serial executor (both app.ping.SettingsHelper kind 4, which keeps a task's failure from
 * escaping), c the registry AppBootstrap keeps beside them and d a lock. C runs on the UI thread
 * (screens, page scripts), D on the serial executor (store and SDK state), E on the pool. Other
 * parts add the members their callers use.
 */
public final class v_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public v_2() {
    }

    /** Runs the task on the UI thread: at once when already there, else posted. */
    public void C(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Runs the task on the serial executor, in submission order. */
    public void D(Runnable task) {
        ((app.ping.SettingsHelper) b).executeSafely(task);
    }

    /**
     * Runs the task on the parallel pool and waits until it is done: the install's wiring, which
     * the install step queued next on the serial executor reads.
     */
    public void E(Runnable task) {
        java.util.concurrent.FutureTask<Void> done = new java.util.concurrent.FutureTask<>(task, null);
        ((app.ping.SettingsHelper) a).executeSafely(done);
        try {
            done.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.ExecutionException e) {
            android.util.Log.e("SettingsHelper", "task failed", e.getCause());
        }
    }

    // As a bundle kept in the measurement's preferences (app.strings4.MessageStore): a the store,
    // b the key, c the bundle once read. Values are kept as JSON by type (strings, numbers,
    // booleans, int and long arrays).
    public v_2(app.strings4.MessageStore store, String key) {
        this.a = store;
        this.b = key;
    }

    /** The stored bundle, or null when none is stored. */
    public android.os.Bundle L() {
        if (c == null) {
            String json = ((app.strings4.MessageStore) a).getPrefs().getString((String) b, null);
            if (json == null) {
                return null;
            }
            android.os.Bundle bundle = new android.os.Bundle();
            try {
                org.json.JSONArray entries = new org.json.JSONArray(json);
                for (int i = 0; i < entries.length(); i++) {
                    org.json.JSONObject entry = entries.getJSONObject(i);
                    String name = entry.getString("n");
                    String type = entry.getString("t");
                    switch (type) {
                        case "s":
                            bundle.putString(name, entry.getString("v"));
                            break;
                        case "l":
                            bundle.putLong(name, entry.getLong("v"));
                            break;
                        case "i":
                            bundle.putInt(name, entry.getInt("v"));
                            break;
                        case "d":
                            bundle.putDouble(name, entry.getDouble("v"));
                            break;
                        case "b":
                            bundle.putBoolean(name, entry.getBoolean("v"));
                            break;
                        case "ia": {
                            org.json.JSONArray values = entry.getJSONArray("v");
                            int[] ints = new int[values.length()];
                            for (int k = 0; k < ints.length; k++) {
                                ints[k] = values.getInt(k);
                            }
                            bundle.putIntArray(name, ints);
                            break;
                        }
                        case "la": {
                            org.json.JSONArray values = entry.getJSONArray("v");
                            long[] longs = new long[values.length()];
                            for (int k = 0; k < longs.length; k++) {
                                longs[k] = values.getLong(k);
                            }
                            bundle.putLongArray(name, longs);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } catch (org.json.JSONException e) {
                return null;
            }
            c = bundle;
        }
        return (android.os.Bundle) c;
    }

    /** Stores bundle (its values of the kept types; null removes it). */
    public void M(android.os.Bundle bundle) {
        android.content.SharedPreferences.Editor editor = ((app.strings4.MessageStore) a).getPrefs().edit();
        if (bundle == null) {
            editor.remove((String) b).apply();
            c = null;
            return;
        }
        org.json.JSONArray entries = new org.json.JSONArray();
        try {
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                org.json.JSONObject entry = new org.json.JSONObject();
                entry.put("n", name);
                if (value instanceof String) {
                    entry.put("t", "s").put("v", value);
                } else if (value instanceof Long) {
                    entry.put("t", "l").put("v", value);
                } else if (value instanceof Integer) {
                    entry.put("t", "i").put("v", value);
                } else if (value instanceof Double) {
                    entry.put("t", "d").put("v", value);
                } else if (value instanceof Boolean) {
                    entry.put("t", "b").put("v", value);
                } else if (value instanceof int[]) {
                    org.json.JSONArray values = new org.json.JSONArray();
                    for (int v : (int[]) value) {
                        values.put(v);
                    }
                    entry.put("t", "ia").put("v", values);
                } else if (value instanceof long[]) {
                    org.json.JSONArray values = new org.json.JSONArray();
                    for (long v : (long[]) value) {
                        values.put(v);
                    }
                    entry.put("t", "la").put("v", values);
                } else {
                    continue;
                }
                entries.put(entry);
            }
        } catch (org.json.JSONException e) {
            return;
        }
        editor.putString((String) b, entries.toString()).apply();
        c = new android.os.Bundle(bundle);
    }
}
