package y;

/**
 * The support chat's request methods as f0_2.n uses them: 1 sends a body (POST), 0 sends none
 * (GET).
 */
public final class HttpMethods {
    private HttpMethods() {
    }

    /** The HTTP verb of the method. */
    public static String toVerb(int method) {
        switch (method) {
            case 0:
                return "GET";
            case 1:
                return "POST";
            default:
                throw new IllegalArgumentException("unknown request method " + method);
        }
    }

    /** The method's name in log lines. */
    public static String describe(int method) {
        return toVerb(method);
    }
}
