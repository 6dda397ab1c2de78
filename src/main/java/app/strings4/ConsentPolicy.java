package app.strings4;

/**
 * The consent groups and the consent types each one covers, in the order their statuses are
 * written: STORAGE the two storage types (ConsentSettings2), DMA the ad user data type
 * (ConsentSettings).
 */
public enum ConsentPolicy {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    /** The covered types; included is the same array. */
    public final ConsentType[] types;
    public final ConsentType[] included;

    ConsentPolicy(ConsentType... types) {
        this.types = types;
        this.included = types;
    }
}
