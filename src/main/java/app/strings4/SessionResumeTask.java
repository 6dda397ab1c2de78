package app.strings4;

import app.core2.CookieStore;

/**
 * The app came to the foreground: the work app.strings.DispatchTask kind 23 does on the worker two
 * seconds later (SessionTask posts an app.strings4.DispatchTask on the main handler, which a quick
 * return to the background cancels; when it runs it hands this to kind 23). holder carries the engagement
 * component (MainHandlerComponent, secondary); windowStart is the wall-clock time of the resume and
 * windowEnd the elapsed-realtime time the engagement timing restarts from.
 */
public final class SessionResumeTask {
    public final CookieStore holder;
    public final long windowStart;
    public final long windowEnd;

    public SessionResumeTask(CookieStore holder, long windowStart, long windowEnd) {
        this.holder = holder;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
