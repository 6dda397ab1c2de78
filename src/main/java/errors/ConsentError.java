package errors;

/**
 * The failure handed to a consent onFailure callback (dispatch.DispatchLambda kinds 3 and 8): it
 * wraps the consent exception that made the call fail, keeping its message and the exception as cause.
 */
public class ConsentError extends RuntimeException {
   private final Throwable exception;

   public ConsentError(Throwable exception) {
      super(exception.getMessage(), exception);
      this.exception = exception;
   }

   public Throwable getException() {
      return exception;
   }
}
