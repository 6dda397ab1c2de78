package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

/** Gesture listener state (carried Sentry code under its shrunk name): {@code e_2} is the UI transaction it started, or null. */
public class g_2 {
    public volatile ITransaction e_2;
}
