package app.concurrent2;

/**
 * Receives the outcome of a future: its value, or the failure that ended it.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
