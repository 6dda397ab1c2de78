/*
 * Contract for a component that starts and stops scheduled jobs and handles service intents.
 */
package app.strings4;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Handles service intents and scheduled jobs
 */
public interface JobHandler {

    void startJob(JobParameters jobParameters);

    boolean stopJob(int id);

    void handleIntent(Intent intent);

    /** Stops the service for this start id when it is the latest one; true when it stopped. */
    boolean zza(int startId);

    /** Completes a service intent (releases what was held for it). */
    void finishIntent(Intent intent);

    /** Reports a scheduled job as finished. */
    void finishJob(JobParameters jobParameters);
    
}
