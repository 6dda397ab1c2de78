package error;

/**
 * A ValidationError subtype that offers four shared constants, each created once when the class
 * loads.
 */
public final class RetryPolicy extends ValidationError {

  public static final RetryPolicy backoff = new RetryPolicy();
  public static final RetryPolicy immediate = new RetryPolicy();
  public static final RetryPolicy linear = new RetryPolicy();
  public static final RetryPolicy exponential = new RetryPolicy();

}
