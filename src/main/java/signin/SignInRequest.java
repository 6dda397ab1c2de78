package signin;

/**
 * A pending sign-in request: onComplete is the task run when the request ends (the dispatch hub's
 * kind 13 runs it before reporting the failure that ended the request).
 */
public final class SignInRequest {
    public final Runnable onComplete;

    public SignInRequest(Runnable onComplete) {
        this.onComplete = onComplete;
    }
}
