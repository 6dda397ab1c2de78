// Stand-in for OkHttp (not served): an HTTP response (status code and body).
package okhttp3;

import java.io.Closeable;

public final class Response implements Closeable {
    public final Request request;
    public final int code;
    public final ResponseBody body;

    public Response(Request request, int code, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public ResponseBody body() {
        return body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public void close() {
        if (body != null) body.close();
    }
}
