/*
 * Stand-in for the consent SDK's settings and translations server (a remote service that can't be
 * had here): a small HTTP server on loopback that answers the SDK's GET requests with one settings
 * document (two languages), a rule set for any id, and the button translations.
 *   GET /ruleSet/{id}.json                       {"settingsId": ...}
 *   GET /settings/{id}/{version}/languages.json  {"default": "en", "available": ["en", "de"]}
 *   GET /settings/{id}/{version}/{lang}.json     the settings: labels, categories, services
 *   GET /translations/{lang}.json                the button and picker labels
 *   GET /tcf/..., /gvl/...                       the TCF documents (TcfDocuments)
 * Anything else answers 404. It is started by the SDK when its endpoint points at this machine.
 */
package consentserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ConsentSettingsServer {
    private static final Map<Integer, ConsentSettingsServer> RUNNING = new HashMap<>();

    public static final String SETTINGS_ID = "local-settings";
    public static final String VERSION = "1.0.0";

    private final ServerSocket socket;
    private volatile int requests;

    private ConsentSettingsServer(ServerSocket socket) {
        this.socket = socket;
    }

    /** Starts the server on 127.0.0.1:{@code port} unless this process already runs one there. */
    public static synchronized ConsentSettingsServer ensureStarted(int port) throws IOException {
        ConsentSettingsServer server = RUNNING.get(port);
        if (server != null) {
            return server;
        }
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        server = new ConsentSettingsServer(socket);
        RUNNING.put(port, server);
        final ConsentSettingsServer running = server;
        Thread thread = new Thread(running::serve, "consent-settings-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** How many requests were answered so far. */
    public int requests() {
        return requests;
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // The next connection gets a fresh try.
            }
        }
    }

    private void handle(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            // headers are not needed
        }
        String path = "";
        if (requestLine != null) {
            String[] parts = requestLine.split(" ");
            if (parts.length > 1) {
                path = parts[1];
            }
        }
        String body = answer(path);
        requests++;
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        String head = (body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = client.getOutputStream();
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    static String answer(String path) {
        String tcf = TcfDocuments.answer(path);
        if (tcf != null) {
            return tcf;
        }
        String[] p = path.split("/");
        // p[0] is the empty string before the first slash
        if (p.length == 3 && p[1].equals("ruleSet") && p[2].endsWith(".json")) {
            return "{\"settingsId\":\"" + SETTINGS_ID + "\"}";
        }
        if (p.length == 5 && p[1].equals("settings") && p[4].equals("languages.json")) {
            return "{\"default\":\"en\",\"available\":[\"en\",\"de\"]}";
        }
        if (p.length == 5 && p[1].equals("settings") && p[4].endsWith(".json")) {
            String lang = p[4].substring(0, p[4].length() - 5);
            return settings(p[2], lang);
        }
        if (p.length == 3 && p[1].equals("translations") && p[2].endsWith(".json")) {
            return translations(p[2].substring(0, p[2].length() - 5));
        }
        return null;
    }

    private static String settings(String settingsId, String lang) {
        boolean de = lang.equals("de");
        if (!de && !lang.equals("en")) {
            return null;
        }
        return "{"
                + "\"settingsId\":\"" + settingsId + "\","
                + "\"version\":\"" + VERSION + "\","
                + "\"language\":\"" + lang + "\","
                + "\"framework\":\"GDPR\","
                + "\"labels\":{"
                + "\"firstLayerTitle\":\"" + (de ? "Datenschutz-Einstellungen" : "Privacy settings") + "\","
                + "\"firstLayerDescription\":\"" + (de
                        ? "Wir nutzen Dienste, die Daten verarbeiten. Sie entscheiden, welche."
                        : "We use services that process data. You choose which ones.") + "\","
                + "\"secondLayerTitle\":\"" + (de ? "Einstellungen" : "Settings") + "\","
                + "\"secondLayerDescription\":\"" + (de
                        ? "Erlauben oder verweigern Sie jeden Dienst einzeln."
                        : "Allow or deny each service on its own.") + "\""
                + "},"
                + "\"categories\":["
                + "{\"categorySlug\":\"essential\",\"label\":\"" + (de ? "Notwendig" : "Essential") + "\","
                + "\"description\":\"" + (de ? "Fuer den Betrieb noetig." : "Needed to run.") + "\",\"isEssential\":true},"
                + "{\"categorySlug\":\"functional\",\"label\":\"" + (de ? "Funktional" : "Functional") + "\","
                + "\"description\":\"" + (de ? "Fehlerberichte und Statistik." : "Error reports and statistics.") + "\",\"isEssential\":false},"
                + "{\"categorySlug\":\"marketing\",\"label\":\"" + (de ? "Marketing" : "Marketing") + "\","
                + "\"description\":\"" + (de ? "Werbung und Kampagnen." : "Ads and campaigns.") + "\",\"isEssential\":false}"
                + "],"
                + "\"services\":["
                + service("consent-storage", de ? "Einwilligungsspeicher" : "Consent storage", "essential", true)
                + "," + service("crash-reports", de ? "Fehlerberichte" : "Crash reports", "functional", false)
                + "," + service("statistics", de ? "Statistik" : "Statistics", "functional", false)
                + "," + service("advertising", de ? "Werbung" : "Advertising", "marketing", false)
                + "]}";
    }

    private static String service(String templateId, String name, String category, boolean essential) {
        return "{\"templateId\":\"" + templateId + "\",\"name\":\"" + name + "\",\"categorySlug\":\"" + category
                + "\",\"version\":\"" + VERSION + "\",\"isEssential\":" + essential
                + ",\"defaultConsentStatus\":" + essential + "}";
    }

    private static String translations(String lang) {
        if (lang.equals("de")) {
            return "{\"acceptAll\":\"Alle akzeptieren\",\"denyAll\":\"Alle ablehnen\",\"more\":\"Mehr\","
                    + "\"save\":\"Speichern\",\"language\":\"Sprache\",\"languageName\":\"Deutsch\"}";
        }
        if (lang.equals("en")) {
            return "{\"acceptAll\":\"Accept all\",\"denyAll\":\"Deny all\",\"more\":\"More\","
                    + "\"save\":\"Save\",\"language\":\"Language\",\"languageName\":\"English\"}";
        }
        return null;
    }
}
