/*
 * Wraps one Android partial wake lock with reference counting and a timeout that releases it
 * automatically. The constructor builds the tag, creates the platform lock and, when a permission
 * check passes, tags the lock with the app's uid through a WorkSource; it also takes a
 * single-thread scheduler shared by the whole process. acquire counts a hold, takes the platform
 * lock only when the count goes from zero to one, and schedules a DispatchTask for the latest
 * deadline it has been asked for. release logs counts that have gone out of balance and then calls
 * forceRelease, which drops holds and frees the platform lock once none are left. All mutable hold
 * state is read and written under `lock`; acquireCount is atomic and is updated outside that lock.
 */
package app.wakelock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.stats.zzb;
import com.google.android.gms.internal.stats.zzh;
import com.google.android.gms.internal.stats.zzi;

import io.sentry.android.core.p_2;

import app.compat.Clock;
import app.compat.RegexConstants;
import app.compat.WorkSourceCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.content.ContextCompat;
import app.strings.DispatchTask;

/**
 * Manages wake lock for the given tag.
 */
public final class WakeLockManager {
    /**
     * Upper bound for any timeout passed to acquire: 366 × 86,400,000 = 31,622,400,000 ms. A
     * timeout of zero or less is replaced by this value, and a longer one is clamped down to it.
     */
    public static final long MAX_TIMEOUT_MS = 366 * TimeUnit.DAYS.toMillis(1);
    /**
     * One scheduler for every instance in the process, created lazily by the constructor with
     * double-checked locking. It is volatile so that the first read, done without the lock, sees a
     * fully published executor.
     */
    public static volatile ScheduledExecutorService sharedExecutor = null;
    /**
     * Monitor for the creation step of sharedExecutor, so two constructors racing on a null
     * executor still create only one thread pool.
     */
    public static final Object executorLock = new Object();

    /**
     * Pending timeout task for the current deadline. acquire cancels and replaces it when a later
     * deadline is asked for, and forceRelease cancels it and sets it to null.
     */
    public ScheduledFuture timeoutFuture;
    /**
     * Absolute deadline of the scheduled timeout, on the SystemClock.elapsedRealtime clock. It
     * starts at 0, and forceRelease sets it back to 0, so the next acquire always schedules a new
     * task.
     */
    public long releaseTime;
    /**
     * Guards holdCount, countersByTag, releaseTime, timeoutFuture and statsEvent. Java monitors
     * are reentrant, so methods that already hold it can still call isHeld and forceRelease.
     */
    public final Object lock;
    /**
     * Outstanding holds. isHeld is defined as holdCount > 0. acquire adds one per call, and
     * forceRelease takes one off or sets it to zero, depending on referenceCounted.
     */
    public int holdCount;
    /**
     * Entries that reportUnreleased drains and reports. In this class the set is only copied and
     * cleared.
     */
    public final HashSet unreleasedTags;
    /**
     * Set to true in the constructor. When true, each forceRelease removes one hold. When false, a
     * single forceRelease drops every hold at once.
     */
    public boolean referenceCounted;
    /**
     * Its getClass() calls act only as null checks. The times themselves are read directly from
     * SystemClock.elapsedRealtime.
     */
    public final Clock clock;
    /**
     * Maps a key to its TagCount. The methods here use only the null key. release removes an entry
     * when its count reaches zero, and forceRelease clears the whole map.
     */
    public final HashMap countersByTag;
    /**
     * Counts acquire calls minus release calls without taking the lock. If a release pushes it
     * below zero, that release is logged before the locked work runs.
     */
    public final AtomicInteger acquireCount;
    /**
     * Set when acquire takes the platform lock and cleared in forceRelease's finally block, so it
     * is non-null only while the platform lock is meant to be held.
     */
    public zzb statsEvent;
    /**
     * Tag used in this class's log messages: either the checked tag string, or that string with a
     * prefix when the running package differs from a built reference name.
     */
    public final String tag;
    /**
     * The single platform wake lock behind every hold. It is created once with the unprefixed tag
     * and is never replaced.
     */
    public final PowerManager.WakeLock wakeLock;
    /**
     * Copy of sharedExecutor captured at construction. acquire uses it to schedule timeout tasks.
     */
    public final ScheduledExecutorService scheduler;

    /**
     * Throws zzi when no PowerManager service is available, so a constructed instance always has a
     * non-null wakeLock and scheduler.
     */
    public WakeLockManager(Context context) {
        // The tag characters come from buildTagChars. The seed given here becomes the first
        // character, and every other character follows from it by XOR.
        char[] tagChars = buildTagChars(19 - 872507014 ^ 0xaf11223e);
        String tagStr = new String(tagChars).intern();
        // Read before any field is set. The WorkSource step below falls back to getPackageName()
        // again if this value is blank.
        String packageName = context.getPackageName();
        this.lock = new Object();
        this.holdCount = 0;
        this.unreleasedTags = new HashSet();
        this.referenceCounted = true;
        this.clock = Clock.INSTANCE;
        this.countersByTag = new HashMap();
        this.acquireCount = new AtomicInteger(0);
        // Message text for the precondition below. Each entry is derived from one that was
        // assigned earlier, so the order of these assignments matters.
        char[] messageChars = new char[40];
        messageChars[18] = (char) (0xffffac44 ^ 0xffffac0a);
        messageChars[15] = (char) (messageChars[18] ^ 0x21);
        messageChars[8] = (char) (messageChars[18] ^ 0x74);
        messageChars[39] = (char) (messageChars[8] ^ 0x43);
        messageChars[27] = (char) (messageChars[39] ^ 0x59);
        messageChars[2] = (char) (messageChars[27] ^ 0x4b);
        messageChars[10] = (char) (messageChars[2] ^ 0x1c);
        messageChars[26] = (char) (messageChars[2] ^ 0x1f);
        messageChars[36] = (char) (messageChars[39] ^ 0x14);
        messageChars[37] = (char) (messageChars[39] ^ 9);
        messageChars[32] = (char) (messageChars[10] ^ 0x15);
        messageChars[6] = (char) (messageChars[10] ^ 0x14);
        messageChars[11] = (char) (messageChars[10] ^ 0x16);
        messageChars[34] = (char) (messageChars[36] ^ 0x4d);
        messageChars[19] = (char) (messageChars[6] ^ 2);
        messageChars[24] = (char) (messageChars[18] ^ 0x3b);
        messageChars[38] = (char) (messageChars[19] ^ 0x15);
        messageChars[35] = (char) (messageChars[38] ^ 0x11);
        messageChars[25] = (char) (messageChars[39] ^ 0xa);
        messageChars[0] = (char) (messageChars[37] ^ 0x27);
        messageChars[30] = (char) (messageChars[27] ^ 0x54);
        messageChars[28] = (char) (messageChars[11] ^ 0xf);
        messageChars[7] = (char) (messageChars[19] ^ 0xa);
        messageChars[13] = (char) (messageChars[30] ^ 0x11);
        messageChars[9] = (char) (messageChars[35] ^ 0x45);
        messageChars[33] = (char) (messageChars[9] ^ 0x45);
        messageChars[5] = (char) (messageChars[15] ^ 0);
        messageChars[20] = (char) (messageChars[37] ^ 0x1d);
        messageChars[21] = (char) (messageChars[26] ^ 0x11);
        messageChars[17] = (char) (messageChars[26] ^ 0x1f);
        messageChars[23] = (char) (messageChars[9] ^ 0x4d);
        messageChars[29] = (char) (messageChars[36] ^ 2);
        messageChars[31] = (char) (messageChars[30] ^ 0x54);
        messageChars[16] = (char) (messageChars[28] ^ 0xd);
        messageChars[12] = (char) (messageChars[30] ^ 0x1f);
        messageChars[3] = (char) (messageChars[27] ^ 0x45);
        messageChars[22] = (char) (messageChars[23] ^ 0x4d);
        messageChars[14] = (char) (messageChars[26] ^ 0x38);
        messageChars[4] = (char) (messageChars[13] ^ 0x29);
        messageChars[1] = (char) (messageChars[7] ^ 0xa);
        // Rejects an empty tag before any platform object is created, so the branch at the prefix
        // step always has a non-empty tagStr to join.
        Preconditions.checkNotEmpty(tagStr, new String(messageChars).intern());
        context.getApplicationContext();
        this.statsEvent = null;
        // Compares the running app's package name with a reference name from
        // buildPackageNameChars. Only a mismatch adds the prefix to the tag used in logs.
        char[] packageChars = buildPackageNameChars((0x72313513 ^ 0x713b8cf7) + 15);
        if (!new String(packageChars).intern().equals(context.getPackageName())) {
            // Builds an 8-character prefix. Its first character comes from a constant, and the
            // rest follow from it by XOR.
            char[] prefixChars = new char[8];
            prefixChars[0] = (char) (0xffffa277 ^ 0xffffa25d);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x4d);
            prefixChars[3] = (char) (prefixChars[1] ^ 8);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x49);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x4f);
            prefixChars[4] = (char) (prefixChars[5] ^ 0x17);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x10);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x4f);
            String prefix = new String(prefixChars).intern();
            // Because checkNotEmpty has already rejected an empty tag, this normally joins the
            // prefix and the tag. The `new String(prefix)` branch covers only a zero-length tag.
            this.tag = tagStr.length() != 0 ? prefix.concat(tagStr) : new String(prefix);
        } else {
            this.tag = tagStr;
        }
        // Five-character service name for getSystemService, built the same way from one starting
        // constant.
        char[] serviceChars = new char[5];
        serviceChars[0] = (char) (0x37a7 ^ 0x37d7);
        serviceChars[1] = (char) (serviceChars[0] ^ 0x1f);
        serviceChars[3] = (char) (serviceChars[1] ^ 0xa);
        serviceChars[4] = (char) (serviceChars[3] ^ 0x17);
        serviceChars[2] = (char) (serviceChars[3] ^ 0x12);
        PowerManager powerManager = (PowerManager) context.getSystemService(new String(serviceChars).intern());
        // A null PowerManager skips all setup and falls through to the exception at the end of the
        // constructor.
        if (powerManager != null) {
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The platform lock gets the unprefixed
            // tagStr, not this.tag.
            this.wakeLock = powerManager.newWakeLock(1, tagStr);
            Method method = WorkSourceCompat.uidMethod;
            boolean hasPermission;
            // The permission result is cached for the whole process in
            // WorkSourceCompat.cachedResult. Synchronizing on the class means concurrent
            // constructors run the check once, and every later instance reuses the answer.
            synchronized (WorkSourceCompat.class) {
                Boolean cached = WorkSourceCompat.cachedResult;
                if (cached != null) {
                    hasPermission = cached;
                } else {
                    char[] permissionChars = buildPermissionChars(1436197470 - 712512870 + 49);
                    // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) only when
                    // the permission is held. Any other value caches false.
                    if (ContextCompat.checkSelfPermission(context, new String(permissionChars).intern()) == 0) {
                        hasPermission = true;
                    } else {
                        hasPermission = false;
                    }
                    WorkSourceCompat.cachedResult = hasPermission;
                }
            }
            // Without the permission, the WorkSource step is skipped entirely and the wake lock
            // keeps its default attribution.
            if (hasPermission) {
                int regexFlags = RegexConstants.NONE;
                // A null or whitespace-only package name is replaced with the context's own
                // package name before the lookup.
                if (packageName == null || packageName.trim().isEmpty()) {
                    packageName = context.getPackageName();
                }
                // Log tag shared by the failure messages in the WorkSource lookup below.
                char[] logTagChars = new char[14];
                logTagChars[0] = (char) (0xffffc002 ^ 0xffffc055);
                logTagChars[12] = (char) (logTagChars[0] ^ 0x3e);
                logTagChars[2] = (char) (logTagChars[12] ^ 0x1b);
                logTagChars[11] = (char) (logTagChars[2] ^ 6);
                logTagChars[13] = (char) (logTagChars[0] ^ 0x3b);
                logTagChars[3] = (char) (logTagChars[2] ^ 0x19);
                logTagChars[1] = (char) (logTagChars[3] ^ 4);
                logTagChars[7] = (char) (logTagChars[2] ^ 0);
                logTagChars[8] = (char) (logTagChars[11] ^ 0x17);
                logTagChars[10] = (char) (logTagChars[8] ^ 0x36);
                logTagChars[6] = (char) (logTagChars[3] ^ 0x1e);
                logTagChars[9] = (char) (logTagChars[8] ^ 6);
                logTagChars[4] = (char) (logTagChars[9] ^ 0x36);
                logTagChars[5] = (char) (logTagChars[4] ^ 0x3c);
                String logTag = new String(logTagChars).intern();
                WorkSource workSource;
                // The labelled blocks have two exits. `break resolved` jumps past the null
                // assignment with workSource set. `break unresolved`, or falling out of the if,
                // reaches `workSource = null`. Java's definite-assignment rules accept this
                // because every path assigns workSource once.
                resolved: {
                    unresolved: {
                        // With no PackageManager or no package name, the lookup is skipped and the
                        // result is a null WorkSource.
                        if (context.getPackageManager() != null && packageName != null) {
                            ApplicationInfo appInfo;
                            try {
                                // Flags of 0 ask for the basic ApplicationInfo. Only its uid is
                                // used.
                                appInfo = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                // An unknown package is logged with the package name appended and
                                // leads to a null WorkSource, so setWorkSource is never called in
                                // that case.
                                char[] errorChars = new char[24];
                                errorChars[0] = (char) (0xffff9e25 ^ 0xffff9e66);
                                errorChars[3] = (char) (errorChars[0] ^ 0x2f);
                                errorChars[6] = (char) (errorChars[0] ^ 0x2d);
                                errorChars[11] = (char) (errorChars[0] ^ 0x2a);
                                errorChars[22] = (char) (errorChars[6] ^ 0x54);
                                errorChars[4] = (char) (errorChars[11] ^ 0xd);
                                errorChars[18] = (char) (errorChars[11] ^ 2);
                                errorChars[20] = (char) (errorChars[11] ^ 0xe);
                                errorChars[15] = (char) (errorChars[3] ^ 0x1c);
                                errorChars[1] = (char) (errorChars[22] ^ 0x55);
                                errorChars[10] = (char) (errorChars[11] ^ 0xf);
                                errorChars[2] = (char) (errorChars[22] ^ 0x4f);
                                errorChars[14] = (char) (errorChars[0] ^ 0x63);
                                errorChars[23] = (char) (errorChars[11] ^ 0x49);
                                errorChars[5] = (char) (errorChars[2] ^ 0x55);
                                errorChars[17] = (char) (errorChars[18] ^ 8);
                                errorChars[12] = (char) (errorChars[1] ^ 1);
                                errorChars[7] = (char) (errorChars[4] ^ 0xb);
                                errorChars[9] = (char) (errorChars[3] ^ 0x4c);
                                errorChars[16] = (char) (errorChars[17] ^ 2);
                                errorChars[13] = (char) (errorChars[10] ^ 2);
                                errorChars[21] = (char) (errorChars[17] ^ 6);
                                errorChars[8] = (char) (errorChars[23] ^ 0x54);
                                errorChars[19] = (char) (errorChars[15] ^ 0x11);
                                p_2.c(logTag, new String(errorChars).intern().concat(packageName));
                                break unresolved;
                            }
                            // Only a non-null ApplicationInfo produces a WorkSource. A null result
                            // goes to the log message after this block and then to a null
                            // WorkSource.
                            if (appInfo != null) {
                                int uid = appInfo.uid;
                                workSource = new WorkSource();
                                // Message used when either reflective add call throws. It is
                                // logged together with the exception.
                                char[] invokeErrorChars = new char[41];
                                invokeErrorChars[20] = (char) (0x66c7 ^ 0x66aa);
                                invokeErrorChars[8] = (char) (invokeErrorChars[20] ^ 2);
                                invokeErrorChars[11] = (char) (invokeErrorChars[20] ^ 0x1e);
                                invokeErrorChars[9] = (char) (invokeErrorChars[8] ^ 0x4f);
                                invokeErrorChars[39] = (char) (invokeErrorChars[9] ^ 0x43);
                                invokeErrorChars[33] = (char) (invokeErrorChars[8] ^ 0x1d);
                                invokeErrorChars[22] = (char) (invokeErrorChars[8] ^ 0x4f);
                                invokeErrorChars[29] = (char) (invokeErrorChars[11] ^ 0x1b);
                                invokeErrorChars[28] = (char) (invokeErrorChars[29] ^ 0xf);
                                invokeErrorChars[36] = (char) (invokeErrorChars[33] ^ 0x1d);
                                invokeErrorChars[30] = (char) (invokeErrorChars[33] ^ 0x52);
                                invokeErrorChars[35] = (char) (invokeErrorChars[36] ^ 0x3c);
                                invokeErrorChars[7] = (char) (invokeErrorChars[11] ^ 7);
                                invokeErrorChars[38] = (char) (invokeErrorChars[30] ^ 0x52);
                                invokeErrorChars[40] = (char) (invokeErrorChars[8] ^ 0xa);
                                invokeErrorChars[17] = (char) (invokeErrorChars[9] ^ 0x42);
                                invokeErrorChars[21] = (char) (invokeErrorChars[20] ^ 8);
                                invokeErrorChars[13] = (char) (invokeErrorChars[21] ^ 0xc);
                                invokeErrorChars[37] = (char) (invokeErrorChars[17] ^ 0x17);
                                invokeErrorChars[18] = (char) (invokeErrorChars[29] ^ 4);
                                invokeErrorChars[26] = (char) (invokeErrorChars[17] ^ 0xd);
                                invokeErrorChars[23] = (char) (invokeErrorChars[38] ^ 6);
                                invokeErrorChars[0] = (char) (invokeErrorChars[28] ^ 0x32);
                                invokeErrorChars[6] = (char) (invokeErrorChars[11] ^ 0x53);
                                invokeErrorChars[10] = (char) (invokeErrorChars[7] ^ 0x15);
                                invokeErrorChars[34] = (char) (invokeErrorChars[10] ^ 0xa);
                                invokeErrorChars[24] = (char) (invokeErrorChars[7] ^ 0x1c);
                                invokeErrorChars[2] = (char) (invokeErrorChars[18] ^ 0xd);
                                invokeErrorChars[14] = (char) (invokeErrorChars[39] ^ 4);
                                invokeErrorChars[27] = (char) (invokeErrorChars[23] ^ 1);
                                invokeErrorChars[5] = (char) (invokeErrorChars[36] ^ 0xa);
                                invokeErrorChars[15] = (char) (invokeErrorChars[36] ^ 1);
                                invokeErrorChars[12] = (char) (invokeErrorChars[21] ^ 0x16);
                                invokeErrorChars[16] = (char) (invokeErrorChars[34] ^ 0x4b);
                                invokeErrorChars[31] = (char) (invokeErrorChars[29] ^ 0x3f);
                                invokeErrorChars[4] = (char) (invokeErrorChars[26] ^ 3);
                                invokeErrorChars[19] = (char) (invokeErrorChars[0] ^ 0x34);
                                invokeErrorChars[25] = (char) (invokeErrorChars[29] ^ 0x1a);
                                invokeErrorChars[32] = (char) (invokeErrorChars[13] ^ 6);
                                invokeErrorChars[1] = (char) (invokeErrorChars[34] ^ 5);
                                invokeErrorChars[3] = (char) (invokeErrorChars[4] ^ 0xe);
                                String invokeError = new String(invokeErrorChars).intern();
                                // The (uid, packageName) variant is preferred. When it exists, the
                                // code leaves with the WorkSource whether the call succeeds or
                                // throws, so the uid-only variant is tried only when the
                                // two-argument method is null.
                                Method uidNameMethod = WorkSourceCompat.uidNameMethod;
                                if (uidNameMethod != null) {
                                    try {
                                        uidNameMethod.invoke(workSource, uid, packageName);
                                        break resolved;
                                    } catch (Exception e) {
                                        p_2.u(logTag, invokeError, e);
                                        break resolved;
                                    }
                                }
                                // Fallback that records just the uid. If both methods are null,
                                // the WorkSource stays empty but is still applied to the wake
                                // lock.
                                Method uidMethod = WorkSourceCompat.uidMethod;
                                if (uidMethod != null) {
                                    try {
                                        uidMethod.invoke(workSource, uid);
                                    } catch (Exception e) {
                                        p_2.u(logTag, invokeError, e);
                                    }
                                }
                                break resolved;
                            }
                            // Reached only when getApplicationInfo returned null. The message is
                            // logged with the package name appended.
                            char[] missingChars = new char[44];
                            missingChars[4] = (char) (0xffff870e ^ 0xffff876a);
                            missingChars[43] = (char) (missingChars[4] ^ 0x44);
                            missingChars[2] = (char) (missingChars[4] ^ 0x11);
                            missingChars[38] = (char) (missingChars[4] ^ 0xf);
                            missingChars[24] = (char) (missingChars[2] ^ 0x1b);
                            missingChars[12] = (char) (missingChars[2] ^ 1);
                            missingChars[34] = (char) (missingChars[38] ^ 0x4b);
                            missingChars[6] = (char) (missingChars[4] ^ 0xa);
                            missingChars[11] = (char) (missingChars[38] ^ 0xe);
                            missingChars[35] = (char) (missingChars[11] ^ 0x15);
                            missingChars[19] = (char) (missingChars[35] ^ 0x13);
                            missingChars[18] = (char) (missingChars[43] ^ 0x49);
                            missingChars[32] = (char) (missingChars[19] ^ 0xc);
                            missingChars[42] = (char) (missingChars[24] ^ 0x54);
                            missingChars[5] = (char) (missingChars[34] ^ 0);
                            missingChars[17] = (char) (missingChars[19] ^ 0xf);
                            missingChars[25] = (char) (missingChars[11] ^ 0x2c);
                            missingChars[41] = (char) (missingChars[6] ^ 0xb);
                            missingChars[37] = (char) (missingChars[18] ^ 0xa);
                            missingChars[7] = (char) (missingChars[11] ^ 0xa);
                            missingChars[3] = (char) (missingChars[11] ^ 9);
                            missingChars[30] = (char) (missingChars[25] ^ 0x2f);
                            missingChars[33] = (char) (missingChars[4] ^ 9);
                            missingChars[31] = (char) (missingChars[12] ^ 6);
                            missingChars[14] = (char) (missingChars[19] ^ 2);
                            missingChars[22] = (char) (missingChars[2] ^ 0x1c);
                            missingChars[23] = (char) (missingChars[19] ^ 0xc);
                            missingChars[39] = (char) (missingChars[3] ^ 0xd);
                            missingChars[0] = (char) (missingChars[19] ^ 0x20);
                            missingChars[40] = (char) (missingChars[18] ^ 0xe);
                            missingChars[9] = (char) (missingChars[5] ^ 0);
                            missingChars[29] = (char) (missingChars[38] ^ 0x4b);
                            missingChars[8] = (char) (missingChars[38] ^ 0x1f);
                            missingChars[26] = (char) (missingChars[32] ^ 1);
                            missingChars[15] = (char) (missingChars[3] ^ 0x1c);
                            missingChars[36] = (char) (missingChars[43] ^ 0x41);
                            missingChars[21] = (char) (missingChars[29] ^ 0x54);
                            missingChars[27] = (char) (missingChars[34] ^ 0x46);
                            missingChars[16] = (char) (missingChars[22] ^ 0x19);
                            missingChars[20] = (char) (missingChars[30] ^ 7);
                            missingChars[1] = (char) (missingChars[32] ^ 0);
                            missingChars[13] = (char) (missingChars[4] ^ 0x44);
                            missingChars[28] = (char) (missingChars[0] ^ 0x2c);
                            missingChars[10] = (char) (missingChars[8] ^ 0x13);
                            p_2.c(logTag, new String(missingChars).intern().concat(packageName));
                        }
                    }
                    // Common end of every failed lookup. A null here means the wake lock's
                    // attribution is left unchanged.
                    workSource = null;
                }
                if (workSource != null) {
                    // setWorkSource can reject the object. Only IllegalArgumentException and
                    // ArrayIndexOutOfBoundsException are caught; they are reported with the
                    // exception's text and construction continues.
                    try {
                        this.wakeLock.setWorkSource(workSource);
                    } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                        char[] wtfTagChars = new char[8];
                        wtfTagChars[1] = (char) (0x4608 ^ 0x4669);
                        wtfTagChars[2] = (char) (wtfTagChars[1] ^ 0xa);
                        wtfTagChars[4] = (char) (wtfTagChars[2] ^ 0x27);
                        wtfTagChars[3] = (char) (wtfTagChars[2] ^ 0xe);
                        wtfTagChars[0] = (char) (wtfTagChars[2] ^ 0x3c);
                        wtfTagChars[7] = (char) (wtfTagChars[0] ^ 0x3c);
                        wtfTagChars[6] = (char) (wtfTagChars[4] ^ 0x2f);
                        wtfTagChars[5] = (char) (wtfTagChars[4] ^ 0x23);
                        String wtfTag = new String(wtfTagChars).intern();
                        String errorText = e.toString();
                        io.sentry.android.core.SentryLogcatAdapter.wtf(wtfTag, errorText);
                    }
                }
            }
            // Double-checked locking: a fast read without the lock, then a second read inside
            // executorLock, so only the first constructor in the process creates the pool.
            ScheduledExecutorService scheduledExecutorService = sharedExecutor;
            if (scheduledExecutorService == null) {
                synchronized (executorLock) {
                    scheduledExecutorService = sharedExecutor;
                    if (scheduledExecutorService == null) {
                        zzh.zza();
                        // A one-thread pool means timeout tasks from all instances run one at a
                        // time. The unconfigurable wrapper hides the configuration methods of the
                        // underlying pool from anyone holding this reference.
                        scheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
                        sharedExecutor = scheduledExecutorService;
                    }
                }
            }
            this.scheduler = scheduledExecutorService;
            // Successful construction returns here, so the code after this point runs only when
            // PowerManager was null.
            return;
        }
        // Builds a 29-character failure message from one starting constant, appends exactly those
        // 29 characters and throws zzi with it.
        StringBuilder builder = new StringBuilder(29);
        char[] failureChars = new char[29];
        failureChars[8] = (char) (0xfffff433 ^ 0xfffff413);
        failureChars[18] = (char) (failureChars[8] ^ 0x4c);
        failureChars[6] = (char) (failureChars[8] ^ 0x45);
        failureChars[13] = (char) (failureChars[8] ^ 0x4e);
        failureChars[10] = (char) (failureChars[6] ^ 0x45);
        failureChars[20] = (char) (failureChars[18] ^ 0x1e);
        failureChars[9] = (char) (failureChars[13] ^ 0xf);
        failureChars[17] = (char) (failureChars[20] ^ 0x1e);
        failureChars[23] = (char) (failureChars[9] ^ 4);
        failureChars[14] = (char) (failureChars[23] ^ 0x48);
        failureChars[12] = (char) (failureChars[10] ^ 0x4f);
        failureChars[25] = (char) (failureChars[17] ^ 9);
        failureChars[11] = (char) (failureChars[23] ^ 0xb);
        failureChars[28] = (char) (failureChars[8] ^ 0x45);
        failureChars[19] = (char) (failureChars[20] ^ 0x52);
        failureChars[24] = (char) (failureChars[10] ^ 0x52);
        failureChars[16] = (char) (failureChars[17] ^ 0x19);
        failureChars[2] = (char) (failureChars[11] ^ 0x1e);
        failureChars[27] = (char) (failureChars[23] ^ 6);
        failureChars[26] = (char) (failureChars[28] ^ 0xb);
        failureChars[22] = (char) (failureChars[28] ^ 3);
        failureChars[15] = (char) (failureChars[22] ^ 8);
        failureChars[7] = (char) (failureChars[27] ^ 7);
        failureChars[5] = (char) (failureChars[13] ^ 0x1a);
        failureChars[3] = (char) (failureChars[6] ^ 0);
        failureChars[4] = (char) (failureChars[17] ^ 0xf);
        failureChars[21] = (char) (failureChars[10] ^ 0x45);
        failureChars[0] = (char) (failureChars[5] ^ 0x11);
        failureChars[1] = (char) (failureChars[4] ^ 0x1b);
        String failureMessage = builder.append(new String(failureChars).intern(), 0, 29).toString();
        throw new zzi(failureMessage);
    }

    /**
     * Returns 43 characters. The first is the constant XOR seed, and each later one is an earlier
     * character XOR a small constant, so changing the seed shifts every character.
     */
    private static char[] buildTagChars(int seed) {
        char[] chars = new char[43];
        chars[32] = (char) (0xffffbbd6 ^ seed);
        chars[21] = (char) (chars[32] ^ 4);
        chars[40] = (char) (chars[32] ^ 1);
        chars[5] = (char) (chars[32] ^ 6);
        chars[12] = (char) (chars[32] ^ 2);
        chars[19] = (char) (chars[40] ^ 1);
        chars[3] = (char) (chars[19] ^ 0);
        chars[20] = (char) (chars[32] ^ 7);
        chars[30] = (char) (chars[20] ^ 3);
        chars[1] = (char) (chars[32] ^ 4);
        chars[38] = (char) (chars[30] ^ 0xe);
        chars[31] = (char) (chars[3] ^ 0xe);
        chars[37] = (char) (chars[38] ^ 0x27);
        chars[35] = (char) (chars[1] ^ 2);
        chars[15] = (char) (chars[37] ^ 0x66);
        chars[24] = (char) (chars[19] ^ 0x4b);
        chars[29] = (char) (chars[1] ^ 0x36);
        chars[17] = (char) (chars[3] ^ 0xc);
        chars[8] = (char) (chars[21] ^ 0x4f);
        chars[11] = (char) (chars[5] ^ 0xc);
        chars[10] = (char) (chars[8] ^ 0x41);
        chars[7] = (char) (chars[37] ^ 0x25);
        chars[33] = (char) (chars[11] ^ 0x23);
        chars[22] = (char) (chars[37] ^ 0x3b);
        chars[27] = (char) (chars[12] ^ 3);
        chars[36] = (char) (chars[11] ^ 4);
        chars[6] = (char) (chars[29] ^ 0x38);
        chars[13] = (char) (chars[38] ^ 3);
        chars[41] = (char) (chars[3] ^ 0);
        chars[25] = (char) (chars[36] ^ 2);
        chars[23] = (char) (chars[38] ^ 0xa);
        chars[4] = (char) (chars[29] ^ 0x6d);
        chars[0] = (char) (chars[32] ^ 0x12);
        chars[18] = (char) (chars[41] ^ 0x17);
        chars[28] = (char) (chars[25] ^ 0x47);
        chars[16] = (char) (chars[1] ^ 7);
        chars[26] = (char) (chars[6] ^ 6);
        chars[34] = (char) (chars[32] ^ 0xa);
        chars[42] = (char) (chars[37] ^ 0x3a);
        chars[2] = (char) (chars[34] ^ 4);
        chars[9] = (char) (chars[13] ^ 0xb);
        chars[39] = (char) (chars[1] ^ 0xd);
        chars[14] = (char) (chars[21] ^ 4);
        return chars;
    }

    /**
     * Returns 22 characters built the same way: one seed-dependent character, then an XOR chain
     * from it. The constructor compares the result with the package name.
     */
    private static char[] buildPackageNameChars(int seed) {
        char[] chars = new char[22];
        chars[14] = (char) (0xffffb981 ^ seed);
        chars[11] = (char) (chars[14] ^ 0x13);
        chars[17] = (char) (chars[11] ^ 5);
        chars[0] = (char) (chars[11] ^ 2);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[6] = (char) (chars[11] ^ 0xe);
        chars[13] = (char) (chars[12] ^ 0xa);
        chars[7] = (char) (chars[13] ^ 3);
        chars[19] = (char) (chars[17] ^ 3);
        chars[9] = (char) (chars[11] ^ 4);
        chars[4] = (char) (chars[7] ^ 0);
        chars[21] = (char) (chars[12] ^ 0x1d);
        chars[20] = (char) (chars[9] ^ 8);
        chars[16] = (char) (chars[0] ^ 0xa);
        chars[3] = (char) (chars[21] ^ 0x5d);
        chars[10] = (char) (chars[3] ^ 0);
        chars[18] = (char) (chars[4] ^ 0x49);
        chars[5] = (char) (chars[9] ^ 0xa);
        chars[8] = (char) (chars[21] ^ 0x1f);
        chars[2] = (char) (chars[19] ^ 0xa);
        chars[1] = (char) (chars[16] ^ 6);
        chars[15] = (char) (chars[16] ^ 6);
        return chars;
    }

    /**
     * Returns 38 characters used as the permission name for checkSelfPermission. All of them
     * derive from chars[36], which comes from the seed.
     */
    private static char[] buildPermissionChars(int seed) {
        char[] chars = new char[38];
        chars[36] = (char) (0xffff8d7d ^ seed);
        chars[9] = (char) (chars[36] ^ 0x31);
        chars[5] = (char) (chars[9] ^ 0xc);
        chars[15] = (char) (chars[9] ^ 0xc);
        chars[11] = (char) (chars[9] ^ 8);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[13] = (char) (chars[15] ^ 0x1a);
        chars[24] = (char) (chars[15] ^ 0x2c);
        chars[25] = (char) (chars[24] ^ 0x1a);
        chars[0] = (char) (chars[2] ^ 5);
        chars[6] = (char) (chars[36] ^ 0x30);
        chars[27] = (char) (chars[5] ^ 0x2c);
        chars[32] = (char) (chars[24] ^ 0x1a);
        chars[22] = (char) (chars[32] ^ 0x1e);
        chars[7] = (char) (chars[11] ^ 0x43);
        chars[20] = (char) (chars[24] ^ 0x15);
        chars[29] = (char) (chars[25] ^ 0x16);
        chars[31] = (char) (chars[29] ^ 0xc);
        chars[8] = (char) (chars[9] ^ 0x15);
        chars[26] = (char) (chars[13] ^ 0x37);
        chars[18] = (char) (chars[2] ^ 0x4a);
        chars[33] = (char) (chars[31] ^ 0x16);
        chars[1] = (char) (chars[11] ^ 3);
        chars[17] = (char) (chars[31] ^ 0x2b);
        chars[14] = (char) (chars[31] ^ 0x36);
        chars[34] = (char) (chars[26] ^ 0x10);
        chars[10] = (char) (chars[18] ^ 0x5c);
        chars[3] = (char) (chars[6] ^ 0x16);
        chars[16] = (char) (chars[5] ^ 6);
        chars[12] = (char) (chars[15] ^ 0);
        chars[19] = (char) (chars[32] ^ 0xa);
        chars[23] = (char) (chars[12] ^ 0x3d);
        chars[28] = (char) (chars[0] ^ 0x37);
        chars[21] = (char) (chars[24] ^ 1);
        chars[37] = (char) (chars[2] ^ 0x37);
        chars[30] = (char) (chars[16] ^ 0x2c);
        chars[35] = (char) (chars[15] ^ 0x28);
        chars[4] = (char) (chars[16] ^ 0);
        return chars;
    }

    /**
     * Adds one hold and moves the automatic release deadline later if needed. The timeout is
     * clamped to [1, MAX_TIMEOUT_MS]: 5,000 stays 5,000; 0 or -1 becomes 31,622,400,000; 400 days
     * becomes 31,622,400,000.
     */
    public final void acquire(long timeoutMs) {
        // Counted before the lock is taken, so release can detect more releases than acquires
        // without holding the lock.
        this.acquireCount.incrementAndGet();
        long j = MAX_TIMEOUT_MS;
        // Limits the cap to at least 1 and at most Long.MAX_VALUE. With the current constant this
        // is just MAX_TIMEOUT_MS.
        long max = Math.max(Math.min(Long.MAX_VALUE, j), 1);
        long r2j = timeoutMs > 0 ? Math.min(timeoutMs, max) : max;
        synchronized (this.lock) {
            // The platform lock is acquired only when the count goes from 0 to 1. Nested acquires
            // just raise holdCount, and forceRelease releases the platform lock once when the
            // count returns to 0.
            if (!this.isHeld()) {
                // A new stats event is created with each real platform acquire, and forceRelease
                // clears it.
                this.statsEvent = zzb.zza(false, null);
                this.wakeLock.acquire();
                this.clock.getClass();
                SystemClock.elapsedRealtime();
            }
            this.holdCount++;
            if (this.referenceCounted) {
                TextUtils.isEmpty(null);
            }
            // Gets or creates the counter for the null key and increments it. release decrements
            // the same entry and removes it at zero.
            TagCount counter = (TagCount) this.countersByTag.get(null);
            if (counter == null) {
                counter = new TagCount();
                this.countersByTag.put(null, counter);
            }
            counter.count++;
            this.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Absolute deadline, saturating instead of overflowing. For example, now = 1,000,000
            // and r2j = 5,000 give 1,005,000. If Long.MAX_VALUE − now is not greater than r2j, the
            // deadline stays at Long.MAX_VALUE.
            long j2 = Long.MAX_VALUE - elapsedRealtime > r2j ? r2j + elapsedRealtime : Long.MAX_VALUE;
            // Deadlines only move later. For example, a 60,000 ms acquire at t = 0 sets 60,000; a
            // 10,000 ms acquire at t = 1,000 computes 11,000, which is less, so the 60,000 timer
            // stays.
            if (j2 > this.releaseTime) {
                this.releaseTime = j2;
                ScheduledFuture scheduledFuture = this.timeoutFuture;
                if (scheduledFuture != null) {
                    // cancel(false) does not interrupt a task that is already running. It only
                    // stops one that has not started.
                    scheduledFuture.cancel(false);
                }
                // The delay is the relative r2j, which matches the absolute releaseTime computed
                // just above. The task receives this instance and the code 26.
                this.timeoutFuture = this.scheduler.schedule(new DispatchTask(this, 26), r2j, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Takes the lock itself, so callers outside see a consistent count. Calls from acquire and
     * forceRelease re-enter the monitor they already hold.
     */
    public final boolean isHeld() {
        synchronized (this.lock) {
            return this.holdCount > 0;
        }
    }

    /**
     * Runs even when the counts are out of balance: an extra release is logged, then still goes on
     * to forceRelease, which does nothing if no hold remains.
     */
    public final void release() {
        // Below zero means release has been called more times than acquire. The message includes
        // this.tag.
        if (this.acquireCount.decrementAndGet() < 0) {
            char[] logTagChars = new char[8];
            logTagChars[3] = (char) (0xffffa213 ^ 0xffffa276);
            logTagChars[5] = (char) (logTagChars[3] ^ 0xa);
            logTagChars[6] = (char) (logTagChars[5] ^ 0xc);
            logTagChars[0] = (char) (logTagChars[6] ^ 0x34);
            logTagChars[7] = (char) (logTagChars[6] ^ 8);
            logTagChars[2] = (char) (logTagChars[6] ^ 8);
            logTagChars[4] = (char) (logTagChars[5] ^ 0x23);
            logTagChars[1] = (char) (logTagChars[2] ^ 0xa);
            String logTag = new String(logTagChars).intern();
            // String.valueOf makes sure the concatenation below receives a string.
            String tagText = String.valueOf(this.tag);
            char[] messageChars = new char[35];
            messageChars[14] = (char) (0xfffff004 ^ 0xfffff071);
            messageChars[7] = (char) (messageChars[14] ^ 0x10);
            messageChars[12] = (char) (messageChars[7] ^ 0xd);
            messageChars[19] = (char) (messageChars[12] ^ 5);
            messageChars[25] = (char) (messageChars[7] ^ 1);
            messageChars[23] = (char) (messageChars[14] ^ 0x1d);
            messageChars[4] = (char) (messageChars[12] ^ 0xd);
            messageChars[27] = (char) (messageChars[7] ^ 4);
            messageChars[22] = (char) (messageChars[19] ^ 0xe);
            messageChars[33] = (char) (messageChars[4] ^ 0);
            messageChars[29] = (char) (messageChars[22] ^ 0x12);
            messageChars[16] = (char) (messageChars[25] ^ 0x44);
            messageChars[15] = (char) (messageChars[29] ^ 5);
            messageChars[20] = (char) (messageChars[22] ^ 2);
            messageChars[26] = (char) (messageChars[22] ^ 0x43);
            messageChars[2] = (char) (messageChars[7] ^ 0);
            messageChars[9] = (char) (messageChars[25] ^ 0x13);
            messageChars[8] = (char) (messageChars[20] ^ 0x41);
            messageChars[1] = (char) (messageChars[19] ^ 0x1f);
            messageChars[30] = (char) (messageChars[8] ^ 0x55);
            messageChars[28] = (char) (messageChars[25] ^ 7);
            messageChars[0] = (char) (messageChars[8] ^ 0);
            messageChars[5] = (char) (messageChars[12] ^ 9);
            messageChars[10] = (char) (messageChars[27] ^ 8);
            messageChars[32] = (char) (messageChars[33] ^ 0x17);
            messageChars[6] = (char) (messageChars[16] ^ 0x53);
            messageChars[13] = (char) (messageChars[33] ^ 0xa);
            messageChars[11] = (char) (messageChars[6] ^ 7);
            messageChars[17] = (char) (messageChars[12] ^ 9);
            messageChars[3] = (char) (messageChars[23] ^ 4);
            messageChars[18] = (char) (messageChars[14] ^ 0x55);
            messageChars[31] = (char) (messageChars[19] ^ 4);
            messageChars[21] = (char) (messageChars[19] ^ 0x19);
            messageChars[24] = (char) (messageChars[15] ^ 0x11);
            messageChars[34] = (char) (messageChars[12] ^ 0x49);
            p_2.c(logTag, tagText.concat(new String(messageChars).intern()));
        }
        synchronized (this.lock) {
            if (this.referenceCounted) {
                TextUtils.isEmpty(null);
            }
            // A found counter is decremented and removed at zero, so the map only ever holds
            // positive counts. A missing entry is logged through p_2.r instead.
            if (this.countersByTag.containsKey(null)) {
                TagCount counter = (TagCount) this.countersByTag.get(null);
                if (counter != null) {
                    counter.count--;
                    if (counter.count == 0) {
                        this.countersByTag.remove(null);
                    }
                }
            } else {
                char[] logTagChars = new char[8];
                logTagChars[7] = (char) (0x6309 ^ 0x6362);
                logTagChars[1] = (char) (logTagChars[7] ^ 0xa);
                logTagChars[6] = (char) (logTagChars[7] ^ 8);
                logTagChars[4] = (char) (logTagChars[1] ^ 0x2d);
                logTagChars[5] = (char) (logTagChars[6] ^ 0xc);
                logTagChars[2] = (char) (logTagChars[5] ^ 4);
                logTagChars[0] = (char) (logTagChars[7] ^ 0x3c);
                logTagChars[3] = (char) (logTagChars[4] ^ 0x29);
                String logTag = new String(logTagChars).intern();
                String tagText = String.valueOf(this.tag);
                char[] messageChars = new char[23];
                messageChars[20] = (char) (0x2c4e ^ 0x2c27);
                messageChars[6] = (char) (messageChars[20] ^ 0xc);
                messageChars[14] = (char) (messageChars[20] ^ 7);
                messageChars[21] = (char) (messageChars[6] ^ 0x16);
                messageChars[7] = (char) (messageChars[20] ^ 0x1b);
                messageChars[1] = (char) (messageChars[20] ^ 0xa);
                messageChars[4] = (char) (messageChars[6] ^ 0xb);
                messageChars[18] = (char) (messageChars[1] ^ 6);
                messageChars[19] = (char) (messageChars[6] ^ 0x1d);
                messageChars[15] = (char) (messageChars[18] ^ 0xa);
                messageChars[3] = (char) (messageChars[6] ^ 0x10);
                messageChars[10] = (char) (messageChars[21] ^ 0x1c);
                messageChars[22] = (char) (messageChars[20] ^ 0x1d);
                messageChars[9] = (char) (messageChars[14] ^ 0xa);
                messageChars[0] = (char) (messageChars[21] ^ 0x53);
                messageChars[5] = (char) (messageChars[21] ^ 7);
                messageChars[17] = (char) (messageChars[0] ^ 0);
                messageChars[8] = (char) (messageChars[22] ^ 0x54);
                messageChars[13] = (char) (messageChars[3] ^ 0x55);
                messageChars[12] = (char) (messageChars[21] ^ 0);
                messageChars[16] = (char) (messageChars[10] ^ 0x1b);
                messageChars[2] = (char) (messageChars[6] ^ 0xa);
                messageChars[11] = (char) (messageChars[16] ^ 0x11);
                p_2.r(logTag, tagText.concat(new String(messageChars).intern()));
            }
            // Called on both branches. The per-key bookkeeping above does not decide whether a
            // hold is dropped; forceRelease decides that from holdCount.
            this.forceRelease();
        }
    }

    /**
     * Returns at once when the set is empty. Otherwise it copies the entries into a list and
     * clears the set before the throw, so the set is empty afterward whether or not the throw
     * happens.
     */
    public final void reportUnreleased() {
        HashSet tags = this.unreleasedTags;
        if (tags.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(tags);
        tags.clear();
        if (arrayList.size() > 0) {
            // Whatever a_2.g builds from the copied list is thrown from here, out through
            // forceRelease.
            throw android.support.v4.media.a_2.g(0, arrayList);
        }
    }

    /**
     * Drops holds under the lock. Once none are left, it resets counters and the timer and
     * releases the platform lock. When holdCount is already 0, state is left unchanged.
     */
    public final void forceRelease() {
        synchronized (this.lock) {
            if (this.isHeld()) {
                // Counted mode removes one hold per call. For example, holdCount 3 becomes 2 and
                // the method returns; 1 becomes 0 and cleanup continues.
                if (this.referenceCounted) {
                    this.holdCount--;
                    if (this.holdCount > 0) {
                        return;
                    }
                } else {
                    // Uncounted mode drops every hold in one call. For example, holdCount 5 goes
                    // straight to 0.
                    this.holdCount = 0;
                }
                // reportUnreleased runs before the counters, timer and platform lock are reset, so
                // if it throws, those resets do not happen.
                this.reportUnreleased();
                // Counters are set to zero before the map is cleared, so any TagCount reference
                // kept elsewhere also reads 0 afterward.
                Iterator it = this.countersByTag.values().iterator();
                while (it.hasNext()) {
                    ((TagCount) it.next()).count = 0;
                }
                this.countersByTag.clear();
                // Cancelling the timer and setting releaseTime to 0 means the next acquire's
                // deadline is always greater than 0, so it schedules a new timer.
                if (this.timeoutFuture != null) {
                    this.timeoutFuture.cancel(false);
                    this.timeoutFuture = null;
                    this.releaseTime = 0;
                }
                // The platform lock can already be released, for example through a timeout on the
                // platform object. That case is only logged, and release() is not called on it.
                if (!this.wakeLock.isHeld()) {
                    char[] logTagChars = new char[8];
                    logTagChars[5] = (char) (0x7665 ^ 0x760a);
                    logTagChars[0] = (char) (logTagChars[5] ^ 0x38);
                    logTagChars[4] = (char) (logTagChars[5] ^ 0x23);
                    logTagChars[6] = (char) (logTagChars[4] ^ 0x2f);
                    logTagChars[3] = (char) (logTagChars[6] ^ 6);
                    logTagChars[7] = (char) (logTagChars[5] ^ 4);
                    logTagChars[2] = (char) (logTagChars[5] ^ 4);
                    logTagChars[1] = (char) (logTagChars[2] ^ 0xa);
                    String logTag = new String(logTagChars).intern();
                    String tagText = String.valueOf(this.tag);
                    char[] messageChars = new char[16];
                    messageChars[9] = (char) (0xffff8bdc ^ 0xffff8bb9);
                    messageChars[7] = (char) (messageChars[9] ^ 0x45);
                    messageChars[11] = (char) (messageChars[7] ^ 0x48);
                    messageChars[14] = (char) (messageChars[7] ^ 0x44);
                    messageChars[15] = (char) (messageChars[14] ^ 0x45);
                    messageChars[1] = (char) (messageChars[15] ^ 0x52);
                    messageChars[10] = (char) (messageChars[15] ^ 1);
                    messageChars[3] = (char) (messageChars[7] ^ 0x4f);
                    messageChars[13] = (char) (messageChars[15] ^ 0x4d);
                    messageChars[6] = (char) (messageChars[10] ^ 0x44);
                    messageChars[0] = (char) (messageChars[3] ^ 0x4f);
                    messageChars[12] = (char) (messageChars[11] ^ 0xd);
                    messageChars[8] = (char) (messageChars[11] ^ 0xa);
                    messageChars[4] = (char) (messageChars[7] ^ 0x55);
                    messageChars[5] = (char) (messageChars[11] ^ 4);
                    messageChars[2] = (char) (messageChars[13] ^ 4);
                    p_2.c(logTag, tagText.concat(new String(messageChars).intern()));
                } else {
                    try {
                        // Any plain RuntimeException is logged with the tag and the exception. The
                        // check compares the exact class, so a subclass such as
                        // IllegalStateException is rethrown to the caller.
                        this.wakeLock.release();
                    } catch (RuntimeException e) {
                        if (e.getClass().equals(RuntimeException.class)) {
                            char[] logTagChars = new char[8];
                            logTagChars[2] = (char) (0xffff956e ^ 0xffff9505);
                            logTagChars[3] = (char) (logTagChars[2] ^ 0xe);
                            logTagChars[7] = (char) (logTagChars[3] ^ 0xe);
                            logTagChars[6] = (char) (logTagChars[2] ^ 8);
                            logTagChars[5] = (char) (logTagChars[3] ^ 0xa);
                            logTagChars[1] = (char) (logTagChars[7] ^ 0xa);
                            logTagChars[0] = (char) (logTagChars[2] ^ 0x3c);
                            logTagChars[4] = (char) (logTagChars[5] ^ 0x23);
                            String logTag = new String(logTagChars).intern();
                            String tagText = String.valueOf(this.tag);
                            char[] messageChars = new char[19];
                            messageChars[15] = (char) (0x157a ^ 0x151b);
                            messageChars[0] = (char) (messageChars[15] ^ 0x41);
                            messageChars[11] = (char) (messageChars[15] ^ 0x13);
                            messageChars[18] = (char) (messageChars[11] ^ 0x53);
                            messageChars[1] = (char) (messageChars[15] ^ 7);
                            messageChars[3] = (char) (messageChars[11] ^ 0x1b);
                            messageChars[12] = (char) (messageChars[11] ^ 0x17);
                            messageChars[9] = (char) (messageChars[1] ^ 9);
                            messageChars[6] = (char) (messageChars[0] ^ 0x44);
                            messageChars[2] = (char) (messageChars[15] ^ 0);
                            messageChars[8] = (char) (messageChars[9] ^ 0x1b);
                            messageChars[16] = (char) (messageChars[9] ^ 0x1c);
                            messageChars[10] = (char) (messageChars[8] ^ 0x54);
                            messageChars[14] = (char) (messageChars[2] ^ 4);
                            messageChars[5] = (char) (messageChars[18] ^ 0x44);
                            messageChars[13] = (char) (messageChars[15] ^ 0xd);
                            messageChars[17] = (char) (messageChars[11] ^ 0x17);
                            messageChars[4] = (char) (messageChars[14] ^ 9);
                            messageChars[7] = (char) (messageChars[18] ^ 1);
                            p_2.d(logTag, tagText.concat(new String(messageChars).intern()), e);
                        } else {
                            throw e;
                        }
                    } finally {
                        // Runs whether the release succeeded, was logged or was rethrown, so the
                        // stats event is cleared every time this branch runs.
                        if (this.statsEvent != null) {
                            this.statsEvent = null;
                        }
                    }
                }
            }
        }
    }
}
