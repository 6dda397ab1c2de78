package app.compat;

/**
 * Measurement flags with this copy's defaults. There is no flag service: get(override) answers the
 * override when one is given, else the default.
 */
public final class Flags {
    public static final Flag batchUploadDelay = new Flag("measurement.sgtm.batch.retry_interval", Long.valueOf(1800000L));
    public static final Flag triggerUriMaxAge = new Flag("measurement.rb.max_trigger_uri_age", Long.valueOf(2592000000L));
    public static final Flag sgtmBatchUpload = new Flag("measurement.sgtm.batch_upload", Boolean.FALSE);
    public static final Flag uploadMinLatency = new Flag("measurement.sgtm.upload.min_delay_after_background", Long.valueOf(600000L));

    private Flags() {
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : this.defaultValue;
        }
    }
}
