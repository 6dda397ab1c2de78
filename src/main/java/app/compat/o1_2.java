package app.compat;

/**
 * The consent types, in the order their states are written in a consent string after "G1".
 */
public enum o1_2 {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    public final String name;

    o1_2(String name) {
        this.name = name;
    }
}
