// Stand-in for OkHttp's client (not served): each call is one blocking HttpURLConnection
// exchange (method, headers, optional body); the whole response body is read into memory.
package okhttp3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class OkHttpClient {
    public int connectTimeoutMs = 15000;
    public int readTimeoutMs = 15000;

    public Call newCall(final Request request) {
        return new Call() {
            @Override
            public Request request() {
                return request;
            }

            @Override
            public Response execute() throws IOException {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                try {
                    connection.setConnectTimeout(connectTimeoutMs);
                    connection.setReadTimeout(readTimeoutMs);
                    connection.setRequestMethod(request.method);
                    for (Map.Entry<String, String> header : request.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    if (request.body != null) {
                        if (request.contentType != null) {
                            connection.setRequestProperty("Content-Type", request.contentType);
                        }
                        connection.setDoOutput(true);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(request.body);
                        }
                    }
                    int code = connection.getResponseCode();
                    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    if (in != null) {
                        try (InputStream stream = in) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = stream.read(buffer)) != -1) {
                                bytes.write(buffer, 0, n);
                            }
                        }
                    }
                    return new Response(request, code, new ResponseBody(bytes.toByteArray()));
                } finally {
                    connection.disconnect();
                }
            }
        };
    }
}
