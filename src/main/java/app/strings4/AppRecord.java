/*
 * Holds the per-app measurement state for one app id: identifiers, version and install details,
 * timestamps, counters and flags. Every accessor and mutator first passes context.taskQueue
 * through AppMeasurementImpl.checkComponent and then calls checkOnMainThread on it, so reads and
 * writes go through the same thread check. Each setter compares the new value with the stored one
 * and ORs any difference into changed, a sticky dirty flag that nothing in this class clears. The
 * counting methods keep eventCount and sessionEventCount within int range, logging a warning
 * tagged with the app id when they wrap.
 */
package app.strings4;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppRecord {
    public final String appId;
    /**
     * Supplies taskQueue for the thread check done by every method and eventLogger for the
     * counter-wrap warnings.
     */
    public final AppMeasurementImpl context;
    /**
     * The fields are public, so a direct write bypasses both the thread check and the changed flag
     * that the setters maintain.
     */
    public boolean measurementEnabled;
    public boolean analyticsEnabled;
    public boolean dataCollectionEnabled;
    public long trialEndTime;
    public String gmpAppId;
    public String appInstanceId;
    public String advertisingId;
    public long firstOpenCount;
    public long errorCount;
    public long lastLogTime;
    public long firstOpenTime;
    public String appName;
    public String appVersion;
    public long measurementThreshold;
    public long installTime;
    public long eventCount;
    public long previousTime;
    public long engagementTime;
    public long sessionEventCount;
    public String deviceModel;
    public long eventTimestamp;
    public String appSignature;
    public long creationTime;
    public long sessionTimeout;
    public long lastUpdateTime;
    public long lastActivityTime;
    public String installer;
    public long oldestEventTime;
    public String pendingId;
    public long lastEventTime;
    public Boolean limitAdTracking;
    public long lastAppOpenTime;
    /**
     * setEventNames stores its own ArrayList copy here, so the caller's list can change later
     * without touching the record.
     */
    public ArrayList eventNames;
    public String referrerUrl;
    /**
     * Set by any setter whose value differs, and unconditionally by accumulate and
     * incrementEventCount; nothing in this class sets it back to false, so isChanged reports
     * whether anything moved since construction.
     */
    public boolean changed;
    public boolean pendingRemoval;
    public int targetSdkVersion;
    public int apiLevel;
    public String hostName;
    public byte[] serializedPayload;
    public Long startValue;
    public Long endValue;
    public int extraType;


    /**
     * Preconditions rejects a null context and a null or empty appId before anything is stored.
     * Only appId and context are assigned, so longs and ints start at 0, booleans at false and
     * object fields at null.
     */
    public AppRecord(AppMeasurementImpl context, String appId) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        this.context = context;
        this.appId = appId;
        DualQueueExecutor sessionScope = context.taskQueue;
        // The thread check runs in the constructor too, so a record is only built on the thread
        // the queue expects.
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
    }

    /**
     * Like every setter below, the thread check comes before the write and changed turns true only
     * on a real difference: installTime 0 set to 0 leaves changed as it was, 0 set to 5 sets it.
     */
    public final void setInstallTime(long installTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= (this.installTime != installTime);
        this.installTime = installTime;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= (this.lastUpdateTime != lastUpdateTime);
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void setGmpAppId(String gmpAppId) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        // Objects.equals treats two nulls as equal, so clearing an already-null gmpAppId does not
        // mark the record changed.
        this.changed |= !Objects.equals(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final void setAppName(String appName) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= !Objects.equals(this.appName, appName);
        this.appName = appName;
    }

    public final void setAppInstanceId(String appInstanceId) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        // An empty id is stored as null before comparing, so "" and null count as the same value:
        // with appInstanceId null, setAppInstanceId("") leaves changed untouched.
        if (TextUtils.isEmpty(appInstanceId)) {
            appInstanceId = null;
        }
        this.changed |= !Objects.equals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final void setOldestEventTime(long oldestEventTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.oldestEventTime != oldestEventTime;
        this.oldestEventTime = oldestEventTime;
    }

    public final void setPendingId(String pendingId) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= !Objects.equals(this.pendingId, pendingId);
        this.pendingId = pendingId;
    }

    public final void setLastEventTime(long lastEventTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setApiLevel(int apiLevel) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.apiLevel != apiLevel;
        this.apiLevel = apiLevel;
    }

    public final void setAppVersion(String appVersion) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= !Objects.equals(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final void setAnalyticsEnabled(boolean analyticsEnabled) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.analyticsEnabled != analyticsEnabled;
        this.analyticsEnabled = analyticsEnabled;
    }

    public final void setEngagementTime(long engagementTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.engagementTime != engagementTime;
        this.engagementTime = engagementTime;
    }

    public final void setEventTimestamp(long eventTimestamp) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.eventTimestamp != eventTimestamp;
        this.eventTimestamp = eventTimestamp;
    }

    public final void setTargetSdkVersion(int targetSdkVersion) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.targetSdkVersion != targetSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
    }

    public final void setCreationTime(long creationTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.creationTime != creationTime;
        this.creationTime = creationTime;
    }

    public final void setPreviousTime(long setPreviousTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.previousTime != setPreviousTime;
        this.previousTime = setPreviousTime;
    }

    public final void setAdvertisingId(String advertisingId) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= !Objects.equals(this.advertisingId, advertisingId);
        this.advertisingId = advertisingId;
    }

    public final void setLastActivityTime(long lastActivityTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.lastActivityTime != lastActivityTime;
        this.lastActivityTime = lastActivityTime;
    }

    public final void setInstaller(String installer) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= !Objects.equals(this.installer, installer);
        this.installer = installer;
    }

    public final void setLastAppOpenTime(long lastAppOpenTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.lastAppOpenTime != lastAppOpenTime;
        this.lastAppOpenTime = lastAppOpenTime;
    }

    public final void setSessionTimeout(long sessionTimeout) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.sessionTimeout != sessionTimeout;
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * The parameter named sessionTimeout is the new lastLogTime; the sessionTimeout field is not
     * touched here.
     */
    public final void setLastLogTime(long sessionTimeout) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.lastLogTime != sessionTimeout;
        this.lastLogTime = sessionTimeout;
    }

    /**
     * Getters go through the same checkComponent and checkOnMainThread calls as the setters before
     * returning the field.
     */
    public final long getLastActivityTime() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return lastActivityTime;
    }

    public final void setSessionEventCount(long sessionEventCount) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.sessionEventCount != sessionEventCount;
        this.sessionEventCount = sessionEventCount;
    }

    public final void setFirstOpenCount(long firstOpenCount) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.firstOpenCount != firstOpenCount;
        this.firstOpenCount = firstOpenCount;
    }

    public final void setEventCount(long eventCount) {
        // A negative count is rejected by checkArgument before the thread check runs or any field
        // changes.
        com.google.android.gms.common.internal.Preconditions.checkArgument(eventCount >= 0);
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.eventCount != eventCount;
        this.eventCount = eventCount;
    }

    /**
     * Adds delta to eventCount and one to sessionEventCount, checks each against
     * Integer.MAX_VALUE, then writes both and sets changed even when the values end up equal to
     * the old ones.
     */
    public final void accumulate(long delta) {
        AppMeasurementImpl base = context;
        DualQueueExecutor sessionScope = base.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();

        // Both counters are kept within int range and restart when they would exceed it
        long newEventCount = this.eventCount + delta;
        AppLogger eventLogger = base.eventLogger;
        String appId = this.appId;
        // Example: eventCount 2147483640 and delta 10 give 2147483650, which is above
        // Integer.MAX_VALUE, so this branch logs a warning and the count becomes 10 - 1 = 9
        // instead.
        if (newEventCount > Integer.MAX_VALUE) {
            AppMeasurementImpl.checkComponent(eventLogger);
            // The app id is passed through AppLogger.wrapSensitive and logged at warning level
            // next to a message assembled from a char array at run time.
            AppIdentity privateAppInfo = AppLogger.wrapSensitive(appId);
            char[] chars = new char[28];
            chars[9] = (char) (0xffffeb17 ^ 0xffffeb73);
            chars[26] = (char) (chars[9] ^ 0x2d);
            chars[6] = (char) (chars[26] ^ 0x69);
            chars[12] = (char) (chars[26] ^ 0x69);
            chars[7] = (char) (chars[12] ^ 0x49);
            chars[19] = (char) (chars[6] ^ 0x4f);
            chars[4] = (char) (chars[6] ^ 0x4c);
            chars[22] = (char) (chars[12] ^ 0);
            chars[10] = (char) (chars[9] ^ 1);
            chars[16] = (char) (chars[4] ^ 0x1e);
            chars[20] = (char) (chars[4] ^ 0x1b);
            chars[11] = (char) (chars[4] ^ 0x14);
            chars[13] = (char) (chars[16] ^ 0x1d);
            chars[15] = (char) (chars[16] ^ 0x17);
            chars[1] = (char) (chars[13] ^ 0x1a);
            chars[14] = (char) (chars[15] ^ 0x13);
            chars[0] = (char) (chars[22] ^ 0x62);
            chars[18] = (char) (chars[19] ^ 3);
            chars[25] = (char) (chars[6] ^ 0x50);
            chars[3] = (char) (chars[9] ^ 0);
            chars[2] = (char) (chars[7] ^ 7);
            chars[17] = (char) (chars[10] ^ 3);
            chars[5] = (char) (chars[22] ^ 0x45);
            chars[21] = (char) (chars[12] ^ 0xe);
            chars[23] = (char) (chars[26] ^ 0x28);
            chars[8] = (char) (chars[2] ^ 0);
            chars[24] = (char) (chars[10] ^ 0x15);
            chars[27] = (char) (chars[12] ^ 0x44);
            eventLogger.warnLogger.logWithValue(new String(chars).intern(), privateAppInfo);
            // Unlike the session counter below and incrementEventCount, this wrap does not go to 0
            // but to delta - 1.
            newEventCount = delta - 1L;
        }

        // The session counter always grows by one per call regardless of delta; at 2147483647 the
        // next call gives 2147483648, which is reset to 0 after a warning.
        long newSessionEventCount = this.sessionEventCount + 1L;
        if (newSessionEventCount > Integer.MAX_VALUE) {
            AppMeasurementImpl.checkComponent(eventLogger);
            AppIdentity privateAppInfo2 = AppLogger.wrapSensitive(appId);
            char[] chars = new char[30];
            chars[14] = (char) (0xffffef27 ^ 0xffffef07);
            chars[29] = (char) (chars[14] ^ 0x44);
            chars[20] = (char) (chars[29] ^ 8);
            chars[13] = (char) (chars[14] ^ 0x58);
            chars[28] = (char) (chars[29] ^ 0x2d);
            chars[17] = (char) (chars[14] ^ 0x45);
            chars[8] = (char) (chars[14] ^ 0);
            chars[7] = (char) (chars[14] ^ 0x59);
            chars[23] = (char) (chars[20] ^ 0x42);
            chars[4] = (char) (chars[29] ^ 0x12);
            chars[0] = (char) (chars[23] ^ 0x6a);
            chars[6] = (char) (chars[23] ^ 0x5c);
            chars[15] = (char) (chars[17] ^ 0xa);
            chars[21] = (char) (chars[28] ^ 0x26);
            chars[24] = (char) (chars[13] ^ 0x58);
            chars[9] = (char) (chars[21] ^ 6);
            chars[5] = (char) (chars[4] ^ 0x13);
            chars[12] = (char) (chars[29] ^ 1);
            chars[16] = (char) (chars[13] ^ 0xe);
            chars[22] = (char) (chars[17] ^ 0x12);
            chars[2] = (char) (chars[24] ^ 0x4c);
            chars[26] = (char) (chars[15] ^ 0x1f);
            chars[27] = (char) (chars[24] ^ 0x50);
            chars[25] = (char) (chars[21] ^ 0xe);
            chars[11] = (char) (chars[21] ^ 0xb);
            chars[19] = (char) (chars[0] ^ 0x22);
            chars[1] = (char) (chars[8] ^ 0x45);
            chars[18] = (char) (chars[19] ^ 0x14);
            chars[10] = (char) (chars[26] ^ 0x1e);
            chars[3] = (char) (chars[9] ^ 0);
            eventLogger.warnLogger.logWithValue(new String(chars).intern(), privateAppInfo2);
            newSessionEventCount = 0L;
        }

        // Both counters are written only after both checks, so a warning on either does not leave
        // the other half updated.
        this.changed = true;
        this.eventCount = newEventCount;
        this.sessionEventCount = newSessionEventCount;
    }

    public final void setReferrerUrl(String referrerUrl) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        // Same empty-to-null rule as setAppInstanceId, so an empty referrer and a missing one
        // compare equal.
        if (TextUtils.isEmpty(referrerUrl)) {
            referrerUrl = null;
        }
        this.changed |= !Objects.equals(this.referrerUrl, referrerUrl);
        this.referrerUrl = referrerUrl;
    }

    public final String getReferrerUrl() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return referrerUrl;
    }

    /**
     * List equality compares elements in order; when they match nothing is copied and changed
     * stays as it was, otherwise a fresh ArrayList copy, or null, replaces the field.
     */
    public final void setEventNames(List eventNames) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        if (!Objects.equals(this.eventNames, eventNames)) {
            this.changed = true;
            this.eventNames = eventNames == null ? null : new ArrayList(eventNames);
        }
    }

    /**
     * Returns the current pendingId and clears it through setPendingId(null), so changed is set
     * only if an id was actually held; a second call returns null.
     */
    public final String takePendingId() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        String id = pendingId;
        setPendingId(null);
        return id;
    }

    public final String getAppId() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return appId;
    }

    public final String getGmpAppId() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return gmpAppId;
    }

    public final String getAdvertisingId() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return advertisingId;
    }

    public final String getAppName() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return appName;
    }

    public final String getAppInstanceId() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return appInstanceId;
    }

    /**
     * Same compare-and-flag pattern as the other long setters.
     */
    public final void setMeasurementThreshold(long measurementThreshold) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.measurementThreshold != measurementThreshold;
        this.measurementThreshold = measurementThreshold;
    }

    public final long getTrialEndTime() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return trialEndTime;
    }

    public final String getDeviceModel() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return deviceModel;
    }

    public final String getAppSignature() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return appSignature;
    }

    /**
     * Adds exactly one to eventCount and leaves sessionEventCount alone; changed is set on every
     * call.
     */
    public final void incrementEventCount() {
        AppMeasurementImpl base = context;
        DualQueueExecutor sessionScope = base.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        long newEventCount = this.eventCount + 1L;
        // Example: eventCount 2147483647 plus 1 is 2147483648, above Integer.MAX_VALUE, so a
        // warning is logged and the count restarts at 0, unlike accumulate which restarts at delta
        // - 1.
        if (newEventCount > Integer.MAX_VALUE) {
            AppLogger eventLogger = base.eventLogger;
            AppMeasurementImpl.checkComponent(eventLogger);
            AppIdentity privateAppInfo = AppLogger.wrapSensitive(this.appId);
            // The warning text is again assembled from a char array and logged with the app id
            // wrapped by AppLogger.wrapSensitive.
            char[] chars = new char[28];
            chars[5] = (char) (0xffffae03 ^ 0xffffae66);
            chars[10] = (char) (chars[5] ^ 0);
            chars[14] = (char) (chars[5] ^ 0x13);
            chars[11] = (char) (chars[14] ^ 0xe);
            chars[8] = (char) (chars[10] ^ 0xb);
            chars[25] = (char) (chars[14] ^ 6);
            chars[26] = (char) (chars[5] ^ 0x2c);
            chars[22] = (char) (chars[25] ^ 0x50);
            chars[0] = (char) (chars[8] ^ 0x2c);
            chars[24] = (char) (chars[8] ^ 0x1e);
            chars[27] = (char) (chars[24] ^ 0x14);
            chars[20] = (char) (chars[5] ^ 0x12);
            chars[23] = (char) (chars[26] ^ 0x28);
            chars[13] = (char) (chars[10] ^ 0xa);
            chars[18] = (char) (chars[22] ^ 0x4c);
            chars[7] = (char) (chars[26] ^ 0x20);
            chars[4] = (char) (chars[14] ^ 0x1a);
            chars[3] = (char) (chars[14] ^ 0x12);
            chars[9] = (char) (chars[23] ^ 5);
            chars[21] = (char) (chars[23] ^ 0x4f);
            chars[16] = (char) (chars[7] ^ 0x1b);
            chars[19] = (char) (chars[9] ^ 0xb);
            chars[2] = (char) (chars[8] ^ 0);
            chars[15] = (char) (chars[4] ^ 9);
            chars[12] = (char) (chars[25] ^ 0x50);
            chars[1] = (char) (chars[24] ^ 5);
            chars[17] = (char) (chars[19] ^ 9);
            chars[6] = (char) (chars[1] ^ 0x55);
            eventLogger.warnLogger.logWithValue(new String(chars).intern(), privateAppInfo);
            newEventCount = 0L;
        }
        this.changed = true;
        this.eventCount = newEventCount;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final void setErrorCount(long errorCount) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.errorCount != errorCount;
        this.errorCount = errorCount;
    }

    /**
     * The parameter devicEndtime becomes trialEndTime under the usual compare-and-flag rule.
     */
    public final void setTrialEndTime(long devicEndtime) {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        this.changed |= this.trialEndTime != devicEndtime;
        this.trialEndTime = devicEndtime;
    }

    public final boolean isMeasurementEnabled() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return measurementEnabled;
    }

    public final Boolean getLimitAdTracking() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return limitAdTracking;
    }

    /**
     * Stays true after the first differing write or counter update for the life of this object.
     */
    public final boolean isChanged() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return changed;
    }

    public final boolean isDataCollectionEnabled() {
        DualQueueExecutor sessionScope = context.taskQueue;
        AppMeasurementImpl.checkComponent(sessionScope);
        sessionScope.checkOnMainThread();
        return dataCollectionEnabled;
    }
}
