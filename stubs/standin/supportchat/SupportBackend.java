// Stand-in for the support-chat backend (Helpshift's servers can't be had): a small HTTP server on
// loopback. It serves the scripts the chat and help-centre pages load (/latest/android/webChat.js,
// /latest/android/helpcenter.js), the help-centre pages (/helpcenter/..., FAQs and sections it holds), takes uploads (any POST: events,
// push tokens, logs) and keeps them, and answers the unread count (/unread-count?user=ID) from the
// agent messages it holds. The app is pointed at it by the setting R.string.helpshift_domain
// (localhost:18766, the default port here). Its pages call the app's page bridge on their events
// (loaded, closed, a message, a stored value, back).
package standin.supportchat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class SupportBackend {

    public static final int DEFAULT_PORT = 18766;

    /** One received upload. */
    public static final class Upload {
        public final String path;
        public final String body;

        Upload(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** FAQ id -> [section id, title, body]. */
    private final Map<String, String[]> faqs = Collections.synchronizedMap(new LinkedHashMap<>());
    /** user id -> agent messages not read yet. */
    private final Map<String, Integer> unread = Collections.synchronizedMap(new HashMap<>());

    private SupportBackend(HttpServer server) {
        this.server = server;
    }

    public static SupportBackend start() throws IOException {
        return start(DEFAULT_PORT);
    }

    public static SupportBackend start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        SupportBackend backend = new SupportBackend(http);
        http.createContext("/", backend::handle);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the helpshift_domain setting. */
    public String domain() {
        return "localhost:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public void addFaq(String id, String section, String title, String body) {
        faqs.put(id, new String[]{section, title, body});
    }

    /** An agent message for the user: raises the user's unread count. */
    public void postAgentMessage(String user) {
        unread.merge(user == null ? "" : user, 1, Integer::sum);
    }

    /** The user read the conversation. */
    public void markRead(String user) {
        unread.remove(user == null ? "" : user);
    }

    public int unreadCount(String user) {
        Integer n = unread.get(user == null ? "" : user);
        return n == null ? 0 : n;
    }

    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    /** Paths of every request received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            requests.add(exchange.getRequestMethod() + " " + path);
            if ("POST".equals(exchange.getRequestMethod()) || "PUT".equals(exchange.getRequestMethod())) {
                String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                uploads.add(new Upload(path, body));
                if (path.startsWith("/read")) {
                    markRead(query.get("user"));
                }
                send(exchange, 200, "application/json", "{\"status\":\"ok\"}");
            } else if (path.endsWith("/webChat.js")) {
                send(exchange, 200, "application/javascript", chatScript());
            } else if (path.endsWith("/helpcenter.js")) {
                // The help-centre page's script: opens the page address the app put in the template.
                send(exchange, 200, "application/javascript", "location.replace(window.helpshiftHelpCenterUrl);\n");
            } else if (path.startsWith("/unread-count")) {
                send(exchange, 200, "application/json", "{\"count\":" + unreadCount(query.get("user")) + "}");
            } else if (path.startsWith("/helpcenter")) {
                send(exchange, 200, "text/html", helpCenterPage(path.substring("/helpcenter".length())));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Calls the method m of the app's bridge (the window property that has m; its name is the
     * app's), with a when given. The pages call it on their events.
     */
    private static final String BRIDGE = "function hsCall(m, a) { var n = Object.getOwnPropertyNames(window);\n"
            + "  for (var i = 0; i < n.length; i++) { try { var o = window[n[i]];\n"
            + "    if (o && typeof o[m] === 'function') { return a === undefined ? o[m]() : o[m](a); } } catch (e) {} } }\n";

    /**
     * The chat page's script: queues the calls the app makes and shows the conversation with a
     * message box, a close and a back button; it reports loaded, closed, a message (as a stored
     * value too) and back to the app's bridge.
     */
    private static String chatScript() {
        return BRIDGE + "window.__hsCalls = window.__hsCalls || [];\n"
                + "window.Helpshift = function () { window.__hsCalls.push(Array.prototype.slice.call(arguments)); };\n"
                + "document.addEventListener('DOMContentLoaded', function () {\n"
                + "  var d = document.createElement('div'); d.id = 'hs-conversation';\n"
                + "  d.innerHTML = 'Conversation <input id=\"hs-text\"><button id=\"hs-send\">Send</button>'\n"
                + "    + '<button id=\"hs-back\">Back</button><button id=\"hs-close\">Close</button>';\n"
                + "  document.body.appendChild(d);\n"
                + "  document.getElementById('hs-send').onclick = function () {\n"
                + "    var m = JSON.stringify({ message: document.getElementById('hs-text').value });\n"
                + "    hsCall('postEvent', m); hsCall('setLocalStorage', JSON.stringify({ lastMessage: m })); };\n"
                + "  document.getElementById('hs-back').onclick = function () { hsCall('onBackPress', 'false'); };\n"
                + "  document.getElementById('hs-close').onclick = function () { hsCall('onWebchatClosed'); };\n"
                + "  hsCall('onWebchatLoaded');\n"
                + "});\n";
    }

    /** "" or "/" lists the sections, "/section/ID" one section's FAQs, "/faq/ID" one FAQ. */
    private String helpCenterPage(String rest) {
        StringBuilder html = new StringBuilder("<html><head><title>Help</title></head><body>");
        synchronized (faqs) {
            if (rest.startsWith("/faq/")) {
                String[] faq = faqs.get(rest.substring(5));
                if (faq == null) {
                    html.append("<p id=\"missing\">No such FAQ</p>");
                } else {
                    html.append("<h1>").append(faq[1]).append("</h1><div>").append(faq[2]).append("</div>");
                }
            } else if (rest.startsWith("/section/")) {
                String section = rest.substring(9);
                html.append("<h1>").append(section).append("</h1><ul>");
                for (Map.Entry<String, String[]> e : faqs.entrySet()) {
                    if (e.getValue()[0].equals(section)) {
                        html.append("<li><a href=\"/helpcenter/faq/").append(e.getKey()).append("\">")
                                .append(e.getValue()[1]).append("</a></li>");
                    }
                }
                html.append("</ul>");
            } else {
                html.append("<h1>FAQs</h1><ul>");
                for (Map.Entry<String, String[]> e : faqs.entrySet()) {
                    html.append("<li><a href=\"/helpcenter/faq/").append(e.getKey()).append("\">")
                            .append(e.getValue()[1]).append("</a></li>");
                }
                html.append("</ul>");
            }
        }
        // Each page tells the app it has loaded.
        return html.append("<script>").append(BRIDGE).append("hsCall('onHelpcenterLoaded', '{}');</script></body></html>").toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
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
}
