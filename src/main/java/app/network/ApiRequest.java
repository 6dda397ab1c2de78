package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One request to the support-chat backend (app.strings.DispatchTask kind 14, the stored report
 * upload): a form POST of the request's parameters (its {@code b}, a Map) with its headers (its
 * {@code a}, a Map) to the address given (PreferenceStore.buildDeviceId builds it from the chat
 * config). Kind 1 is that POST; logger is the chat's logger.
 */
public final class ApiRequest {
    public final Object logger;
    public final String url;
    public final int kind;

    public ApiRequest(Object logger, String url, int kind) {
        this.logger = logger;
        this.url = url;
        this.kind = kind;
    }

    /** The backend's answer: the HTTP status and the body text. */
    public static final class Response {
        public final int statusCode;
        public final String body;

        public Response(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }
    }

    public Response execute(io.sentry.internal.syvotro.c_2 request) throws IOException {
        StringBuilder form = new StringBuilder();
        if (request.b instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) request.b).entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (request.a instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) request.a).entrySet()) {
                    connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return new Response(status, body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
