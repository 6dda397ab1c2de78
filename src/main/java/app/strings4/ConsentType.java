package app.strings4;

import java.util.Locale;

/**
 * The kinds of consent the measurement code keeps a status for; key is the name it is stored and
 * sent under.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION;

    public final String key;

    ConsentType() {
        this.key = name().toLowerCase(Locale.ROOT);
    }
}
