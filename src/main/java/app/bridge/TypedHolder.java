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

    /** A holder of the given kind over its owner (held in value). */
    public TypedHolder(Object owner, int kind) {
        this.kind = kind;
        this.value = owner;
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
        String stored = ((com.google.firebase.messaging.x_2) this.value).a.getString(logKey(), null);
        if (stored == null || stored.isEmpty()) {
            return new org.json.JSONArray();
        }
        try {
            return new org.json.JSONArray(stored);
        } catch (org.json.JSONException e) {
            return new org.json.JSONArray();
        }
    }

    /** The key LogUploadTask keeps the log entries under, built the same way. */
    public static String logKey() {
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
        return new String(prefKey).intern();
    }

    /**
     * The app's push token, in the role of the dialog helper's token holder (value is the device
     * store's app.holder.TaggedHolder, where HelpshiftTitan.setPushNotificationToken keeps it);
     * null when none is kept.
     */
    public final String loadCachedValue() {
        return ((app.holder.TaggedHolder) this.value).getPushToken();
    }

    /** In the config-holder role: the install's platform id (the chat config store's "platform_id"). */
    public final String loadDefaultValue() {
        return ((com.google.firebase.messaging.x_2) this.value).c("platform_id");
    }

    /**
     * In the config-holder role: checks the logged-in user's auth with the support backend (the
     * request's headers and parameters POSTed to http://domain[.host]/auth, as app.network.
     * ApiRequest does). A 401 means the token was refused (INVALID_AUTH_TOKEN); an unreachable
     * backend is NO_CONNECTION.
     */
    public final app.network.ApiRequest.Response checkAuthResponse(io.sentry.internal.syvotro.c_2 request)
            throws messaging.error.ClientException {
        com.google.firebase.messaging.x_2 store = (com.google.firebase.messaging.x_2) this.value;
        String host = store.c("host");
        String url = "http://" + store.c("domain") + (host.isEmpty() ? "" : "." + host) + "/auth";
        app.network.ApiRequest.Response response;
        try {
            response = new app.network.ApiRequest(null, url, 1).execute(request);
        } catch (java.io.IOException e) {
            throw new messaging.error.ClientException(e, messaging.error.ErrorCode.NO_CONNECTION, "Auth check failed");
        }
        if (response.statusCode == 401) {
            throw new messaging.error.ClientException(null, messaging.error.ErrorCode.INVALID_AUTH_TOKEN, "Auth token refused");
        }
        return response;
    }

    /**
     * In the config-holder role: the support chat's stored failed events ("failed_analytics_events"
     * in the chat store held in value); an empty array when none are stored or the text is not an array.
     */
    public final org.json.JSONArray pendingEvents() {
        String stored = ((com.google.firebase.messaging.x_2) this.value).c("failed_analytics_events");
        try {
            return stored.isEmpty() ? new org.json.JSONArray() : new org.json.JSONArray(stored);
        } catch (org.json.JSONException e) {
            return new org.json.JSONArray();
        }
    }

    /** In the config-holder role: stores the failed events (an empty array once a batch is sent). */
    public final void logArray(org.json.JSONArray events) {
        putStringPref("failed_analytics_events", events.toString());
    }

    /**
     * The measurement logger of the service whose job handler this holder holds (value is the
     * JobHandler, which is the service's Context).
     */
    public final app.strings4.AppLogger getBinding() {
        return app.strings4.AppMeasurementImpl.getInstance((android.content.Context) this.value, null, null).getEventLogger();
    }
}
