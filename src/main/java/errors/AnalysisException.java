package errors;

/**
 * An image analysis step could not run (for example the analysis use case is detached).
 */
public final class AnalysisException extends Exception {
    public AnalysisException(String message) {
        super(message);
    }
}
