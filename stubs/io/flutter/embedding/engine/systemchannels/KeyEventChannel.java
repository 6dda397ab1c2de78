// Stand-in for the Flutter embedding's key event channel (the Flutter embedding is not served):
// only the callback through which the framework answers whether it handled a key event.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
