package app.strings4;

/**
 * More measurement flags (see StringTables3, whose registry holds these too). The upload address
 * is this machine: no collection server can be had here.
 */
public final class FeatureFlags {
    public static final FlagResolver EXTENDED_PARAMS = StringTables3.flag("extended_params", false);
    public static final FlagResolver USE_COMPONENT_STATE = StringTables3.flag("use_component_state", false);
    public static final FlagResolver RELEASE_CLIENT_ON_END = StringTables3.flag("release_client_on_end", false);
    public static final FlagResolver SEND_EMPTY_PARAMS = StringTables3.flag("send_empty_params", false);
    public static final FlagResolver sessionOrderFlag = StringTables3.flag("session_order", false);
    public static final FlagResolver metadataUploadFlag = StringTables3.flag("metadata_upload", false);
    public static final FlagResolver flagTrueE = StringTables3.flag("flag_e", true);
    public static final FlagResolver flagTrueT = StringTables3.flag("flag_t", true);
    /** Most events per app (MeasurementFlags.getEventLimit clamps it to [100, 500]). */
    public static final FlagResolver handleUpperT = StringTables3.flag("max_events", 500);
    /** 28 days in ms. */
    public static final FlagResolver cache28days = StringTables3.flag("data_expiry", 2419200000L);
    /** 7 days in ms. */
    public static final FlagResolver cacheWeekB = StringTables3.flag("refresh_interval", 604800000L);
    /** Age in ms past which stored data is deleted; 0 keeps it. */
    public static final FlagResolver retentionPeriod = StringTables3.flag("retention_period", 0L);
    /** Upload scheme, authority and URL: loopback. */
    public static final FlagResolver fourthTable = StringTables3.flag("upload_scheme", "http");
    public static final FlagResolver fifthTable = StringTables3.flag("upload_authority", "127.0.0.1");
    public static final FlagResolver encodedB = StringTables3.flag("upload_url", "http://127.0.0.1/a");

    private FeatureFlags() {
    }
}
