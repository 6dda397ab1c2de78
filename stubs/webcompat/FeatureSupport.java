/*
 * Stand-in for the WebView compatibility library's feature check (androidx.webkit, not served
 * here). Without that library the app reaches only the platform WebView API, which offers none of
 * the library's extra features, so no feature is reported as supported.
 */
package webcompat;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static boolean isSupported(String feature) {
        return false;
    }
}
