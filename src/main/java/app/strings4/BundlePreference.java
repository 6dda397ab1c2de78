package app.strings4;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default event parameters kept in the measurement's preferences (MessageStore) under a key:
 * a bundle of string, long and double values, stored as a JSON array of {name, type, value}.
 * Read once and then served from memory; writes go to both.
 */
public final class BundlePreference {
    public final MessageStore store;
    public final String key;
    public boolean loaded;
    public Bundle value;

    public BundlePreference(MessageStore store, String key) {
        this.store = store;
        this.key = key;
    }

    /** The stored bundle (empty when none is stored or it can't be read). */
    public Bundle get() {
        if (!loaded) {
            loaded = true;
            Bundle bundle = new Bundle();
            String json = store.getPrefs().getString(key, null);
            if (json != null) {
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        String name = item.getString("n");
                        switch (item.getString("t")) {
                            case "l":
                                bundle.putLong(name, item.getLong("v"));
                                break;
                            case "d":
                                bundle.putDouble(name, item.getDouble("v"));
                                break;
                            default:
                                bundle.putString(name, item.getString("v"));
                                break;
                        }
                    }
                } catch (JSONException e) {
                    store.getEventLogger().errorLogger.logMessage("Error loading bundle from prefs");
                }
            }
            value = bundle;
        }
        return value;
    }

    /** Stores bundle (null or empty removes it); other value types than string, long and double are left out. */
    public void set(Bundle bundle) {
        Bundle copy = bundle == null ? new Bundle() : new Bundle(bundle);
        SharedPreferences.Editor editor = store.getPrefs().edit();
        if (copy.isEmpty()) {
            editor.remove(key);
        } else {
            JSONArray array = new JSONArray();
            for (String name : copy.keySet()) {
                Object item = copy.get(name);
                if (item == null) {
                    continue;
                }
                try {
                    JSONObject entry = new JSONObject();
                    entry.put("n", name);
                    if (item instanceof String) {
                        entry.put("t", "s").put("v", item);
                    } else if (item instanceof Long) {
                        entry.put("t", "l").put("v", item);
                    } else if (item instanceof Double) {
                        entry.put("t", "d").put("v", item);
                    } else {
                        continue;
                    }
                    array.put(entry);
                } catch (JSONException e) {
                    store.getEventLogger().errorLogger.logWithValue("Cannot serialize bundle value to SharedPreferences", e);
                }
            }
            editor.putString(key, array.toString());
        }
        editor.apply();
        value = copy;
        loaded = true;
    }

    /** The same store under the name the service's receiver uses (BundleEventTask2). */
    public void setLastBundle(Bundle bundle) {
        set(bundle);
    }
}
