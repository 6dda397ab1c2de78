// Stand-in for OkHttp (not served): the per-call event listener and its factory. The stand-in
// client reports no events, so the listener has no callbacks.
package okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
