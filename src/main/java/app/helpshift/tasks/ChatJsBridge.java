package app.helpshift.tasks;

import android.webkit.JavascriptInterface;

import app.cache.keys.ChatSession;
import app.webchat.BackPressCallback;

import com.google.firebase.messaging.v_2;

/**
 * The object the chat page reaches native code through (added to the web view under the
 * interface name WebChatFragment builds). It holds the SDK event listener (AppBootstrap.listener)
 * and the page's session. The vendor's chat script, which names the page-facing methods, is not
 * here: each method below runs, for one page event, the task that handles it, built over the
 * session (named as the twin app.webchat classes log or store the event, where they do, else
 * after what the task does). The page calls them on a background thread: work on the fragment's
 * views goes to the UI thread (the executors' C), work on the stores to the serial executor (D).
 */
public final class ChatJsBridge {
    public final Object listener;
    public final ChatSession session;

    public ChatJsBridge(Object listener, ChatSession session) {
        this.listener = listener;
        this.session = session;
    }

    private void ui(Runnable task) {
        ((v_2) session.provider).C(task);
    }

    private void store(Runnable task) {
        ((v_2) session.provider).D(task);
    }

    @JavascriptInterface
    public void onUserAuthenticationFailure() {
        ui(new HelpshiftTaskRunnable(session, 0));
    }

    @JavascriptInterface
    public void clearCache() {
        store(new HelpshiftTaskRunnable(session, 1));
    }

    @JavascriptInterface
    public void onPushTokenSynced() {
        store(new HelpshiftTaskRunnable(session, 2));
    }

    @JavascriptInterface
    public void resetAnonymousUser() {
        store(new HelpshiftTaskRunnable(session, 3));
    }

    @JavascriptInterface
    public void onWebchatClosed() {
        ui(new HelpshiftTaskRunnable(session, 4));
    }

    @JavascriptInterface
    public void onWebchatLoaded() {
        ui(new HelpshiftTaskRunnable(session, 5));
    }

    @JavascriptInterface
    public void onWebchatError() {
        ui(new HelpshiftTaskRunnable(session, 6));
    }

    @JavascriptInterface
    public void postEvent(String payload) {
        store(new MessageTask(session, payload, 0));
    }

    @JavascriptInterface
    public void removeLocalStorage(String payload) {
        store(new MessageTask(session, payload, 1));
    }

    @JavascriptInterface
    public void setFlag(String payload) {
        store(new MessageTask(session, payload, 2));
    }

    @JavascriptInterface
    public void sendToHost(String payload) {
        ui(new DataStoreTask(session, payload, 0));
    }

    @JavascriptInterface
    public void setLocalStorage(String payload) {
        store(new DataStoreTask(session, payload, 1));
    }

    @JavascriptInterface
    public void setGenericSdkData(String payload) {
        store(new DataStoreTask(session, payload, 2));
    }

    /** The page's answer to a back press ("true" when it handled it itself). */
    @JavascriptInterface
    public void onBackPress(String handled) {
        ui(() -> {
            WebChatFragment fragment = session.fragmentRef.get();
            if (fragment != null) {
                new BackPressCallback(fragment).onReceiveValue(handled);
            }
        });
    }
}
