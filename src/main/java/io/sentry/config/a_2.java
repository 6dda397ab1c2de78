package io.sentry.config;

/**
 * Carried code under a shrunk name (no sentry release has it): the common base of the consent
 * SDK's value elements (consent.IntValue, ArrayElement, ObjectElement, StringElement, ...).
 */
public abstract class a_2 {

    /**
     * Push-message analytics (LifecycleDispatcher mode 1, a notification opened): logs the event
     * under the messaging origin, with the message's string extras as its parameters. Nothing is
     * logged when no analytics connector is registered.
     */
    public static void U(android.os.Bundle extras, String event) {
        com.google.firebase.analytics.connector.AnalyticsConnector connector =
                com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.analytics.connector.AnalyticsConnector.class);
        if (connector == null) {
            return;
        }
        android.os.Bundle params = new android.os.Bundle();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                params.putString(key, (String) value);
            }
        }
        connector.logEvent("fcm", event, params);
    }

    /**
     * The identity headers of a support-chat backend request (app.strings.DispatchTask kind 14):
     * the install's platform id and, from the device-info provider, the app's version and
     * language.
     */
    public static java.util.HashMap F(io.sentry.internal.syvotro.c_2 diagnostics, String platformId) {
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        headers.put("X-Platform-Id", platformId);
        String version = diagnostics.o();
        if (version != null) {
            headers.put("X-App-Version", version);
        }
        headers.put("Accept-Language", diagnostics.r());
        return headers;
    }

    /**
     * A colour setting of the consent UI's theme ("#RRGGBB" or "#AARRGGBB") as a colour int; null
     * when the setting is absent, blank or no colour.
     */
    public static Integer z(String color) {
        if (color == null || color.trim().isEmpty()) {
            return null;
        }
        try {
            return android.graphics.Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A GPP Fibonacci integer (range offsets of the header): the Zeckendorf sum of Fibonacci numbers
     * 1, 2, 3, 5, 8 ..., one bit each from the smallest, then a closing 1 (so it ends in "11"):
     * 1 gives "11", 4 gives "1011".
     */
    public static String t(int value) {
        if (value < 1) {
            throw new IllegalArgumentException("Fibonacci value must be at least 1: " + value);
        }
        java.util.ArrayList<Integer> fib = new java.util.ArrayList<>();
        fib.add(1);
        fib.add(2);
        while (fib.get(fib.size() - 1) <= value) {
            fib.add(fib.get(fib.size() - 1) + fib.get(fib.size() - 2));
        }
        char[] bits = new char[fib.size()];
        java.util.Arrays.fill(bits, '0');
        int rest = value;
        int last = 0;
        for (int i = fib.size() - 1; i >= 0; i--) {
            if (fib.get(i) <= rest) {
                bits[i] = '1';
                rest -= fib.get(i);
                last = Math.max(last, i);
            }
        }
        return new String(bits, 0, last + 1) + "1";
    }
}
