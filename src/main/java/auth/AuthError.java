package auth;

/**
 * Thrown when the support backend refuses a request for the user's auth token; type says why.
 */
public class AuthError extends RuntimeException {
    public final AuthErrorType type;

    public AuthError(String message, AuthErrorType type, Throwable cause) {
        super(message != null ? message : String.valueOf(type), cause);
        this.type = type;
    }

    public static AuthError create(String message, AuthErrorType type, Throwable cause) {
        return new AuthError(message, type, cause);
    }

    public AuthErrorType getType() {
        return type;
    }
}
