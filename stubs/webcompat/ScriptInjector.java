/*
 * Stand-in for the WebView compatibility library's document-start script call (androidx.webkit,
 * not served here). The feature is never reported as supported (FeatureSupport), and a call
 * anyway fails as the library fails for an unsupported feature.
 */
package webcompat;

import android.webkit.WebView;

import java.util.Set;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static void addDocumentStartScript(WebView webView, String script, Set<String> allowedOriginRules) {
        throw new UnsupportedOperationException("document-start scripts need the WebView compatibility library");
    }
}
