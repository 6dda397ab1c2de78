package http;

import org.json.JSONObject;

/**
 * The outcome of one download (io.sentry.hints.i_2.download): the HTTP status code, every response
 * header with its values joined (meta), the entity tag or error text, the content type and whether
 * the download counts as a success.
 */
public final class HttpResponse {
    public final int code;
    public final JSONObject meta;
    public final String error;
    public final String mimeType;
    public final boolean success;

    public HttpResponse(int code, JSONObject meta, String error, String mimeType, boolean success) {
        this.code = code;
        this.meta = meta;
        this.error = error;
        this.mimeType = mimeType;
        this.success = success;
    }
}
