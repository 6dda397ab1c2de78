package labels;

/**
 * Gives the translated labels a consent text is built from (dispatch.DispatchLambda kind 14 reads
 * the retention-period label; consent's VendorDetailsMapper passes itself there).
 */
public interface LabelsProvider {
    Labels labels();

    /** The translated labels used by the callers. */
    interface Labels {
        /** Label put before a vendor purpose's retention period, e.g. "Retention period". */
        String getRetentionPeriod();
    }
}
