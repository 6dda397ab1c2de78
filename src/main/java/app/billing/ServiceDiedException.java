package app.billing;

/** Exception thrown when the remote service is unavailable. */
public final class ServiceDiedException extends RuntimeException {
    /**
     * Unchecked, so the queue's fail path needs no throws clause.
     */
    public ServiceDiedException(String str) {
        super(str);
    }
}
