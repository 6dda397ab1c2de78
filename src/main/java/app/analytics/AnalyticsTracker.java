package app.analytics;

/**
 * The support pages' shared state: the session that builds their addresses and the page template,
 * read from the assets once and then kept here for every later page.
 */
public final class AnalyticsTracker {
    public final int kind;
    public final boolean flag;

    /** The chat session that builds the page URLs; set when the support graph is built. */
    public Object session;

    /** The prepared page template; empty until the first page is built. */
    public Object template;

    /** The chat page's prepared template (WebChatFragment), kept apart from the help centre's. */
    public Object pageTemplate;

    public AnalyticsTracker(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
