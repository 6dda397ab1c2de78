package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the consent SDK's documents (rule sets, settings, translations) from one endpoint over
 * HTTP GET, with the options' timeout.
 */
public final class HttpClient {
    public final String endpoint;
    public final int timeoutMillis;

    public HttpClient(String endpoint, long timeoutMillis) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.timeoutMillis = (int) Math.min(Integer.MAX_VALUE, Math.max(0L, timeoutMillis));
    }

    /** The body of {@code endpoint + path}; an answer other than 200 is an IOException. */
    public String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + path).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("GET " + path + " answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads an opened connection the way the response cache reads an answer: version = status
     * code, key = body, values = response headers (names lower-cased, first value of each). A failed
     * read is thrown unchecked (the suspend lambda that calls it declares no checked exception).
     */
    public static app.location2.StoredLocation fetch(HttpURLConnection connection) {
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
            java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
            for (java.util.Map.Entry<String, java.util.List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && e.getValue() != null && !e.getValue().isEmpty()) {
                    values.put(e.getKey().toLowerCase(java.util.Locale.ROOT), e.getValue().get(0));
                }
            }
            return new app.location2.StoredLocation(code, body, values);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        } finally {
            connection.disconnect();
        }
    }
}
