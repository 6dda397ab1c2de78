package app.result;

/**
 * The value a games request's task completes with (app.games.TaskDataCallback wraps each answer in
 * one); null when the answer had no rows.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
