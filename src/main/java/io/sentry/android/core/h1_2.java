package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

/**
 * Crash-report init in the shape of SentryAndroid.init(context, logger, configuration): hands on
 * to the library, which reads the manifest options, installs its integrations and then applies
 * the given configuration (a8.g_2 kind 18 at start). With no DSN the SDK stays off.
 */
public final class h1_2 {

    private h1_2() {
    }

    public static void b(Context context, ILogger logger,
                         Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        SentryAndroid.init(context, logger, configuration);
    }
}
