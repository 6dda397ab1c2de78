/*
 * Forwards measurement calls to components of a shared AppMeasurementImpl: a TimingTracker for
 * ad-unit exposure timers, the StringTable lifecycle tracker for events and properties, and an
 * ActivityScreenTracker for the current screen record. The two methods that read stored properties
 * run two main-thread checks first. When both checks pass, they post a task to the host's
 * DualQueueExecutor and block up to 5000 ms for that task to fill an AtomicReference. If nothing
 * arrives, they return an empty collection. Log messages and the task label are rebuilt at call
 * time from XOR chains over char arrays, either inline or through four private decodeChars
 * helpers. The overrides at the end route the base-class names to the public methods above, so
 * both sets of names share one behavior.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzok;

import app.database.core.ConsentServiceBase;
import app.strings4.ActivityScreenTracker;
import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.DualQueueExecutor;
import app.strings4.EventParamSanitizer;
import app.strings4.EventRecord2;
import app.strings4.LevelLogger;
import app.strings4.StringTable;
import app.strings4.TimingTracker;
import app.task2.DispatchTask;
import app.util.MiscHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds no mutable state of its own: both fields are final and set once in the constructor, so
 * every call reads whatever the shared AppMeasurementImpl components hold at that moment.
 */
public final class MeasurementServiceImpl extends AnalyticsDelegateBase {
    /**
     * The measurement host. The timer, sanitizer, executor and lifecycle-tracker lookups in
     * logEvent go through it directly.
     */
    public final AppMeasurementImpl app;
    /**
     * The same object as app.lifecycleTracker at construction time. The property, screen and query
     * methods use this cached reference, while logEvent reads app.lifecycleTracker afresh on each
     * call.
     */
    public final StringTable eventManager;

    public MeasurementServiceImpl(AppMeasurementImpl app) {
        // Rejects a null app up front, since the next line dereferences it to read
        // lifecycleTracker.
        Preconditions.checkNotNull(app);
        this.app = app;
        StringTable eventSource = app.lifecycleTracker;
        // The tracker is handed to requireComponent before it is stored, so the field is assigned
        // only after that call returns without throwing.
        AppMeasurementImpl.requireComponent(eventSource);
        this.eventManager = eventSource;
    }

    public final void beginAdUnitExposure(String adUnitId) {
        AppMeasurementImpl stringTable = this.app;
        TimingTracker timingTracker = stringTable.getTaskManager();
        // getClass() is called only for its null check: a null clock throws NullPointerException
        // here, before any timer starts. The timestamp itself comes from
        // SystemClock.elapsedRealtime, which counts from boot and is not moved by wall-clock
        // changes.
        stringTable.clock.getClass();
        // Starts the timer keyed by adUnitId. endAdUnitExposure stamps its reading from the same
        // clock source, so the two readings are comparable.
        timingTracker.beginTimer(adUnitId, SystemClock.elapsedRealtime());
    }

    public final void endAdUnitExposure(String adUnitId) {
        AppMeasurementImpl stringTable = this.app;
        TimingTracker timingTracker = stringTable.getTaskManager();
        stringTable.clock.getClass();
        // Ends the timer for adUnitId with an elapsedRealtime reading, the same clock that
        // beginAdUnitExposure used. The clock null check on the line above runs first here as
        // well.
        timingTracker.endTimer(adUnitId, SystemClock.elapsedRealtime());
    }

    public final String getAppInstanceId() {
        // Reads the tracker's AtomicReference without blocking. It yields null until something
        // sets it, and the cast assumes a String is stored.
        return (String) this.eventManager.appInstanceIdRef.get();
    }

    public final String getCurrentScreenClass() {
        return (String) this.eventManager.appInstanceIdRef.get();
    }

    public final String getCurrentScreenName() {
        // The host is cast to AppMeasurementImpl, so any other host type throws
        // ClassCastException. The tracker then goes through requireComponent before it is used.
        ActivityScreenTracker screenTracker = ((AppMeasurementImpl) this.eventManager.host).screenTracker;
        AppMeasurementImpl.requireComponent(screenTracker);
        EventRecord2 eventRecord2 = screenTracker.currentEvent;
        // Returns null when no current event record is held, rather than throwing.
        return eventRecord2 != null ? eventRecord2.screenName : null;
    }

    public final String getGmpAppId() {
        ActivityScreenTracker screenTracker = ((AppMeasurementImpl) this.eventManager.host).screenTracker;
        AppMeasurementImpl.requireComponent(screenTracker);
        EventRecord2 eventRecord2 = screenTracker.currentEvent;
        return eventRecord2 != null ? eventRecord2.screenClass : null;
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        StringTable stringTable = this.eventManager;
        ((AppMeasurementImpl) stringTable.host).clock.getClass();
        // Passes the bundle with a wall-clock timestamp from System.currentTimeMillis. The
        // getClass() call on the host clock just before it only forces a NullPointerException if
        // that clock is null.
        stringTable.validateUserProperties(bundle, System.currentTimeMillis());
    }

    /**
     * Blocking query that runs two thread checks, then a task on the host's DualQueueExecutor
     * whose result lands in a fresh AtomicReference. Every path returns a new list, never null.
     * The list is empty when either thread check trips, empty after logging when no result
     * arrives, and otherwise holds the converted result.
     */
    public final List getConditionalUserProperties(String originName, String eventName) {
        ArrayList result;
        ConsentServiceBase eventManager = this.eventManager;
        // When the task executor reports isOnMainThread, the method logs an error and returns
        // early without posting anything.
        if (eventManager.getTaskExecutor().isOnMainThread()) {
            AppLogger logger = eventManager.getEventLogger();
            // The message is assembled by XOR steps that start from one constant. Every later step
            // reads an entry assigned above it, so these assignments must keep their order. Moved
            // earlier, a step would read the zero char that a new array starts with.
            char[] chars = new char[67];
            chars[27] = (char) (0x12b4 ^ 0x1294);
            chars[5] = (char) (chars[27] ^ 0x54);
            chars[9] = (char) (chars[27] ^ 0x54);
            chars[60] = (char) (chars[5] ^ 0x54);
            chars[20] = (char) (chars[9] ^ 0x15);
            chars[52] = (char) (chars[5] ^ 7);
            chars[37] = (char) (chars[27] ^ 0x53);
            chars[32] = (char) (chars[20] ^ 4);
            chars[46] = (char) (chars[32] ^ 4);
            chars[47] = (char) (chars[5] ^ 0x18);
            chars[64] = (char) (chars[32] ^ 0);
            chars[31] = (char) (chars[37] ^ 3);
            chars[65] = (char) (chars[64] ^ 4);
            chars[43] = (char) (chars[27] ^ 0);
            chars[0] = (char) (chars[47] ^ 0x2f);
            chars[7] = (char) (chars[0] ^ 0x24);
            chars[11] = (char) (chars[65] ^ 2);
            chars[30] = (char) (chars[60] ^ 0x4f);
            chars[1] = (char) (chars[37] ^ 0x12);
            chars[57] = (char) (chars[20] ^ 0xa);
            chars[39] = (char) (chars[64] ^ 3);
            chars[8] = (char) (chars[7] ^ 2);
            chars[38] = (char) (chars[60] ^ 0);
            chars[62] = (char) (chars[1] ^ 9);
            chars[29] = (char) (chars[65] ^ 0x13);
            chars[21] = (char) (chars[39] ^ 0xa);
            chars[2] = (char) (chars[52] ^ 0x1d);
            chars[26] = (char) (chars[29] ^ 0);
            chars[17] = (char) (chars[11] ^ 0xa);
            chars[66] = (char) (chars[31] ^ 0x14);
            chars[58] = (char) (chars[62] ^ 0xd);
            chars[16] = (char) (chars[26] ^ 6);
            chars[10] = (char) (chars[8] ^ 0x45);
            chars[48] = (char) (chars[52] ^ 0xa);
            chars[49] = (char) (chars[0] ^ 0x37);
            chars[14] = (char) (chars[17] ^ 0xd);
            chars[19] = (char) (chars[47] ^ 2);
            chars[51] = (char) (chars[14] ^ 7);
            chars[24] = (char) (chars[48] ^ 0xa);
            chars[15] = (char) (chars[26] ^ 0x1b);
            chars[45] = (char) (chars[24] ^ 0x1d);
            chars[54] = (char) (chars[52] ^ 4);
            chars[28] = (char) (chars[58] ^ 0x15);
            chars[44] = (char) (chars[37] ^ 0x12);
            chars[23] = (char) (chars[14] ^ 0x11);
            chars[40] = (char) (chars[8] ^ 0x17);
            chars[34] = (char) (chars[21] ^ 0x18);
            chars[41] = (char) (chars[34] ^ 0x1b);
            chars[36] = (char) (chars[39] ^ 3);
            chars[25] = (char) (chars[9] ^ 0x11);
            chars[4] = (char) (chars[29] ^ 0x1d);
            chars[53] = (char) (chars[17] ^ 0x49);
            chars[55] = (char) (chars[48] ^ 0x16);
            chars[12] = (char) (chars[25] ^ 0xa);
            chars[33] = (char) (chars[5] ^ 6);
            chars[6] = (char) (chars[43] ^ 0);
            chars[59] = (char) (chars[11] ^ 0x11);
            chars[3] = (char) (chars[53] ^ 0x4e);
            chars[35] = (char) (chars[47] ^ 5);
            chars[56] = (char) (chars[40] ^ 0);
            chars[18] = (char) (chars[45] ^ 1);
            chars[50] = (char) (chars[43] ^ 0x49);
            chars[42] = (char) (chars[16] ^ 0x19);
            chars[13] = (char) (chars[53] ^ 0x4e);
            chars[22] = (char) (chars[27] ^ 0);
            chars[61] = (char) (chars[40] ^ 6);
            chars[63] = (char) (chars[16] ^ 6);
            // intern() returns the pooled String instance for the rebuilt text, so repeated calls
            // log the same object.
            logger.errorLogger.logMessage(new String(chars).intern());
            // A zero-capacity list is returned so callers get an empty, non-null result.
            return new ArrayList(0);
        }
        // Second guard, using MiscHelper.isMainThread. It runs only when the first check passed,
        // and like the first it logs and returns an empty list.
        if (MiscHelper.isMainThread()) {
            AppLogger logger = eventManager.getEventLogger();
            char[] chars = new char[55];
            // The two constants share their upper bits, so the XOR cancels them. The char cast
            // then keeps the low 16 bits as the chain's starting value.
            chars[30] = (char) (0xffffcf15 ^ 0xffffcf7a);
            chars[47] = (char) (chars[30] ^ 1);
            chars[29] = (char) (chars[47] ^ 0x1c);
            chars[28] = (char) (chars[30] ^ 0x1f);
            chars[33] = (char) (chars[47] ^ 0x1c);
            chars[48] = (char) (chars[28] ^ 0x50);
            chars[54] = (char) (chars[28] ^ 0x14);
            chars[26] = (char) (chars[30] ^ 0x1d);
            chars[52] = (char) (chars[47] ^ 0xb);
            chars[31] = (char) (chars[52] ^ 0x15);
            chars[0] = (char) (chars[30] ^ 0x2c);
            chars[45] = (char) (chars[54] ^ 5);
            chars[25] = (char) (chars[31] ^ 0x15);
            chars[40] = (char) (chars[26] ^ 0);
            chars[16] = (char) (chars[33] ^ 6);
            chars[37] = (char) (chars[45] ^ 0x12);
            chars[9] = (char) (chars[33] ^ 6);
            chars[2] = (char) (chars[28] ^ 0x1e);
            chars[20] = (char) (chars[31] ^ 0x11);
            chars[27] = (char) (chars[0] ^ 0x63);
            chars[22] = (char) (chars[45] ^ 0x41);
            chars[41] = (char) (chars[16] ^ 0x1b);
            chars[7] = (char) (chars[54] ^ 3);
            chars[39] = (char) (chars[16] ^ 0x12);
            chars[5] = (char) (chars[54] ^ 0x10);
            chars[24] = (char) (chars[39] ^ 0x15);
            chars[34] = (char) (chars[0] ^ 0x37);
            chars[36] = (char) (chars[2] ^ 0xb);
            chars[38] = (char) (chars[7] ^ 0x47);
            chars[43] = (char) (chars[5] ^ 0x54);
            chars[18] = (char) (chars[52] ^ 0xa);
            chars[15] = (char) (chars[48] ^ 0x49);
            chars[6] = (char) (chars[52] ^ 0x45);
            chars[49] = (char) (chars[0] ^ 0x37);
            chars[12] = (char) (chars[47] ^ 1);
            chars[51] = (char) (chars[15] ^ 0x1b);
            chars[23] = (char) (chars[54] ^ 0x11);
            chars[3] = (char) (chars[24] ^ 0x1d);
            chars[32] = (char) (chars[40] ^ 0x17);
            chars[42] = (char) (chars[15] ^ 4);
            chars[4] = (char) (chars[28] ^ 0x1f);
            chars[14] = (char) (chars[12] ^ 0xb);
            chars[10] = (char) (chars[29] ^ 0x52);
            chars[8] = (char) (chars[33] ^ 0x17);
            chars[35] = (char) (chars[9] ^ 0x1d);
            chars[1] = (char) (chars[2] ^ 0xf);
            chars[11] = (char) (chars[28] ^ 0x13);
            chars[17] = (char) (chars[45] ^ 8);
            chars[53] = (char) (chars[25] ^ 4);
            chars[19] = (char) (chars[27] ^ 0x4e);
            chars[21] = (char) (chars[12] ^ 3);
            chars[50] = (char) (chars[36] ^ 0xd);
            chars[13] = (char) (chars[33] ^ 0x1c);
            chars[46] = (char) (chars[1] ^ 8);
            chars[44] = (char) (chars[11] ^ 0xe);
            logger.errorLogger.logMessage(new String(chars).intern());
            return new ArrayList(0);
        }
        // Stays empty until the task stores its result. The reference is local to this call, so
        // concurrent queries never read each other's results.
        AtomicReference atomicReference = new AtomicReference();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventManager.host;
        DualQueueExecutor taskQueue = appMeasurementImpl.taskQueue;
        // The executor goes through requireExecutor before anything is posted to it.
        AppMeasurementImpl.requireExecutor(taskQueue);
        // The task receives the lifecycle tracker, the reference to fill, and both filter strings
        // unchanged.
        app.strings4.ConditionalPropertiesTask builder = new app.strings4.ConditionalPropertiesTask(this.eventManager, atomicReference, originName, eventName);
        // This label is passed with the task to waitForResult. It is rebuilt by the same kind of
        // XOR chain as the error messages, starting from labelChars[2].
        char[] labelChars = new char[31];
        labelChars[2] = (char) (0x2c1c ^ 0x2c68);
        labelChars[19] = (char) (labelChars[2] ^ 6);
        labelChars[11] = (char) (labelChars[19] ^ 0x1d);
        labelChars[9] = (char) (labelChars[11] ^ 0x1b);
        labelChars[0] = (char) (labelChars[19] ^ 0x15);
        labelChars[6] = (char) (labelChars[19] ^ 0x1c);
        labelChars[25] = (char) (labelChars[19] ^ 0x17);
        labelChars[21] = (char) (labelChars[25] ^ 0x15);
        labelChars[26] = (char) (labelChars[19] ^ 0);
        labelChars[29] = (char) (labelChars[25] ^ 0);
        labelChars[1] = (char) (labelChars[2] ^ 0x11);
        labelChars[16] = (char) (labelChars[29] ^ 0x10);
        labelChars[3] = (char) (labelChars[26] ^ 0x52);
        labelChars[20] = (char) (labelChars[16] ^ 0x55);
        labelChars[12] = (char) (labelChars[25] ^ 0xb);
        labelChars[28] = (char) (labelChars[19] ^ 0x1b);
        labelChars[13] = (char) (labelChars[0] ^ 6);
        labelChars[17] = (char) (labelChars[11] ^ 0x1c);
        labelChars[10] = (char) (labelChars[19] ^ 0x1b);
        labelChars[30] = (char) (labelChars[28] ^ 0x1a);
        labelChars[18] = (char) (labelChars[21] ^ 0x15);
        labelChars[4] = (char) (labelChars[29] ^ 6);
        labelChars[22] = (char) (labelChars[0] ^ 0x15);
        labelChars[7] = (char) (labelChars[20] ^ 0x44);
        labelChars[24] = (char) (labelChars[7] ^ 0x14);
        labelChars[5] = (char) (labelChars[3] ^ 0x4f);
        labelChars[27] = (char) (labelChars[30] ^ 7);
        labelChars[14] = (char) (labelChars[9] ^ 0x18);
        labelChars[8] = (char) (labelChars[11] ^ 6);
        labelChars[23] = (char) (labelChars[8] ^ 6);
        labelChars[15] = (char) (labelChars[16] ^ 0x55);
        // Blocks the calling thread with a 5000 ms limit while the task runs. The two guards above
        // keep this wait off the threads they test for.
        taskQueue.waitForResult(atomicReference, 5000L, new String(labelChars).intern(), builder);
        List list = (List) atomicReference.get();
        // A null reference after the wait means nothing non-null was stored before waitForResult
        // returned. The method then logs the message with a null value and falls back to an empty
        // list instead of failing.
        if (list == null) {
            LevelLogger errorLogger = eventManager.getEventLogger().errorLogger;
            char[] messageChars = new char[53];
            // Same pattern as the other messages: the XOR of the two constants seeds
            // messageChars[15], and the remaining entries are derived from it in order.
            messageChars[15] = (char) (0x5efb ^ 0x5e95);
            messageChars[38] = (char) (messageChars[15] ^ 0x1b);
            messageChars[2] = (char) (messageChars[38] ^ 0x18);
            messageChars[12] = (char) (messageChars[38] ^ 0x1c);
            messageChars[10] = (char) (messageChars[2] ^ 0x1a);
            messageChars[43] = (char) (messageChars[10] ^ 7);
            messageChars[22] = (char) (messageChars[38] ^ 0x12);
            messageChars[5] = (char) (messageChars[15] ^ 0x4e);
            messageChars[18] = (char) (messageChars[2] ^ 0xb);
            messageChars[23] = (char) (messageChars[10] ^ 0x12);
            messageChars[31] = (char) (messageChars[38] ^ 1);
            messageChars[52] = (char) (messageChars[22] ^ 0x14);
            messageChars[33] = (char) (messageChars[10] ^ 0x18);
            messageChars[46] = (char) (messageChars[15] ^ 0x1e);
            messageChars[3] = (char) (messageChars[2] ^ 8);
            messageChars[27] = (char) (messageChars[2] ^ 2);
            messageChars[32] = (char) (messageChars[33] ^ 6);
            messageChars[17] = (char) (messageChars[18] ^ 0x46);
            messageChars[20] = (char) (messageChars[22] ^ 0x15);
            messageChars[42] = (char) (messageChars[15] ^ 0x4e);
            messageChars[35] = (char) (messageChars[10] ^ 0x16);
            messageChars[7] = (char) (messageChars[10] ^ 2);
            messageChars[41] = (char) (messageChars[46] ^ 2);
            messageChars[30] = (char) (messageChars[38] ^ 0x1c);
            messageChars[28] = (char) (messageChars[35] ^ 0xf);
            messageChars[6] = (char) (messageChars[42] ^ 0x4f);
            messageChars[1] = (char) (messageChars[33] ^ 6);
            messageChars[29] = (char) (messageChars[30] ^ 0xd);
            messageChars[4] = (char) (messageChars[33] ^ 0xb);
            messageChars[37] = (char) (messageChars[15] ^ 0x4e);
            messageChars[36] = (char) (messageChars[32] ^ 5);
            messageChars[19] = (char) (messageChars[2] ^ 2);
            messageChars[13] = (char) (messageChars[33] ^ 0x1b);
            messageChars[0] = (char) (messageChars[3] ^ 0x31);
            messageChars[16] = (char) (messageChars[20] ^ 0x15);
            messageChars[9] = (char) (messageChars[30] ^ 0x49);
            messageChars[48] = (char) (messageChars[2] ^ 0x1f);
            messageChars[47] = (char) (messageChars[4] ^ 1);
            messageChars[49] = (char) (messageChars[48] ^ 6);
            messageChars[26] = (char) (messageChars[7] ^ 0x16);
            messageChars[44] = (char) (messageChars[15] ^ 0x1c);
            messageChars[11] = (char) (messageChars[29] ^ 5);
            messageChars[45] = (char) (messageChars[4] ^ 0xb);
            messageChars[51] = (char) (messageChars[18] ^ 3);
            messageChars[21] = (char) (messageChars[41] ^ 0x52);
            messageChars[39] = (char) (messageChars[30] ^ 0x1a);
            messageChars[40] = (char) (messageChars[12] ^ 0xc);
            messageChars[14] = (char) (messageChars[1] ^ 0);
            messageChars[8] = (char) (messageChars[11] ^ 0x15);
            messageChars[24] = (char) (messageChars[45] ^ 0x1b);
            messageChars[34] = (char) (messageChars[16] ^ 9);
            messageChars[50] = (char) (messageChars[27] ^ 6);
            messageChars[25] = (char) (messageChars[23] ^ 0x45);
            errorLogger.logWithValue(new String(messageChars).intern(), null);
            result = new ArrayList();
        } else {
            // Non-null results are converted by EventParamSanitizer.toArrayList before being
            // returned.
            result = EventParamSanitizer.toArrayList(list);
        }
        return result;
    }

    public final int getMaxUserProperties(String packageName) {
        // The argument is only passed to Preconditions.checkNotEmpty. The returned limit is the constant 25 for every
        // packageName.
        Preconditions.checkNotEmpty(packageName);
        return 25;
    }

    /**
     * Follows the same guard, post and wait pattern as getConditionalUserProperties, but folds the
     * result list into a Map. Every fallback is Collections.emptyMap(), which is immutable, so
     * callers cannot write into the returned map on those paths.
     */
    public final Map getUserProperties(String originName, String eventName, boolean includeInternal) {
        ConsentServiceBase eventManager = this.eventManager;
        if (eventManager.getTaskExecutor().isOnMainThread()) {
            // Each decodeChars call receives a constant int expression, which Java folds at
            // compile time. Only the low 16 bits of its XOR with the helper's own constant survive
            // the char cast, so changing either number changes the logged text.
            eventManager.getEventLogger().errorLogger.logMessage(new String(decodeCharsC(781060045 - -1316854252 + 1)).intern());
            return Collections.emptyMap();
        }
        if (MiscHelper.isMainThread()) {
            // Reached only when the executor check above reported false. Like that branch, it logs
            // a rebuilt message and returns the immutable empty map.
            eventManager.getEventLogger().errorLogger.logMessage(new String(decodeCharsB((0x307e8576 ^ 0x4a0b4b47) - 35)).intern());
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventManager.host;
        DualQueueExecutor taskQueue = appMeasurementImpl.taskQueue;
        AppMeasurementImpl.requireExecutor(taskQueue);
        // The trailing argument 1 is passed to DispatchTask as is. includeInternal is forwarded
        // too, and it is also logged on the failure path below.
        DispatchTask task = new DispatchTask(eventManager, atomicReference, originName, eventName, includeInternal, 1);
        // Same 5000 ms blocking wait as the list query, with a task label rebuilt by decodeCharsA.
        taskQueue.waitForResult(atomicReference, 5000L, new String(decodeCharsA(2118460164 - 1000847810 + 19)).intern(), task);
        List list = (List) atomicReference.get();
        if (list == null) {
            // Logs includeInternal, boxed as a Boolean, next to the message.
            eventManager.getEventLogger().errorLogger.logWithValue(new String(decodeCharsD(1166987935 + 885511417 + 79)).intern(), Boolean.valueOf(includeInternal));
            return Collections.emptyMap();
        }
        // Pre-sized to the list length, which is an upper bound on the entry count because null
        // values are skipped.
        androidx.collection.ArrayMap result = new androidx.collection.ArrayMap(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast assumes every element is a zzok. Any other type throws ClassCastException
            // partway through, and the partly built map is discarded.
            zzok metadataRecord = (zzok) it.next();
            Object l1 = metadataRecord.l1();
            // Elements whose l1() is null are left out. When two elements share the same b key,
            // put keeps the last non-null value in list order. For example, values x then y under
            // one key leave y.
            if (l1 != null) {
                result.put(metadataRecord.b, l1);
            }
        }
        return result;
    }

    @Override
    public final void logEvent(String qualifier, String name, Bundle bundle) {
        // Reads lifecycleTracker from app on every call instead of using the cached eventManager,
        // then checks it with requireComponent before sending.
        StringTable stringTable = this.app.lifecycleTracker;
        AppMeasurementImpl.requireComponent(stringTable);
        stringTable.sendInternalEvent(qualifier, name, bundle);
    }

    public final void setUserProperty(String str, String str2, Bundle bundle) {
        StringTable stringTable = this.eventManager;
        ((AppMeasurementImpl) stringTable.host).clock.getClass();
        // Forwards both strings and the bundle with two fixed true flags and a wall-clock
        // timestamp. The getClass() call before it is only a null check on the host clock.
        stringTable.logEventInternal(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    public final long getCurrentTimeMillis() {
        EventParamSanitizer eventParamSanitizer = this.app.serviceUtils;
        AppMeasurementImpl.requireSanitizer(eventParamSanitizer);
        return eventParamSanitizer.nextRandomId();
    }

    // Each decodeChars method rebuilds an encoded message from its seed value.
    private static char[] decodeCharsA(int seed) {
        // The first entry is the seed XORed with a fixed constant and cast to char, which keeps
        // only the low 16 bits. All 19 entries are then derived in order from entries set before
        // them, so the output depends on the seed alone.
        char[] chars = new char[19];
        chars[9] = (char) (0x6925 ^ seed);
        chars[4] = (char) (chars[9] ^ 5);
        chars[0] = (char) (chars[9] ^ 0x17);
        chars[15] = (char) (chars[0] ^ 0x13);
        chars[16] = (char) (chars[15] ^ 0x1d);
        chars[3] = (char) (chars[15] ^ 0x54);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[11] = (char) (chars[4] ^ 0x1a);
        chars[18] = (char) (chars[2] ^ 7);
        chars[14] = (char) (chars[11] ^ 0x1d);
        chars[7] = (char) (chars[0] ^ 0x15);
        chars[17] = (char) (chars[3] ^ 0x45);
        chars[5] = (char) (chars[7] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x11);
        chars[10] = (char) (chars[6] ^ 0x17);
        chars[8] = (char) (chars[6] ^ 0x45);
        chars[1] = (char) (chars[9] ^ 0x15);
        chars[12] = (char) (chars[6] ^ 0x15);
        chars[13] = (char) (chars[12] ^ 0x15);
        return chars;
    }

    /**
     * Returns a new 43-char array on each call, so callers can wrap it in a String without sharing
     * state between calls.
     */
    private static char[] decodeCharsB(int seed) {
        char[] chars = new char[43];
        // The constant has all-ones upper bits, but after the char cast only the low 16 bits of
        // the XOR count. The seed's high bits therefore have no effect on the result.
        chars[40] = (char) (0xffffce6b ^ seed);
        // Every later entry reads one assigned above it. Reordering these lines would feed a zero
        // char into the chain and change the text.
        chars[38] = (char) (chars[40] ^ 0xd);
        chars[32] = (char) (chars[38] ^ 5);
        chars[35] = (char) (chars[32] ^ 3);
        chars[7] = (char) (chars[32] ^ 0xa);
        chars[3] = (char) (chars[7] ^ 9);
        chars[33] = (char) (chars[7] ^ 6);
        chars[19] = (char) (chars[7] ^ 0x17);
        chars[22] = (char) (chars[35] ^ 0x1a);
        chars[24] = (char) (chars[33] ^ 4);
        chars[9] = (char) (chars[19] ^ 4);
        chars[34] = (char) (chars[40] ^ 0xc);
        chars[13] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[34] ^ 0x2a);
        chars[39] = (char) (chars[22] ^ 6);
        chars[29] = (char) (chars[13] ^ 0xa);
        chars[14] = (char) (chars[33] ^ 0x13);
        chars[20] = (char) (chars[14] ^ 0x17);
        chars[17] = (char) (chars[32] ^ 0x1f);
        chars[26] = (char) (chars[14] ^ 0x52);
        chars[5] = (char) (chars[35] ^ 0x1a);
        chars[4] = (char) (chars[0] ^ 0x2c);
        chars[27] = (char) (chars[38] ^ 0xe);
        chars[18] = (char) (chars[3] ^ 1);
        chars[23] = (char) (chars[22] ^ 0x1d);
        chars[12] = (char) (chars[27] ^ 0x15);
        chars[25] = (char) (chars[14] ^ 1);
        chars[37] = (char) (chars[20] ^ 0x11);
        chars[10] = (char) (chars[5] ^ 0x54);
        chars[41] = (char) (chars[34] ^ 8);
        chars[21] = (char) (chars[34] ^ 0x1b);
        chars[36] = (char) (chars[21] ^ 0x52);
        chars[16] = (char) (chars[39] ^ 2);
        chars[30] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[14] ^ 0x17);
        chars[11] = (char) (chars[19] ^ 5);
        chars[2] = (char) (chars[32] ^ 3);
        chars[15] = (char) (chars[9] ^ 0x54);
        chars[42] = (char) (chars[22] ^ 0x10);
        chars[31] = (char) (chars[5] ^ 0x54);
        chars[6] = (char) (chars[13] ^ 0x45);
        chars[1] = (char) (chars[15] ^ 0x41);
        chars[28] = (char) (chars[36] ^ 0x52);
        return chars;
    }

    /**
     * Builds the 55-char message that getUserProperties logs when the executor thread check trips.
     */
    private static char[] decodeCharsC(int seed) {
        char[] chars = new char[55];
        // As in the other helpers, the char cast keeps only the low 16 bits of the seed XOR. This
        // entry anchors the chain that the following steps extend.
        chars[32] = (char) (0xffffa1db ^ seed);
        chars[20] = (char) (chars[32] ^ 4);
        chars[15] = (char) (chars[32] ^ 0x41);
        chars[28] = (char) (chars[32] ^ 0x13);
        chars[54] = (char) (chars[28] ^ 0x16);
        chars[46] = (char) (chars[32] ^ 4);
        chars[50] = (char) (chars[20] ^ 0xd);
        chars[17] = (char) (chars[50] ^ 0x1a);
        chars[21] = (char) (chars[32] ^ 0x13);
        chars[35] = (char) (chars[20] ^ 9);
        chars[48] = (char) (chars[50] ^ 0x48);
        chars[29] = (char) (chars[15] ^ 0x4f);
        chars[34] = (char) (chars[48] ^ 0x41);
        chars[26] = (char) (chars[34] ^ 0x41);
        chars[41] = (char) (chars[28] ^ 0x52);
        chars[5] = (char) (chars[48] ^ 0x54);
        chars[9] = (char) (chars[5] ^ 0);
        chars[24] = (char) (chars[15] ^ 0x45);
        chars[25] = (char) (chars[21] ^ 1);
        chars[4] = (char) (chars[50] ^ 7);
        chars[27] = (char) (chars[28] ^ 0x14);
        chars[18] = (char) (chars[21] ^ 0x1d);
        chars[42] = (char) (chars[46] ^ 0x12);
        chars[14] = (char) (chars[34] ^ 0x13);
        chars[36] = (char) (chars[14] ^ 0xb);
        chars[0] = (char) (chars[17] ^ 0x31);
        chars[3] = (char) (chars[9] ^ 0x1a);
        chars[6] = (char) (chars[50] ^ 0x48);
        chars[52] = (char) (chars[5] ^ 0x11);
        chars[11] = (char) (chars[35] ^ 0x19);
        chars[40] = (char) (chars[21] ^ 1);
        chars[53] = (char) (chars[36] ^ 0x18);
        chars[39] = (char) (chars[41] ^ 0x43);
        chars[8] = (char) (chars[18] ^ 0xa);
        chars[23] = (char) (chars[42] ^ 0x1e);
        chars[49] = (char) (chars[54] ^ 0x10);
        chars[43] = (char) (chars[40] ^ 0x1c);
        chars[2] = (char) (chars[48] ^ 0x4e);
        chars[13] = (char) (chars[54] ^ 1);
        chars[7] = (char) (chars[42] ^ 0x10);
        chars[16] = (char) (chars[29] ^ 0x1f);
        chars[47] = (char) (chars[24] ^ 0x17);
        chars[1] = (char) (chars[28] ^ 0x13);
        chars[33] = (char) (chars[0] ^ 0x2d);
        chars[10] = (char) (chars[52] ^ 0x45);
        chars[19] = (char) (chars[24] ^ 0x15);
        chars[22] = (char) (chars[34] ^ 0x15);
        chars[30] = (char) (chars[8] ^ 8);
        chars[37] = (char) (chars[30] ^ 0x19);
        chars[51] = (char) (chars[16] ^ 2);
        chars[38] = (char) (chars[0] ^ 0x2a);
        chars[31] = (char) (chars[34] ^ 0x41);
        chars[44] = (char) (chars[46] ^ 0x17);
        chars[45] = (char) (chars[5] ^ 0x1f);
        chars[12] = (char) (chars[22] ^ 7);
        return chars;
    }

    /**
     * Builds the 65-char message that getUserProperties logs when the wait ends with a null
     * result.
     */
    private static char[] decodeCharsD(int seed) {
        char[] chars = new char[65];
        // The starting entry sits in the middle of the array. Order matters here too, because each
        // step below reads an entry assigned earlier.
        chars[52] = (char) (0xffffa784 ^ seed);
        chars[1] = (char) (chars[52] ^ 0xa);
        chars[22] = (char) (chars[1] ^ 1);
        chars[37] = (char) (chars[1] ^ 0x49);
        chars[45] = (char) (chars[37] ^ 0x49);
        chars[13] = (char) (chars[52] ^ 0x17);
        chars[11] = (char) (chars[45] ^ 8);
        chars[27] = (char) (chars[37] ^ 0x45);
        chars[16] = (char) (chars[37] ^ 0x47);
        chars[7] = (char) (chars[45] ^ 0x1c);
        chars[59] = (char) (chars[22] ^ 0x1c);
        chars[9] = (char) (chars[37] ^ 0);
        chars[53] = (char) (chars[59] ^ 0x18);
        chars[60] = (char) (chars[27] ^ 0);
        chars[58] = (char) (chars[52] ^ 0xd);
        chars[62] = (char) (chars[53] ^ 2);
        chars[49] = (char) (chars[60] ^ 0x45);
        chars[2] = (char) (chars[49] ^ 0x4d);
        chars[19] = (char) (chars[9] ^ 0x4f);
        chars[4] = (char) (chars[2] ^ 9);
        chars[40] = (char) (chars[1] ^ 6);
        chars[29] = (char) (chars[2] ^ 0xa);
        chars[64] = (char) (chars[52] ^ 0xf);
        chars[3] = (char) (chars[58] ^ 0xb);
        chars[47] = (char) (chars[2] ^ 0x1e);
        chars[35] = (char) (chars[59] ^ 0x11);
        chars[12] = (char) (chars[62] ^ 7);
        chars[23] = (char) (chars[19] ^ 0xe);
        chars[17] = (char) (chars[64] ^ 0x4c);
        chars[48] = (char) (chars[11] ^ 0x4d);
        chars[5] = (char) (chars[27] ^ 0x45);
        chars[51] = (char) (chars[64] ^ 2);
        chars[0] = (char) (chars[58] ^ 0x3a);
        chars[38] = (char) (chars[17] ^ 0x50);
        chars[33] = (char) (chars[64] ^ 0x19);
        chars[24] = (char) (chars[19] ^ 1);
        chars[36] = (char) (chars[0] ^ 0x26);
        chars[39] = (char) (chars[58] ^ 0x1c);
        chars[20] = (char) (chars[36] ^ 0);
        chars[15] = (char) (chars[13] ^ 0x1a);
        chars[46] = (char) (chars[24] ^ 0xb);
        chars[61] = (char) (chars[19] ^ 0x1d);
        chars[25] = (char) (chars[22] ^ 0xc);
        chars[50] = (char) (chars[16] ^ 0xe);
        chars[43] = (char) (chars[13] ^ 6);
        chars[44] = (char) (chars[39] ^ 6);
        chars[6] = (char) (chars[46] ^ 0xa);
        chars[10] = (char) (chars[53] ^ 0x1b);
        chars[21] = (char) (chars[5] ^ 0);
        chars[28] = (char) (chars[0] ^ 0x74);
        chars[8] = (char) (chars[6] ^ 0x1b);
        chars[63] = (char) (chars[33] ^ 0x14);
        chars[18] = (char) (chars[7] ^ 0x13);
        chars[54] = (char) (chars[6] ^ 0x1a);
        chars[56] = (char) (chars[15] ^ 0xb);
        chars[31] = (char) (chars[24] ^ 0x1a);
        chars[34] = (char) (chars[50] ^ 0x1a);
        chars[14] = (char) (chars[64] ^ 5);
        chars[55] = (char) (chars[13] ^ 0x10);
        chars[30] = (char) (chars[4] ^ 1);
        chars[42] = (char) (chars[63] ^ 4);
        chars[32] = (char) (chars[3] ^ 0x45);
        chars[41] = (char) (chars[15] ^ 0x1e);
        chars[26] = (char) (chars[40] ^ 3);
        chars[57] = (char) (chars[55] ^ 0x2d);
        return chars;
    }

    // MeasurementBridge under its own names: each goes to the method above that does the work.

    @Override
    public final int getCount(String packageName) {
        // Inherits the checkNotEmpty rejection and the fixed limit of 25 from
        // getMaxUserProperties.
        return getMaxUserProperties(packageName);
    }

    @Override
    public final String getPrimaryValue() {
        return getAppInstanceId();
    }

    @Override
    public final String getSecondaryValue() {
        return getCurrentScreenClass();
    }

    @Override
    public final String getTertiaryValue() {
        return getCurrentScreenName();
    }

    @Override
    public final String getQuaternaryValue() {
        return getGmpAppId();
    }

    @Override
    public final void clearValue(String adUnitId) {
        // Ends the exposure timer for adUnitId. It pairs with applyValue, which starts the timer
        // for the same id.
        endAdUnitExposure(adUnitId);
    }

    @Override
    public final void applyValue(String adUnitId) {
        // Starts the exposure timer through beginAdUnitExposure, including its null check on the
        // host clock.
        beginAdUnitExposure(adUnitId);
    }

    @Override
    public final long getLongValue() {
        return getCurrentTimeMillis();
    }

    @Override
    public final List listEntries(String originName, String eventName) {
        // Subject to the same two thread guards and the 5000 ms wait. On any failure it returns an
        // empty list rather than null.
        return getConditionalUserProperties(originName, eventName);
    }

    @Override
    public final Map mapEntries(String originName, String eventName, boolean includeInternal) {
        // Subject to the same guards and wait. Failures yield the immutable empty map, and
        // null-valued entries never appear in the result.
        return getUserProperties(originName, eventName, includeInternal);
    }

    @Override
    public final void recordEvent(String origin, String name, Bundle params) {
        // Routes to setUserProperty, so origin, name and params reach logEventInternal with the
        // two true flags and the current wall-clock time.
        setUserProperty(origin, name, params);
    }
}
