package app.result;

/**
 * The callback a registered activity result is delivered to (ResultLifecycleObserver).
 */
public interface FlagCodec {
    void onActivityResult(Object result);
}
