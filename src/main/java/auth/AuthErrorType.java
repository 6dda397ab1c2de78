package auth;

/** Why the support backend refused the user's auth token. */
public enum AuthErrorType {
    AUTH_TOKEN_NOT_PROVIDED,
    INVALID_AUTH_TOKEN
}
