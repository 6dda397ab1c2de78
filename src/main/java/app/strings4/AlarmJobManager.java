/*
 * Cancels the app's scheduled background work through two platform paths: an AlarmManager alarm
 * identified by a PendingIntent with a fixed component class name and action, and a JobScheduler
 * job whose id is the hash of a fixed prefix plus the package name. The AlarmManager handle is
 * fetched once in the constructor and may be null, so each alarm path checks it first.
 * resetScheduling logs a verbose message, cancels the alarm, the lazily created job runner and the
 * scheduler job. canFinish performs the alarm and scheduler cancellations without the state check
 * or the runner, then returns false.
 */
package app.strings4;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.zzct;

/**
 * Keeps three pieces of state shared by the methods below: the alarm service handle, the lazily
 * built job runner and the cached job id.
 */
public final class AlarmJobManager extends LifecycleSession {

    /**
     * Null when the service lookup in the constructor returns null; both uses are guarded by a
     * null check.
     */
    public final AlarmManager alarmManager;
    /**
     * Stays null until the first getJobRunner call, which creates it; later calls reuse that same
     * instance.
     */
    public PostedTask dispatcher;
    /**
     * Boxed so that null means not yet computed; getPackageHash fills it once, and the value may
     * be negative since it comes from String.hashCode.
     */
    public Integer packageHash;

    public AlarmJobManager(StringDecoder builder) {
        // super must run first so the inherited app field is set before it is cast here to reach
        // the Context.
        super(builder);
        Context context = ((AppMeasurementImpl) this.app).context;
        // Builds a five-char service name: slot 4 comes from a constant XOR and every other slot
        // from a slot set before it, so reordering these lines would read '\0' and change the
        // name.
        char[] serviceChars = new char[5];
        serviceChars[4] = (char) (0x5ab2 ^ 0x5adf);
        serviceChars[1] = (char) (serviceChars[4] ^ 1);
        serviceChars[3] = (char) (serviceChars[4] ^ 0x1f);
        serviceChars[0] = (char) (serviceChars[3] ^ 0x13);
        serviceChars[2] = (char) (serviceChars[0] ^ 0);
        // getSystemService may return null; that null is stored as is and checked at each later
        // use.
        alarmManager = (AlarmManager) context.getSystemService(new String(serviceChars).intern());
    }

  // Rebuilds obfuscated text from the given key.
  private static char[] decodeResetClassName(int key) {
    // Each slot is the XOR of an earlier-filled slot with a small constant, starting from slot 39,
    // which is seeded from key. The order must stay as is, since reading a slot before it is set
    // yields '\0'. Only the low 16 bits of key matter, because the seed is cut to a char and all
    // other slots derive from it.
    char[] cipher = new char[ 57];
    cipher[ 39] = ( char) (0xffffbedf ^ key);
    cipher[ 2] = ( char) (cipher[ 39] ^ 8);
    cipher[ 46] = ( char) (cipher[ 39] ^ 0);
    cipher[ 48] = ( char) (cipher[ 2] ^ 25);
    cipher[ 25] = ( char) (cipher[ 39] ^ 4);
    cipher[ 0] = ( char) (cipher[ 2] ^ 14);
    cipher[ 4] = ( char) (cipher[ 46] ^ 2);
    cipher[ 52] = ( char) (cipher[ 39] ^ 0);
    cipher[ 55] = ( char) (cipher[ 52] ^ 0);
    cipher[ 29] = ( char) (cipher[ 4] ^ 2);
    cipher[ 6] = ( char) (cipher[ 46] ^ 10);
    cipher[ 12] = ( char) (cipher[ 4] ^ 9);
    cipher[ 9] = ( char) (cipher[ 52] ^ 0);
    cipher[ 21] = ( char) (cipher[ 9] ^ 22);
    cipher[ 50] = ( char) (cipher[ 12] ^ 11);
    cipher[ 22] = ( char) (cipher[ 12] ^ 64);
    cipher[ 1] = ( char) (cipher[ 39] ^ 10);
    cipher[ 13] = ( char) (cipher[ 2] ^ 9);
    cipher[ 15] = ( char) (cipher[ 12] ^ 1);
    cipher[ 34] = ( char) (cipher[ 55] ^ 75);
    cipher[ 7] = ( char) (cipher[ 13] ^ 3);
    cipher[ 40] = ( char) (cipher[ 6] ^ 14);
    cipher[ 37] = ( char) (cipher[ 21] ^ 3);
    cipher[ 53] = ( char) (cipher[ 48] ^ 29);
    cipher[ 18] = ( char) (cipher[ 50] ^ 75);
    cipher[ 38] = ( char) (cipher[ 22] ^ 99);
    cipher[ 26] = ( char) (cipher[ 25] ^ 18);
    cipher[ 41] = ( char) (cipher[ 15] ^ 28);
    cipher[ 42] = ( char) (cipher[ 52] ^ 16);
    cipher[ 33] = ( char) (cipher[ 7] ^ 19);
    cipher[ 28] = ( char) (cipher[ 33] ^ 6);
    cipher[ 20] = ( char) (cipher[ 41] ^ 30);
    cipher[ 44] = ( char) (cipher[ 52] ^ 0);
    cipher[ 27] = ( char) (cipher[ 50] ^ 16);
    cipher[ 35] = ( char) (cipher[ 37] ^ 49);
    cipher[ 36] = ( char) (cipher[ 26] ^ 3);
    cipher[ 56] = ( char) (cipher[ 36] ^ 2);
    cipher[ 24] = ( char) (cipher[ 40] ^ 4);
    cipher[ 3] = ( char) (cipher[ 35] ^ 111);
    cipher[ 14] = ( char) (cipher[ 26] ^ 1);
    cipher[ 49] = ( char) (cipher[ 40] ^ 51);
    cipher[ 31] = ( char) (cipher[ 40] ^ 4);
    cipher[ 10] = ( char) (cipher[ 36] ^ 94);
    cipher[ 8] = ( char) (cipher[ 33] ^ 24);
    cipher[ 45] = ( char) (cipher[ 3] ^ 67);
    cipher[ 51] = ( char) (cipher[ 48] ^ 23);
    cipher[ 30] = ( char) (cipher[ 52] ^ 8);
    cipher[ 47] = ( char) (cipher[ 13] ^ 10);
    cipher[ 23] = ( char) (cipher[ 50] ^ 8);
    cipher[ 11] = ( char) (cipher[ 56] ^ 19);
    cipher[ 54] = ( char) (cipher[ 45] ^ 27);
    cipher[ 19] = ( char) (cipher[ 54] ^ 17);
    cipher[ 16] = ( char) (cipher[ 30] ^ 4);
    cipher[ 5] = ( char) (cipher[ 1] ^ 0);
    cipher[ 43] = ( char) (cipher[ 49] ^ 32);
    cipher[ 32] = ( char) (cipher[ 24] ^ 11);
    cipher[ 17] = ( char) (cipher[ 14] ^ 22);

    return cipher;
}
// Rebuilds obfuscated text from the given key.
private static char[] decodeResetAction(int key) {
    // Same scheme with 41 slots seeded at slot 16; the char cast means only the low 16 bits of key
    // affect the result.
    char[] cipher = new char[ 41];
    cipher[ 16] = ( char) (20411 ^ key);
    cipher[ 8] = ( char) (cipher[ 16] ^ 5);
    cipher[ 20] = ( char) (cipher[ 16] ^ 4);
    cipher[ 31] = ( char) (cipher[ 20] ^ 8);
    cipher[ 33] = ( char) (cipher[ 20] ^ 25);
    cipher[ 2] = ( char) (cipher[ 16] ^ 4);
    cipher[ 13] = ( char) (cipher[ 20] ^ 9);
    cipher[ 29] = ( char) (cipher[ 20] ^ 8);
    cipher[ 17] = ( char) (cipher[ 20] ^ 9);
    cipher[ 30] = ( char) (cipher[ 20] ^ 0);
    cipher[ 10] = ( char) (cipher[ 17] ^ 74);
    cipher[ 4] = ( char) (cipher[ 8] ^ 11);
    cipher[ 23] = ( char) (cipher[ 30] ^ 0);
    cipher[ 35] = ( char) (cipher[ 33] ^ 33);
    cipher[ 7] = ( char) (cipher[ 30] ^ 10);
    cipher[ 15] = ( char) (cipher[ 29] ^ 10);
    cipher[ 37] = ( char) (cipher[ 23] ^ 33);
    cipher[ 26] = ( char) (cipher[ 33] ^ 7);
    cipher[ 36] = ( char) (cipher[ 2] ^ 61);
    cipher[ 5] = ( char) (cipher[ 17] ^ 11);
    cipher[ 40] = ( char) (cipher[ 33] ^ 48);
    cipher[ 27] = ( char) (cipher[ 8] ^ 25);
    cipher[ 28] = ( char) (cipher[ 23] ^ 31);
    cipher[ 18] = ( char) (cipher[ 20] ^ 67);
    cipher[ 14] = ( char) (cipher[ 30] ^ 31);
    cipher[ 34] = ( char) (cipher[ 2] ^ 67);
    cipher[ 24] = ( char) (cipher[ 27] ^ 16);
    cipher[ 25] = ( char) (cipher[ 27] ^ 20);
    cipher[ 39] = ( char) (cipher[ 26] ^ 50);
    cipher[ 3] = ( char) (cipher[ 34] ^ 0);
    cipher[ 32] = ( char) (cipher[ 5] ^ 1);
    cipher[ 12] = ( char) (cipher[ 39] ^ 47);
    cipher[ 6] = ( char) (cipher[ 36] ^ 63);
    cipher[ 9] = ( char) (cipher[ 24] ^ 0);
    cipher[ 1] = ( char) (cipher[ 7] ^ 8);
    cipher[ 0] = ( char) (cipher[ 3] ^ 77);
    cipher[ 22] = ( char) (cipher[ 6] ^ 65);
    cipher[ 21] = ( char) (cipher[ 6] ^ 28);
    cipher[ 38] = ( char) (cipher[ 4] ^ 40);
    cipher[ 19] = ( char) (cipher[ 0] ^ 4);
    cipher[ 11] = ( char) (cipher[ 24] ^ 4);

    return cipher;
}
// Rebuilds obfuscated text from the given key.
private static char[] decodeCancelClassName(int key) {
    // Same scheme with 57 slots seeded at slot 33 from key; each line depends on a slot assigned
    // above it.
    char[] cipher = new char[ 57];
    cipher[ 33] = ( char) (28251 ^ key);
    cipher[ 11] = ( char) (cipher[ 33] ^ 21);
    cipher[ 36] = ( char) (cipher[ 11] ^ 17);
    cipher[ 23] = ( char) (cipher[ 36] ^ 29);
    cipher[ 26] = ( char) (cipher[ 11] ^ 18);
    cipher[ 1] = ( char) (cipher[ 11] ^ 14);
    cipher[ 14] = ( char) (cipher[ 23] ^ 31);
    cipher[ 53] = ( char) (cipher[ 36] ^ 25);
    cipher[ 12] = ( char) (cipher[ 14] ^ 28);
    cipher[ 52] = ( char) (cipher[ 33] ^ 17);
    cipher[ 39] = ( char) (cipher[ 23] ^ 8);
    cipher[ 38] = ( char) (cipher[ 23] ^ 32);
    cipher[ 15] = ( char) (cipher[ 33] ^ 27);
    cipher[ 31] = ( char) (cipher[ 26] ^ 22);
    cipher[ 35] = ( char) (cipher[ 26] ^ 50);
    cipher[ 56] = ( char) (cipher[ 52] ^ 23);
    cipher[ 19] = ( char) (cipher[ 36] ^ 23);
    cipher[ 21] = ( char) (cipher[ 31] ^ 22);
    cipher[ 24] = ( char) (cipher[ 53] ^ 12);
    cipher[ 55] = ( char) (cipher[ 12] ^ 11);
    cipher[ 45] = ( char) (cipher[ 35] ^ 44);
    cipher[ 4] = ( char) (cipher[ 12] ^ 9);
    cipher[ 48] = ( char) (cipher[ 19] ^ 19);
    cipher[ 27] = ( char) (cipher[ 53] ^ 28);
    cipher[ 25] = ( char) (cipher[ 52] ^ 4);
    cipher[ 9] = ( char) (cipher[ 19] ^ 2);
    cipher[ 40] = ( char) (cipher[ 48] ^ 21);
    cipher[ 13] = ( char) (cipher[ 19] ^ 3);
    cipher[ 50] = ( char) (cipher[ 45] ^ 8);
    cipher[ 16] = ( char) (cipher[ 38] ^ 36);
    cipher[ 3] = ( char) (cipher[ 13] ^ 74);
    cipher[ 29] = ( char) (cipher[ 9] ^ 0);
    cipher[ 2] = ( char) (cipher[ 4] ^ 10);
    cipher[ 51] = ( char) (cipher[ 29] ^ 6);
    cipher[ 30] = ( char) (cipher[ 40] ^ 12);
    cipher[ 49] = ( char) (cipher[ 53] ^ 59);
    cipher[ 7] = ( char) (cipher[ 52] ^ 2);
    cipher[ 43] = ( char) (cipher[ 1] ^ 29);
    cipher[ 37] = ( char) (cipher[ 21] ^ 3);
    cipher[ 8] = ( char) (cipher[ 56] ^ 30);
    cipher[ 34] = ( char) (cipher[ 39] ^ 75);
    cipher[ 5] = ( char) (cipher[ 1] ^ 0);
    cipher[ 41] = ( char) (cipher[ 45] ^ 30);
    cipher[ 0] = ( char) (cipher[ 31] ^ 6);
    cipher[ 47] = ( char) (cipher[ 43] ^ 28);
    cipher[ 32] = ( char) (cipher[ 55] ^ 11);
    cipher[ 20] = ( char) (cipher[ 51] ^ 14);
    cipher[ 42] = ( char) (cipher[ 2] ^ 24);
    cipher[ 18] = ( char) (cipher[ 15] ^ 65);
    cipher[ 17] = ( char) (cipher[ 0] ^ 7);
    cipher[ 22] = ( char) (cipher[ 1] ^ 65);
    cipher[ 54] = ( char) (cipher[ 19] ^ 17);
    cipher[ 44] = ( char) (cipher[ 0] ^ 6);
    cipher[ 10] = ( char) (cipher[ 54] ^ 88);
    cipher[ 46] = ( char) (cipher[ 43] ^ 23);
    cipher[ 6] = ( char) (cipher[ 26] ^ 28);
    cipher[ 28] = ( char) (cipher[ 42] ^ 7);

    return cipher;
}
// Rebuilds obfuscated text from the given key.
private static char[] decodeCancelAction(int key) {
    // Same scheme with 41 slots seeded at slot 32; the int constant XORed with key is cut to 16
    // bits by the cast.
    char[] cipher = new char[ 41];
    cipher[ 32] = ( char) (0xffffea89 ^ key);
    cipher[ 20] = ( char) (cipher[ 32] ^ 3);
    cipher[ 24] = ( char) (cipher[ 20] ^ 8);
    cipher[ 15] = ( char) (cipher[ 20] ^ 2);
    cipher[ 40] = ( char) (cipher[ 20] ^ 41);
    cipher[ 26] = ( char) (cipher[ 24] ^ 22);
    cipher[ 22] = ( char) (cipher[ 15] ^ 65);
    cipher[ 31] = ( char) (cipher[ 15] ^ 10);
    cipher[ 38] = ( char) (cipher[ 26] ^ 60);
    cipher[ 33] = ( char) (cipher[ 24] ^ 17);
    cipher[ 39] = ( char) (cipher[ 32] ^ 47);
    cipher[ 36] = ( char) (cipher[ 22] ^ 126);
    cipher[ 14] = ( char) (cipher[ 39] ^ 51);
    cipher[ 11] = ( char) (cipher[ 15] ^ 14);
    cipher[ 35] = ( char) (cipher[ 38] ^ 26);
    cipher[ 3] = ( char) (cipher[ 40] ^ 106);
    cipher[ 9] = ( char) (cipher[ 20] ^ 8);
    cipher[ 2] = ( char) (cipher[ 31] ^ 8);
    cipher[ 25] = ( char) (cipher[ 39] ^ 32);
    cipher[ 12] = ( char) (cipher[ 20] ^ 3);
    cipher[ 13] = ( char) (cipher[ 22] ^ 74);
    cipher[ 21] = ( char) (cipher[ 22] ^ 93);
    cipher[ 28] = ( char) (cipher[ 31] ^ 23);
    cipher[ 23] = ( char) (cipher[ 15] ^ 2);
    cipher[ 6] = ( char) (cipher[ 21] ^ 28);
    cipher[ 27] = ( char) (cipher[ 32] ^ 27);
    cipher[ 17] = ( char) (cipher[ 33] ^ 16);
    cipher[ 5] = ( char) (cipher[ 39] ^ 46);
    cipher[ 1] = ( char) (cipher[ 20] ^ 2);
    cipher[ 16] = ( char) (cipher[ 21] ^ 26);
    cipher[ 37] = ( char) (cipher[ 15] ^ 35);
    cipher[ 30] = ( char) (cipher[ 5] ^ 2);
    cipher[ 7] = ( char) (cipher[ 3] ^ 73);
    cipher[ 8] = ( char) (cipher[ 2] ^ 1);
    cipher[ 18] = ( char) (cipher[ 6] ^ 65);
    cipher[ 19] = ( char) (cipher[ 27] ^ 18);
    cipher[ 0] = ( char) (cipher[ 32] ^ 13);
    cipher[ 29] = ( char) (cipher[ 3] ^ 75);
    cipher[ 34] = ( char) (cipher[ 33] ^ 90);
    cipher[ 4] = ( char) (cipher[ 7] ^ 0);
    cipher[ 10] = ( char) (cipher[ 37] ^ 98);

    return cipher;
}

/**
 * Cancels the alarm and the scheduler job regardless of session state, then reports false.
 */
@Override public final boolean canFinish() {
    AppMeasurementImpl app = (AppMeasurementImpl) this.app;
    Context context = app.context;
    if (alarmManager != null) {
        // AlarmManager.cancel removes alarms whose intent matches by action, data, type, class and
        // categories, so the class name and action built here must equal those of the alarm to be
        // removed. Request code 0 is passed to zzct.zza; the key arguments are constant int
        // expressions.
        PendingIntent pIntent = zzct.zza(context, 0, new Intent()
 .setClassName(context, new String(decodeCancelClassName((0x335f6004 ^ 0x4e0a0dcc) + 103)).intern())
 .setAction(new String(decodeCancelAction(90434219 - -378536055 - 59)).intern()), zzct.zza);
        alarmManager.cancel(pIntent);
    }

    // A twelve-char service name rebuilt from slot 3, each slot derived from one set earlier.
    char[] schedulerChars = new char[12];
    schedulerChars[3] = (char) (0x46c0 ^ 0x46b3);
    schedulerChars[6] = (char) (schedulerChars[3] ^ 0x16);
    schedulerChars[5] = (char) (schedulerChars[3] ^ 0x1b);
    schedulerChars[8] = (char) (schedulerChars[3] ^ 6);
    schedulerChars[0] = (char) (schedulerChars[3] ^ 0x19);
    schedulerChars[10] = (char) (schedulerChars[6] ^ 0);
    schedulerChars[7] = (char) (schedulerChars[8] ^ 0x11);
    schedulerChars[11] = (char) (schedulerChars[7] ^ 0x16);
    schedulerChars[1] = (char) (schedulerChars[10] ^ 0xa);
    schedulerChars[9] = (char) (schedulerChars[6] ^ 9);
    schedulerChars[2] = (char) (schedulerChars[3] ^ 0x11);
    schedulerChars[4] = (char) (schedulerChars[1] ^ 0xc);
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(new String(schedulerChars).intern());
    if (jobScheduler != null) {
        // The job id is the cached package hash, so every call cancels the same id for a given
        // package.
        jobScheduler.cancel(getPackageHash());
    }
    // Returned unconditionally after both cancellations.
    return false;
}

    public final void resetScheduling() {
        // Called before any side effect, so if it throws, no logging or cancellation happens.
        throwIfFinished();
        // The 19-char verbose log text is rebuilt from slot 5 by XOR chains; assignment order
        // matters as above.
        char[] logChars = new char[19];
        logChars[5] = (char) (0xffff8298 ^ 0xffff82fd);
        logChars[0] = (char) (logChars[5] ^ 0x30);
        logChars[18] = (char) (logChars[5] ^ 1);
        logChars[13] = (char) (logChars[18] ^ 0x11);
        logChars[7] = (char) (logChars[0] ^ 0x20);
        logChars[9] = (char) (logChars[18] ^ 0xd);
        logChars[11] = (char) (logChars[7] ^ 0x12);
        logChars[8] = (char) (logChars[13] ^ 0x19);
        logChars[14] = (char) (logChars[0] ^ 0x25);
        logChars[16] = (char) (logChars[0] ^ 0x3a);
        logChars[10] = (char) (logChars[18] ^ 0xa);
        logChars[17] = (char) (logChars[18] ^ 5);
        logChars[15] = (char) (logChars[7] ^ 0x19);
        logChars[12] = (char) (logChars[11] ^ 0x47);
        logChars[1] = (char) (logChars[7] ^ 0x1b);
        logChars[6] = (char) (logChars[10] ^ 0xa);
        logChars[3] = (char) (logChars[11] ^ 4);
        logChars[4] = (char) (logChars[16] ^ 7);
        logChars[2] = (char) (logChars[12] ^ 0x53);
        getEventLogger().verboseLogger.logMessage(new String(logChars).intern());

        AppMeasurementImpl app = (AppMeasurementImpl) this.app;
        Context context = app.context;
        if (alarmManager != null) {
            // The key expression for the action groups as (-112 - 662792712) ^ 0xf184da5a, because
            // subtraction binds tighter than XOR; only alarms whose intent matches this class name
            // and action are removed.
            PendingIntent pIntent = zzct.zza(context, 0, new Intent()
 .setClassName(context, new String(decodeResetClassName(2113252871 - 1771106151 + 26)).intern())
 .setAction(new String(decodeResetAction(-112 - 662792712 ^ 0xf184da5a)).intern()),  zzct.zza);
            alarmManager.cancel(pIntent);
        }
        // Goes through getJobRunner, so the runner is created first if it did not exist yet and
        // then cancelled.
        getJobRunner().cancel();

        // Another twelve-char service name, this time seeded from slot 6; the JobScheduler cast
        // relies on that lookup.
        char[] schedulerChars = new char[12];
        schedulerChars[6] = (char) (0x5dde ^ 0x5dbb);
        schedulerChars[4] = (char) (schedulerChars[6] ^ 6);
        schedulerChars[10] = (char) (schedulerChars[6] ^ 0);
        schedulerChars[7] = (char) (schedulerChars[4] ^ 7);
        schedulerChars[8] = (char) (schedulerChars[10] ^ 0x10);
        schedulerChars[0] = (char) (schedulerChars[8] ^ 0x1f);
        schedulerChars[1] = (char) (schedulerChars[10] ^ 0xa);
        schedulerChars[2] = (char) (schedulerChars[6] ^ 7);
        schedulerChars[5] = (char) (schedulerChars[2] ^ 0xa);
        schedulerChars[11] = (char) (schedulerChars[7] ^ 0x16);
        schedulerChars[3] = (char) (schedulerChars[4] ^ 0x10);
        schedulerChars[9] = (char) (schedulerChars[1] ^ 3);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(new String(schedulerChars).intern());
        if (jobScheduler != null) {
            jobScheduler.cancel(getPackageHash());
        }
    }

    /**
     * Hashes an 11-char prefix joined with the package name and caches the result, so later calls
     * skip the string work.
     */
    public final int getPackageHash() {
        if (packageHash == null) {
            String packageName = ((AppMeasurementImpl) app).context.getPackageName();
            char[] prefixChars = new char[11];
            prefixChars[3] = (char) (0x536 ^ 0x545);
            prefixChars[10] = (char) (prefixChars[3] ^ 7);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x19);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x19);
            prefixChars[5] = (char) (prefixChars[10] ^ 6);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x15);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x17);
            prefixChars[4] = (char) (prefixChars[6] ^ 0x10);
            prefixChars[8] = (char) (prefixChars[0] ^ 8);
            prefixChars[9] = (char) (prefixChars[2] ^ 0xf);
            // String.hashCode is defined as s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so the
            // id is the same across calls and runs but can wrap to negative; for example "ab"
            // hashes to 97*31+98 = 3105.
            packageHash = new StringBuilder(new String(prefixChars).intern())
                    .append(packageName).toString().hashCode();
        }
        return packageHash;
    }

    /**
     * Returns the runner typed as DelayedTask, building a PostedTask on first use from this
     * object, the host cast to AppMeasurementImpl, and 1.
     */
    public final DelayedTask getJobRunner() {
        if (dispatcher == null) {
            dispatcher = new PostedTask(this, (AppMeasurementImpl) this.host, 1);
        }
        return dispatcher;
    }
}
