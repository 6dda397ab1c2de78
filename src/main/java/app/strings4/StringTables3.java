package app.strings4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags (with FeatureFlags): each is a FlagResolver with a name, by which a per-app
 * value is looked up in the stored config (MeasurementFlags.getXxxFlag), and a default. Every flag
 * made here goes into registry, whose values FlagResolver.resolve refreshes off the main thread.
 * No flag service is connected (no supplier), so a flag without a per-app value keeps its default.
 */
public final class StringTables3 {
    public static final List<FlagResolver> registry = Collections.synchronizedList(new ArrayList<>());

    public static final FlagResolver UPLOAD_TRACKING = flag("upload_tracking", false);
    public static final FlagResolver retryFlag = flag("retry", false);
    public static final FlagResolver classificationFlag = flag("classification", false);
    public static final FlagResolver flagTrueA = flag("flag_a", true);
    public static final FlagResolver flagTrueAA = flag("flag_aa", true);
    public static final FlagResolver flagTrueB = flag("flag_b", true);
    public static final FlagResolver flagTrueH = flag("flag_h", true);
    public static final FlagResolver flagFalseD = flag("flag_d", false);
    public static final FlagResolver flagFalseE = flag("flag_e", false);
    public static final FlagResolver flagFalseO = flag("flag_o", false);
    public static final FlagResolver flagFalseQ = flag("flag_q", false);
    public static final FlagResolver flagFalseS = flag("flag_s", false);
    public static final FlagResolver flagFalseU = flag("flag_u", false);
    public static final FlagResolver flagFalseV = flag("flag_v", false);
    /** Most params kept on an event (EventTask clamps it to [25, 100]). */
    public static final FlagResolver handleUpperK = flag("max_event_params", 100);
    /** How long an ad id stays valid after it is read, in ms. */
    public static final FlagResolver handleB = flag("ad_id_cache_time", 15000L);
    /** How long a cached ad id entry is reused, in ms. */
    public static final FlagResolver firstTable = flag("ad_id_reuse_time", 15000L);
    public static final FlagResolver handleUpperO = flag("config_string", "");
    public static final FlagResolver handleUpperQ = flag("config_long", 0L);
    public static final FlagResolver handleUpperU = flag("max_rows", 1000);
    /** Age in ms past which stored rows are dropped. */
    public static final FlagResolver defaultValueS = flag("max_row_age", 2419200000L);
    public static final FlagResolver defaultValueL = flag("max_row_count", 1000);
    public static final FlagResolver maxBatchSize = flag("max_batch_size", 65536);
    public static final FlagResolver maxBatchCount = flag("max_batch_count", 1000);
    /** Interval of the health-monitor timestamps (MessageStore.timestampStore), in ms: one day. */
    public static final FlagResolver healthMonitorInterval = flag("health_monitor_interval", 86400000L);
    /** One hour in ms. */
    public static final FlagResolver cache1hC = flag("rate_limit_delay", 3600000L);

    private StringTables3() {
    }

    static FlagResolver flag(String name, Object defaultValue) {
        FlagResolver flag = new FlagResolver(name, defaultValue, null);
        registry.add(flag);
        return flag;
    }
}
