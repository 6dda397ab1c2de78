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
    
}
