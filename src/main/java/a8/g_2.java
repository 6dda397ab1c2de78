package a8;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Options callbacks chosen by an int kind. Kind 18 is the crash-report options of the start
 * (TitanApplication.onCreate): the DSN comes from the setting "sentry.dsn" (a system property,
 * pointed at the loopback ingestion stand-in in a run), else from the manifest's io.sentry.dsn
 * the library already read; with neither, the DSN is empty and crash reports stay off.
 */
public final class g_2 implements Sentry.OptionsConfiguration<SentryAndroidOptions> {

    /** Name of the DSN setting. */
    public static final String DSN_SETTING = "sentry.dsn";

    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        switch (a) {
            case 18: {
                String dsn = System.getProperty(DSN_SETTING);
                if (dsn == null || dsn.isEmpty()) {
                    dsn = options.getDsn();
                }
                options.setDsn(dsn == null ? "" : dsn);
                break;
            }
            default:
                break;
        }
    }
}
