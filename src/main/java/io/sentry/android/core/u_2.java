package io.sentry.android.core;

/**
 * Outcome of reading an exit record's trace in s_2: DUMP (threads parsed), NO_DUMP (no trace kept)
 * or ERROR (trace read but not parsed).
 */
public enum u_2 {
    DUMP,
    NO_DUMP,
    ERROR
}
