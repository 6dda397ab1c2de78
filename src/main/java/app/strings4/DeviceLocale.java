/*
 * Captures the device's UTC offset in minutes and a lowercase locale string from the default
 * language and country during onInit. The getters call throwIfNotInitDone before returning these
 * fields, so onInit must run first.
 */
package app.strings4;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceLocale extends GuardedSession {
    public long timeOffsetMinutes;
    public String locale;
    public AccountManager accountManager;
    public Boolean accountState;
    public long accountStateTime;

    @Override
    public final boolean onInit() {
        Calendar calendar = Calendar.getInstance();
        // Zone and daylight offsets in milliseconds are summed, then converted to whole minutes
        // with truncation: 3,600,000 + 3,600,000 ms gives 120.
        timeOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();

        // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale's own
        // case rules, such as the Turkish dotted and dotless i.
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        char[] separator = {(char) (0xffffdd25 ^ 0xffffdd08)};
        // The value returned by a_2.j for language, the one-character separator and country is
        // what getLocale later returns.
        this.locale = com.google.android.recaptcha.internal.a_2.j(language, new String(separator).intern(), country);
        return false;
    }

    public DeviceLocale(AppMeasurementImpl appMeasurementManager) {
        super(appMeasurementManager);
    }

    public final String getLocale() {
        throwIfNotInitDone();
        return locale;
    }

    public final long getTimeOffset() {
        throwIfNotInitDone();
        return timeOffsetMinutes;
    }
}
