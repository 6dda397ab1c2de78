package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import usercentrics.consent.HttpResponse;

/**
 * The consent SDK's HTTP connections (HttpRequester's transport): opens a connection to a URL with
 * the request headers and the timeout, and reads an answer into its status, headers and body.
 * Request bodies are JSON in {@link #charset}.
 */
public final class HttpClient {
    public final long timeoutMillis;
    public final Object dispatcher;
    public final String contentType = "application/json; charset=utf-8";
    public final Charset charset = StandardCharsets.UTF_8;

    public HttpClient(long timeoutMillis, Object dispatcher) {
        this.timeoutMillis = timeoutMillis;
        this.dispatcher = dispatcher;
    }

    /** An unconnected connection to url carrying headers; a malformed url is thrown unchecked. */
    public HttpURLConnection openConnection(String url, Map<String, String> headers) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int timeout = (int) Math.min(Integer.MAX_VALUE, Math.max(0L, timeoutMillis));
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            return connection;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The answer on connection: status code, response headers (names lower-cased, first value of
     * each) and body (the error body for a status of 400 and up). A failed read is thrown unchecked.
     */
    public static HttpResponse readResponse(HttpURLConnection connection) {
        try {
            int code = connection.getResponseCode();
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = "";
            if (stream != null) {
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && e.getValue() != null && !e.getValue().isEmpty()) {
                    headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
                }
            }
            return new HttpResponse(headers, body, code);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            connection.disconnect();
        }
    }
}
