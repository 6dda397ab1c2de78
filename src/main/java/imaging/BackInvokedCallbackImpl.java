package imaging;

/** The value app.util.TaggedWrapper kind 20 holds and prints as its result. */
public interface BackInvokedCallbackImpl {
}
