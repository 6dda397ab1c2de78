package io.sentry.android.core;

/** Carried Sentry helper under its shrunk name; dispatch.TaggedDispatcher hands it on with the activity to androidx.appcompat.app.q_2 kind 26. */
public class r1 {
}
