package app.device;

/**
 * A request to the support backend; the network (androidx.appcompat.app.f0_2.l) turns it into the
 * URL, method, headers and body it sends.
 */
public class NetworkRequest {
}
