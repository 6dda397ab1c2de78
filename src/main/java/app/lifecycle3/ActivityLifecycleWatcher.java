package app.lifecycle3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sellerex.titan.MaintenanceTask;
import app.bootstrap.AppBootstrap;
import app.dynamite.AppUtils;
import app.util.MiscHelper;

/**
 * Tracks whether any activity of the app is started, so that work runs once when the app comes to
 * the foreground and once when it leaves. Stops caused by a configuration change are not treated
 * as leaving.
 */
public final class ActivityLifecycleWatcher extends AppUtils implements Application.ActivityLifecycleCallbacks {
    /**
     * True from the first counted start until a stop brings stoppedCount level with startedCount
     * outside a configuration change.
     */
    public boolean started;
    /**
     * Set by each stop. It stays true only when the stopped activity is being recreated for a
     * configuration change, so the next start is not taken as a fresh foreground entry.
     */
    public boolean changingConfigurations;
    /**
     * Both counters only ever increase. Leaving is detected by their equality, not by either
     * reaching zero.
     */
    public int startedCount;
    public int stoppedCount;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Counted even during a configuration change, so every stop still has a matching start in
        // the totals.
        ++startedCount;
        // A start that follows a configuration-change stop is a recreation, so the foreground
        // bookkeeping is skipped.
        if (!changingConfigurations) {
            // Only the first start after leaving runs the log and the task. Two activities started
            // in a row schedule one MaintenanceTask(3), not two.
            if (!started) {
                // Both log arguments are assembled at runtime from encoded characters
                char[] messageChars = new char[20];
                messageChars[10] = (char) (0xffffcf29 ^ 0xffffcf4f);
                messageChars[18] = (char) (messageChars[10] ^ 8);
                messageChars[11] = (char) (messageChars[18] ^ 1);
                messageChars[3] = (char) (messageChars[10] ^ 0x46);
                messageChars[15] = (char) (messageChars[11] ^ 0x1d);
                messageChars[14] = (char) (messageChars[15] ^ 0x15);
                messageChars[16] = (char) (messageChars[15] ^ 0x1d);
                messageChars[7] = (char) (messageChars[16] ^ 6);
                messageChars[19] = (char) (messageChars[15] ^ 0x16);
                messageChars[1] = (char) (messageChars[19] ^ 0x14);
                messageChars[6] = (char) (messageChars[10] ^ 0x46);
                messageChars[8] = (char) (messageChars[11] ^ 1);
                messageChars[9] = (char) (messageChars[10] ^ 0x46);
                messageChars[12] = (char) (messageChars[11] ^ 0x1d);
                messageChars[2] = (char) (messageChars[14] ^ 0x17);
                messageChars[13] = (char) (messageChars[12] ^ 0x17);
                messageChars[0] = (char) (messageChars[19] ^ 0x25);
                messageChars[5] = (char) (messageChars[11] ^ 0x1c);
                messageChars[17] = (char) (messageChars[1] ^ 5);
                messageChars[4] = (char) (messageChars[15] ^ 0x1b);
                // intern returns the pooled instance for this text, so repeated entries reuse one
                // String.
                String message = new String(messageChars).intern();
                char[] tagChars = new char[12];
                tagChars[6] = (char) (0x4d61 ^ 0x4d02);
                tagChars[2] = (char) (tagChars[6] ^ 5);
                tagChars[8] = (char) (tagChars[6] ^ 6);
                tagChars[9] = (char) (tagChars[6] ^ 0x37);
                tagChars[1] = (char) (tagChars[2] ^ 0xf);
                tagChars[7] = (char) (tagChars[8] ^ 9);
                tagChars[10] = (char) (tagChars[6] ^ 8);
                tagChars[4] = (char) (tagChars[2] ^ 5);
                tagChars[5] = (char) (tagChars[7] ^ 0x15);
                tagChars[0] = (char) (tagChars[5] ^ 0x35);
                tagChars[11] = (char) (tagChars[4] ^ 0x11);
                tagChars[3] = (char) (tagChars[5] ^ 0x1c);
                app.analytics2.AppUtils.logRemoteVerbose(new String(tagChars).intern(), message, null);
                // Entry work is task 3. The leaving path in onActivityStopped schedules task 4.
                AppBootstrap.instance.scheduler.execute(new MaintenanceTask(3));
            }

            started = true;
        }

        // Cleared on every start, so a configuration-change flag left by a stop affects at most
        // the next start.
        changingConfigurations = false;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ++stoppedCount;
        // A null activity counts as not changing configurations, so it can end the started state.
        changingConfigurations = activity != null && activity.isChangingConfigurations();
        // Example: A starts (1/0), B starts (2/0), A stops (2/1, still started), B stops (2/2,
        // leaves). A configuration-change stop never leaves, even when the counts are equal.
        if (!changingConfigurations && startedCount == stoppedCount) {
            started = false;
            // Both log arguments are assembled at runtime from encoded characters
            char[] messageChars = new char[20];
            messageChars[17] = (char) (0x4799 ^ 0x47ec);
            messageChars[7] = (char) (messageChars[17] ^ 0x1c);
            messageChars[6] = (char) (messageChars[17] ^ 0x55);
            messageChars[10] = (char) (messageChars[6] ^ 0x42);
            messageChars[16] = (char) (messageChars[7] ^ 6);
            messageChars[0] = (char) (messageChars[16] ^ 0x2e);
            messageChars[11] = (char) (messageChars[6] ^ 0x41);
            messageChars[1] = (char) (messageChars[17] ^ 5);
            messageChars[8] = (char) (messageChars[10] ^ 0xc);
            messageChars[13] = (char) (messageChars[11] ^ 0xa);
            messageChars[14] = (char) (messageChars[11] ^ 6);
            messageChars[12] = (char) (messageChars[6] ^ 0x43);
            messageChars[9] = (char) (messageChars[17] ^ 0x55);
            messageChars[4] = (char) (messageChars[16] ^ 6);
            messageChars[18] = (char) (messageChars[17] ^ 0x1b);
            messageChars[2] = (char) (messageChars[18] ^ 0x1e);
            messageChars[19] = (char) (messageChars[2] ^ 0x14);
            messageChars[15] = (char) (messageChars[16] ^ 0x1d);
            messageChars[5] = (char) (messageChars[12] ^ 0x10);
            messageChars[3] = (char) (messageChars[2] ^ 0x50);
            String message = new String(messageChars).intern();
            char[] tagChars = new char[12];
            tagChars[5] = (char) (0xffffa5bb ^ 0xffffa5c2);
            tagChars[1] = (char) (tagChars[5] ^ 0x10);
            tagChars[3] = (char) (tagChars[1] ^ 0xc);
            tagChars[0] = (char) (tagChars[3] ^ 0x29);
            tagChars[9] = (char) (tagChars[3] ^ 0x31);
            tagChars[10] = (char) (tagChars[0] ^ 0x27);
            tagChars[6] = (char) (tagChars[1] ^ 0xa);
            tagChars[11] = (char) (tagChars[0] ^ 0x3e);
            tagChars[2] = (char) (tagChars[9] ^ 0x32);
            tagChars[8] = (char) (tagChars[5] ^ 0x1c);
            tagChars[4] = (char) (tagChars[6] ^ 0);
            tagChars[7] = (char) (tagChars[1] ^ 5);
            app.analytics2.AppUtils.logRemoteVerbose(new String(tagChars).intern(), message, null);
            AppBootstrap.instance.scheduler.execute(new MaintenanceTask(4));
        }

    }

    /**
     * Options are passed straight to AppUtils. The state fields start as false and zero.
     */
    public ActivityLifecycleWatcher(MiscHelper options) {
        super(options);
    }
}
