// Stand-in for OkHttp (not served): an HTTP request (url, method, headers, optional body).
package okhttp3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String contentType;

    public Request(String url, String method, Map<String, String> headers, byte[] body, String contentType) {
        this.url = url;
        this.method = method;
        this.headers = headers == null ? new LinkedHashMap<>() : headers;
        this.body = body;
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
