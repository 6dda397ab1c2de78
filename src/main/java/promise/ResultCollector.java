package promise;

/**
 * Takes the outcome of a request: the first value handed to accept (a result or the failure that
 * ended the request) is kept; later ones are ignored.
 */
public final class ResultCollector {
    private Object outcome;
    private boolean accepted;

    public synchronized void accept(Object value) {
        if (accepted) {
            return;
        }
        outcome = value;
        accepted = true;
    }
}
