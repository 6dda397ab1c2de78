package db;

import okhttp3.OkHttpClient;

/**
 * The event tracker's network connection: sends each request with its client; the request is
 * sent by {@code com.google.firebase.messaging.g_2} kind 1, which logs under {@link #tag} and
 * answers the status code (-1 when nothing was sent).
 */
public final class HttpRequestSender {
    public final String tag;
    public final OkHttpClient client;

    public HttpRequestSender(String tag, OkHttpClient client) {
        this.tag = tag;
        this.client = client;
    }
}
