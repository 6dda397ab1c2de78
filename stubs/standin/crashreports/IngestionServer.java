// Stand-in for the crash-report ingestion server (the Sentry backend that can't be had here): a
// small HTTP server on loopback that accepts envelopes at /api/<project>/envelope/, answers 200
// and keeps every envelope it got (split into items) so that a run can read what was sent. Point
// the app at it with the "sentry.dsn" setting (System property) set to dsn().
package standin.crashreports;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class IngestionServer {

    /** One item of an envelope: its header line, its type and its payload bytes. */
    public static final class Item {
        public final String header;
        public final String type;
        public final byte[] payload;

        Item(String header, String type, byte[] payload) {
            this.header = header;
            this.type = type;
            this.payload = payload;
        }

        public String text() {
            return new String(payload, StandardCharsets.UTF_8);
        }
    }

    /** One received envelope. */
    public static final class Envelope {
        public final String path;
        public final String header;
        public final List<Item> items;

        Envelope(String path, String header, List<Item> items) {
            this.path = path;
            this.header = header;
            this.items = items;
        }
    }

    private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern LENGTH = Pattern.compile("\"length\"\\s*:\\s*(\\d+)");

    private final HttpServer server;
    private final List<Envelope> envelopes = Collections.synchronizedList(new ArrayList<>());

    private IngestionServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port. */
    public static IngestionServer start() throws IOException {
        return start(0);
    }

    public static IngestionServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        IngestionServer ingest = new IngestionServer(http);
        http.createContext("/api/", ingest::handle);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return ingest;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The DSN that points the SDK at this server. */
    public String dsn() {
        return "http://publickey@127.0.0.1:" + port() + "/1";
    }

    public void stop() {
        server.stop(0);
    }

    public List<Envelope> envelopes() {
        synchronized (envelopes) {
            return new ArrayList<>(envelopes);
        }
    }

    /** Every received item of the given type ("event", "attachment", "session", ...). */
    public List<Item> items(String type) {
        List<Item> out = new ArrayList<>();
        for (Envelope envelope : envelopes()) {
            for (Item item : envelope.items) {
                if (type.equals(item.type)) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    /** Waits until at least count items of the type arrived or the time ran out. */
    public List<Item> awaitItems(String type, int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        List<Item> got = items(type);
        while (got.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            got = items(type);
        }
        return got;
    }

    public void clear() {
        envelopes.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (encoding != null && encoding.toLowerCase().contains("gzip")) {
                body = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
            }
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/envelope/")) {
                envelopes.add(parse(path, body));
            }
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits an envelope: a header line, then per item a header line and its payload. */
    static Envelope parse(String path, byte[] body) {
        int pos = 0;
        int nl = indexOf(body, pos);
        String header = new String(body, pos, nl - pos, StandardCharsets.UTF_8);
        pos = Math.min(nl + 1, body.length);
        List<Item> items = new ArrayList<>();
        while (pos < body.length) {
            nl = indexOf(body, pos);
            String itemHeader = new String(body, pos, nl - pos, StandardCharsets.UTF_8).trim();
            pos = Math.min(nl + 1, body.length);
            if (itemHeader.isEmpty()) {
                continue;
            }
            Matcher type = TYPE.matcher(itemHeader);
            Matcher length = LENGTH.matcher(itemHeader);
            int end;
            if (length.find()) {
                end = Math.min(pos + Integer.parseInt(length.group(1)), body.length);
            } else {
                end = indexOf(body, pos);
            }
            byte[] payload = new byte[end - pos];
            System.arraycopy(body, pos, payload, 0, payload.length);
            items.add(new Item(itemHeader, type.find() ? type.group(1) : "", payload));
            pos = Math.min(end + 1, body.length);
        }
        return new Envelope(path, header, items);
    }

    private static int indexOf(byte[] body, int from) {
        for (int i = from; i < body.length; i++) {
            if (body[i] == '\n') {
                return i;
            }
        }
        return body.length;
    }
}
