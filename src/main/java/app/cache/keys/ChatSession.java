package app.cache.keys;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.TypedHolder;
import app.helpshift.tasks.WebChatFragment;

/**
 * A support-chat session (one shrunk class, several roles). The install task builds the shared
 * settings session (AppBootstrap.settingsLoader): second is the config holder (a TypedHolder over
 * the chat's preference store), third the messaging config (device maps in c and d), fourth and
 * fifth further parts, sixth and ninth lists. Each chat page load builds a web session over the
 * bootstrap's parts (provider = the executors, dialogs, settings = the settings session,
 * cacheStore, reporter, deviceState) that refers back to its fragment only weakly.
 */
public final class ChatSession {
    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object ninth;

    public Object provider;
    public Object dialogs;
    public Object settings;
    public Object cacheStore;
    public Object reporter;
    public Object deviceState;

    /** The chat fragment this web session serves; cleared when the fragment goes. */
    public WeakReference<WebChatFragment> fragmentRef = new WeakReference<>(null);

    public ChatSession(int kind) {
        this.kind = kind;
    }

    /*
     * The storage-information role (consent service details; app.tagged.TaggedHolder.build turns
     * it into the storage row): the cookie max age in seconds, whether non-cookie storage is used,
     * the disclosure URL, the disclosure object, whether cookies are used, whether cookies are
     * refreshed, and the labels (DurationStrings). Unset values are null.
     */
    public Object durationValue;
    public Object extraFlag;
    public Object rawText;
    public Object disclosure;
    public Object primaryFlag;
    public Object secondaryFlag;
    public Object texts;

    public ChatSession(Object durationValue, Object extraFlag, Object rawText, Object disclosure,
            Object primaryFlag, Object secondaryFlag, Object texts) {
        this.kind = -1;
        this.durationValue = durationValue;
        this.extraFlag = extraFlag;
        this.rawText = rawText;
        this.disclosure = disclosure;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.texts = texts;
    }

    /** The store behind the config holder in second (the chat's preference store). */
    private com.google.firebase.messaging.x_2 store() {
        return (com.google.firebase.messaging.x_2) ((TypedHolder) second).value;
    }

    /** "http://" + the domain stored at install (domain, then "." + host when there is one). */
    private String baseUrl() {
        com.google.firebase.messaging.x_2 store = store();
        String host = store.c("host");
        return "http://" + store.c("domain") + (host.isEmpty() ? "" : "." + host);
    }

    /**
     * The chat page's config: the config the app last passed when opening a screen ("config"),
     * the install values (platformId, domain), the logged-in user ("user_data") and the device
     * fields of the messaging config, plus whether consent handling is on, the breadcrumbs left
     * and the SDK language set (under the keys LogUploadTask stores them under).
     */
    public JSONObject getConfig(boolean consentEnabled) {
        com.google.firebase.messaging.x_2 store = store();
        JSONObject config;
        try {
            String stored = store.c("config");
            config = stored.isEmpty() ? new JSONObject() : new JSONObject(stored);
            config.put("platformId", store.c("platform_id"));
            config.put("domain", baseUrl().substring("http://".length()));
            String user = store.c("user_data");
            if (!user.isEmpty()) {
                JSONObject userData = new JSONObject(user);
                for (Iterator<String> keys = userData.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    config.put(key, userData.get(key));
                }
            }
            if (third instanceof com.google.firebase.messaging.v_2) {
                Object device = ((com.google.firebase.messaging.v_2) third).d;
                if (device instanceof Map) {
                    config.put("device", new JSONObject((Map) device));
                }
            }
            config.put("consentEnabled", consentEnabled);
            config.put(TypedHolder.logKey(), ((TypedHolder) second).loadJsonArray());
            String language = app.support2.LogUploadTask.languageKey();
            config.put(language, store.c(language));
        } catch (JSONException e) {
            config = new JSONObject();
        }
        return config;
    }

    /**
     * The help-centre page address on the backend: one FAQ when faqId is given, else one section
     * when sectionId is given, else the home page. dataLoaded (the SDK has finished starting)
     * goes along as a query flag.
     */
    public String buildUrl(String faqId, String sectionId, boolean dataLoaded) {
        String path;
        if (faqId != null && !faqId.isEmpty()) {
            path = "/helpcenter/faq/" + faqId;
        } else if (sectionId != null && !sectionId.isEmpty()) {
            path = "/helpcenter/section/" + sectionId;
        } else {
            path = "/helpcenter";
        }
        return baseUrl() + path + "?loaded=" + dataLoaded;
    }

    /**
     * Asks the backend for the user's unread agent messages (GET /unread-count?user=ID, ID the
     * userId of "user_data", "" when nobody is logged in) and keeps the count on the dialog helper
     * in fifth (its i()). Returns the HTTP status; a failed connection gives -1, so callers that
     * count only 2xx as success treat it as a failure.
     */
    public int fetchStatus() {
        // The settings session keeps the config holder in second, the chat session in third.
        com.google.firebase.messaging.x_2 store = (com.google.firebase.messaging.x_2)
                ((TypedHolder) (second instanceof TypedHolder ? second : third)).value;
        java.net.HttpURLConnection connection = null;
        try {
            String user = store.c("user_data");
            String userId = user.isEmpty() ? "" : new JSONObject(user).optString("userId", "");
            String host = store.c("host");
            String url = "http://" + store.c("domain") + (host.isEmpty() ? "" : "." + host)
                    + "/unread-count?user=" + java.net.URLEncoder.encode(userId, "UTF-8");
            connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status >= 200 && status < 300 && fifth instanceof com.google.android.material.datepicker.c_2) {
                java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
                try (java.io.InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                ((com.google.android.material.datepicker.c_2) fifth).unread =
                        new JSONObject(body.toString("UTF-8")).optInt("count", 0);
            }
            return status;
        } catch (java.io.IOException | JSONException e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Stores value under key in the config holder in second (the help centre's CacheTask). */
    public void putValue(String key, String value) {
        ((TypedHolder) second).putStringPref(key, value);
    }

    /**
     * An event the chat page reported (app.helpshift.tasks.MessageTask kind 0, on the settings
     * session): the payload's JSON object becomes the event's data, handed with name to the SDK
     * event listener (the install session's ninth, reached through the dialog helper in fifth). A
     * payload that is no JSON object is handed on as no data.
     */
    public void postEvent(String name, String payload) {
        java.util.HashMap<String, Object> data = new java.util.HashMap<>();
        if (payload != null) {
            try {
                JSONObject json = new JSONObject(payload);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    data.put(key, json.get(key));
                }
            } catch (JSONException e) {
                data.clear();
            }
        }
        ChatSession installSession = (ChatSession) ((com.google.android.material.datepicker.c_2) fifth).e_2;
        ((app.core2.CompletionTask) installSession.ninth).schedule(name, data);
    }
}
