// Stand-in for the Flutter embedding's keyboard manager (the Flutter embedding is not served):
// only the responder's "key event handled" callback.
package io.flutter.embedding.android;

public class KeyboardManager {
    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
