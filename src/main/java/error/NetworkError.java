package error;

/**
 * Offers nine shared API error kinds as constants, each made once when the class loads. They carry
 * no fields of their own, so only which instance is held tells them apart.
 */
public final class NetworkError extends ApiError {

  public static final NetworkError connection = new NetworkError();
  public static final NetworkError dns = new NetworkError();
  public static final NetworkError tls = new NetworkError();
  public static final NetworkError http = new NetworkError();
  public static final NetworkError json = new NetworkError();

  public static final NetworkError server = new NetworkError();
  public static final NetworkError client = new NetworkError();

  public static final NetworkError auth = new NetworkError();
  public static final NetworkError other = new NetworkError();

}
