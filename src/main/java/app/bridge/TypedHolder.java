package app.bridge;

/**
 * A holder whose kind says what it holds. AppBootstrap's buffer (kind 16) holds the support
 * chat's config store (a com.google.firebase.messaging.x_2) in value. Other callers add the
 * members they use.
 */
public final class TypedHolder {
    public final int kind;
    public Object value;

    public TypedHolder(int kind, char unused) {
        this.kind = kind;
    }

    /** Writes a string into the config store held in value (a com.google.firebase.messaging.x_2). */
    public final void putStringPref(String key, String value) {
        android.content.SharedPreferences.Editor editor =
                ((com.google.firebase.messaging.x_2) this.value).a.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The stored log entries (a JSON array) that LogUploadTask appends to and writes back under
     * the same key; an empty array when none are stored or the text is not an array.
     */
    public final org.json.JSONArray loadJsonArray() {
        // Built the same way as the key LogUploadTask writes under.
        char[] prefKey = new char[11];
        prefKey[6] = (char) (0x1baa ^ 0x1bd8);
        prefKey[0] = (char) (prefKey[6] ^ 0x10);
        prefKey[5] = (char) (prefKey[6] ^ 0x11);
        prefKey[2] = (char) (prefKey[5] ^ 6);
        prefKey[1] = (char) (prefKey[5] ^ 0x11);
        prefKey[4] = (char) (prefKey[6] ^ 0x16);
        prefKey[8] = (char) (prefKey[4] ^ 9);
        prefKey[3] = (char) (prefKey[1] ^ 0x13);
        prefKey[7] = (char) (prefKey[5] ^ 0x16);
        prefKey[10] = (char) (prefKey[4] ^ 0x17);
        prefKey[9] = (char) (prefKey[7] ^ 0x17);
        String stored = ((com.google.firebase.messaging.x_2) this.value).a.getString(new String(prefKey).intern(), null);
        if (stored == null || stored.isEmpty()) {
            return new org.json.JSONArray();
        }
        try {
            return new org.json.JSONArray(stored);
        } catch (org.json.JSONException e) {
            return new org.json.JSONArray();
        }
    }
}
