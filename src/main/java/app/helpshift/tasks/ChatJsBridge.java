package app.helpshift.tasks;

import app.cache.keys.ChatSession;

/**
 * The object the chat page reaches native code through (added to the web view under the
 * interface name WebChatFragment builds). It holds the SDK event listener (AppBootstrap.listener)
 * and the page's session. The page-facing methods are named by the vendor's chat script, which
 * is not here; the work they hand on exists as HelpshiftTaskRunnable, MessageTask and
 * DataStoreTask (each built over the session).
 */
public final class ChatJsBridge {
    public final Object listener;
    public final ChatSession session;

    public ChatJsBridge(Object listener, ChatSession session) {
        this.listener = listener;
        this.session = session;
    }
}
