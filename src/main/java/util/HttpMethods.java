package util;

/**
 * Small string helpers shared by the HTTP and locale code.
 */
public final class HttpMethods {
    private HttpMethods() {
    }

    /** Joins two parts with the separator between them, e.g. a language and a country code. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
