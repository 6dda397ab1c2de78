package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ANR watchdog state (carried Sentry code under its shrunk name): {@code v} is the uptime at which the
 * main thread last answered, {@code w} whether the current hang was already reported. The main-thread
 * tick (app.ui.DeferredAction kind 27) refreshes both.
 */
public class b_2 {
    public volatile long v;
    public final AtomicBoolean w = new AtomicBoolean(false);
}
