package m4;

/**
 * What the support chat's network (androidx.appcompat.app.f0_2.n) sends for one request: the URL,
 * the method (1 sends body), the headers (a HashMap of strings) and the body text.
 */
public final class RequestData {
    public final Object url;
    public final int method;
    public final Object headers;
    public final Object body;

    public RequestData(Object url, int method, Object headers, Object body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
