/*
 * Keeps screen records for activities and turns screen changes into logged events.
 * restoreFromBundle fills activityEvents from an activity's saved state, and getActivityEvent
 * returns that record or creates and caches a new one. setCurrentScreen moves currentEvent into
 * previousEvent, stores the new record and posts a CallbackTask. logScreenView logs an event only
 * when the screen differs from the previous one, records engagement for the prior lastEvent, and
 * then updates lastEvent and fallbackEvent. The fields written by setCurrentScreen are volatile,
 * and the per-activity map is a ConcurrentHashMap, so other threads see their latest values.
 */
package app.strings4;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import tasks.TaskRunnable;

/**
 * Tracks the screen shown by each activity and logs an event when the
 * current screen changes.
 */
public final class ActivityScreenTracker extends CloseGuard {

    public final Object lock = new Object();

    /**
     * Keyed by activity instance; restoreFromBundle and getActivityEvent add entries, and a
     * restore replaces any record already stored for that activity.
     */
    public final ConcurrentHashMap<Activity, EventRecord2> activityEvents;
    public volatile boolean resumed;

    /**
     * Set by logScreenView only for records whose created flag is true; getEvent(true) returns it
     * when lastEvent is null.
     */
    public EventRecord2 fallbackEvent;
    /**
     * setCurrentScreen copies this into previousEvent before overwriting it, so
     * currentRecord(true) can fall back to the screen shown just before.
     */
    public volatile EventRecord2 currentEvent;
    public volatile EventRecord2 previousEvent;
    /**
     * The record last passed to logScreenView. Its engagement is recorded when the next view is
     * logged with addNextScreenView, and only then is it replaced.
     */
    public EventRecord2 lastEvent;
    public android.app.Activity currentActivity;
    public boolean trackingEnabled;

    /**
     * When non-null, getActivityEvent returns this instead of the per-activity record, although
     * that record is still created and cached.
     */
    public volatile EventRecord2 overrideEvent;

    public ActivityScreenTracker(AppMeasurementImpl host) {
        super(host);
        this.activityEvents = new ConcurrentHashMap<>();
    }

    // The helpers below build bundle keys and event strings from a seed.

    private static char[] savedStateKeyChars(int seed) {
        // Every character depends only on the seed: index 17 is the seed XOR a fixed value, and
        // each other entry is an earlier entry XOR a constant. The same seed therefore always
        // gives the same key.
        char[] cs = new char[41];
        cs[17] = (char) (0xffff8788 ^ seed);
        cs[1] = (char) (cs[17] ^ 0xe);
        cs[27] = (char) (cs[1] ^ 0x1c);
        cs[22] = (char) (cs[17] ^ 0xc);
        cs[34] = (char) (cs[17] ^ 0x12);
        cs[40] = (char) (cs[34] ^ 0x16);
        cs[20] = (char) (cs[34] ^ 1);
        cs[24] = (char) (cs[20] ^ 0x1c);
        cs[12] = (char) (cs[17] ^ 0x11);
        cs[28] = (char) (cs[12] ^ 0x13);
        cs[29] = (char) (cs[17] ^ 0x13);
        cs[39] = (char) (cs[24] ^ 0xd);
        cs[11] = (char) (cs[39] ^ 2);
        cs[13] = (char) (cs[22] ^ 0x1d);
        cs[18] = (char) (cs[29] ^ 1);
        cs[36] = (char) (cs[34] ^ 1);
        cs[9] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[22] ^ 0xe);
        cs[10] = (char) (cs[34] ^ 0x5d);
        cs[7] = (char) (cs[28] ^ 4);
        cs[4] = (char) (cs[36] ^ 0x15);
        cs[6] = (char) (cs[24] ^ 1);
        cs[25] = (char) (cs[4] ^ 0x13);
        cs[16] = (char) (cs[20] ^ 0x17);
        cs[2] = (char) (cs[13] ^ 0x1d);
        cs[26] = (char) (cs[28] ^ 0x4d);
        cs[3] = (char) (cs[17] ^ 0x4f);
        cs[19] = (char) (cs[13] ^ 5);
        cs[30] = (char) (cs[18] ^ 0x16);
        cs[5] = (char) (cs[4] ^ 8);
        cs[35] = (char) (cs[36] ^ 0x17);
        cs[14] = (char) (cs[4] ^ 0x38);
        cs[33] = (char) (cs[2] ^ 0x32);
        cs[31] = (char) (cs[24] ^ 0xb);
        cs[37] = (char) (cs[0] ^ 0x15);
        cs[8] = (char) (cs[18] ^ 0x1f);
        cs[21] = (char) (cs[2] ^ 8);
        cs[38] = (char) (cs[17] ^ 8);
        cs[23] = (char) (cs[18] ^ 0x16);
        cs[15] = (char) (cs[1] ^ 2);
        cs[32] = (char) (cs[37] ^ 0x18);
        return cs;
    }

    /**
     * Each short helper below works the same way: one character is the seed XOR a fixed value, and
     * the rest chain from it.
     */
    private char[] flagDisabledKeyChars(int seed) {
        char[] cs = new char[4];
        cs[0] = (char) (0xffffab7f ^ seed);
        cs[3] = (char) (cs[0] ^ 0x2b);
        cs[1] = (char) (cs[3] ^ 0x19);
        cs[2] = (char) (cs[1] ^ 0x1e);
        return cs;
    }

    private char[] internalOriginChars(int seed) {
        char[] cs = new char[3];
        cs[1] = (char) (0x40f4 ^ seed);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[2] = (char) (cs[0] ^ 0x11);
        return cs;
    }

    private char[] externalOriginChars(int seed) {
        char[] cs = new char[4];
        cs[2] = (char) (0x67f9 ^ seed);
        cs[0] = (char) (cs[2] ^ 0x15);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[0] ^ 0x14);
        return cs;
    }

    private char[] previousNameKeyChars(int seed) {
        char[] cs = new char[3];
        cs[0] = (char) (0xfffffa72 ^ seed);
        cs[1] = (char) (cs[0] ^ 0x2f);
        cs[2] = (char) (cs[1] ^ 0x1e);
        return cs;
    }

    private char[] eventNameChars(int seed) {
        char[] cs = new char[3];
        cs[2] = (char) (0x31d0 ^ seed);
        cs[1] = (char) (cs[2] ^ 5);
        cs[0] = (char) (cs[1] ^ 0x29);
        return cs;
    }

    private char[] previousClassKeyChars(int seed) {
        char[] cs = new char[3];
        cs[2] = (char) (0xffffe417 ^ seed);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[0] = (char) (cs[2] ^ 0x3c);
        return cs;
    }

    private char[] previousIdKeyChars(int seed) {
        char[] cs = new char[3];
        cs[2] = (char) (0x5ad ^ seed);
        cs[1] = (char) (cs[2] ^ 0x19);
        cs[0] = (char) (cs[1] ^ 0x2f);
        return cs;
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    /**
     * The current screen; with orLast, the last screen shown when there is no current one (between
     * activities).
     */
    public final EventRecord2 currentRecord(boolean orLast) {
        ensureClosed();
        checkOnMainThread();
        if (!orLast) {
            return currentEvent;
        }
        // Reading the volatile field once into a local keeps the null test and the returned value
        // the same if another thread replaces currentEvent in between.
        EventRecord2 current = currentEvent;
        return current != null ? current : previousEvent;
    }

    public final EventRecord2 createSession(boolean orLast) {
        return currentRecord(orLast);
    }

    /**
     * Returns a fixed eight-character string when Java reports no canonical name, which is the
     * case for local and anonymous classes.
     */
    public final String activityName(Class<?> activityClass) {
        String canonicalName = activityClass.getCanonicalName();
        if (canonicalName == null) {
            char[] cs = new char[8];
            cs[6] = (char) (0xffff9445 ^ 0xffff9431);
            cs[3] = (char) (cs[6] ^ 0x1d);
            cs[4] = (char) (cs[3] ^ 0x1f);
            cs[7] = (char) (cs[3] ^ 0x10);
            cs[0] = (char) (cs[7] ^ 0x38);
            cs[5] = (char) (cs[0] ^ 0x28);
            cs[1] = (char) (cs[6] ^ 0x17);
            cs[2] = (char) (cs[7] ^ 0xd);
            return new String(cs).intern();
        }

        char[] separator = new char[2];
        separator[1] = (char) (0xfffffe67 ^ 0xfffffe49);
        separator[0] = (char) (separator[1] ^ 0x72);
        // split treats the separator as a regular expression. The array is empty only when the
        // name consists entirely of separators, and the empty string is then used.
        String[] parts = canonicalName.split(new String(separator).intern());
        String simpleName = parts.length > 0
                ? parts[parts.length - 1]
                : new String(new char[0]).intern();

        AppMeasurementImpl appHost = (AppMeasurementImpl) host;
        // With a limit of 10, a 20-character last segment keeps only its first 10 characters;
        // names at or under the limit are returned whole.
        if (simpleName.length() > appHost.configStore.getEventLimit(null, false)) {
            return simpleName.substring(0, appHost.configStore.getEventLimit(null, false));
        }
        return simpleName;
    }

    public final EventRecord2 getEvent(boolean defaultToCurrent) {
        ensureClosed();
        requireInitialized();
        if (!defaultToCurrent) {
            return this.lastEvent;
        }
        // Falls back to the last logged record whose created flag was set.
        return this.lastEvent != null ? this.lastEvent : this.fallbackEvent;
    }

    /** An activity was created: its saved screen is restored (restoreFromBundle). */
    public final void onActivityCreated(android.app.Activity activity, Bundle savedInstanceState) {
        restoreFromBundle(activity, savedInstanceState);
    }

    public final void restoreFromBundle(android.app.Activity activity, Bundle savedInstanceState) {
        // Nothing is restored when the config check fails, when there is no saved state, or when
        // the nested bundle is missing. A missing timestamp reads as 0, and the name and origin
        // may be null.
        if (((AppMeasurementImpl) host).configStore.isAllowedByDefault()
                && savedInstanceState != null) {
            Bundle screenBundle = savedInstanceState.getBundle(
                    new String(savedStateKeyChars(571557772 - -169623751 - 106)).intern());
            if (screenBundle == null) {
                return;
            }

            char[] nameKey = new char[4];
            nameKey[2] = (char) (0xffffcb62 ^ 0xffffcb0f);
            nameKey[0] = (char) (nameKey[2] ^ 3);
            nameKey[3] = (char) (nameKey[0] ^ 0xb);
            nameKey[1] = (char) (nameKey[0] ^ 0xf);
            String name = screenBundle.getString(new String(nameKey).intern());

            char[] originKey = new char[13];
            originKey[1] = (char) (0x3aa4 ^ 0x3ac1);
            originKey[3] = (char) (originKey[1] ^ 0);
            originKey[9] = (char) (originKey[1] ^ 0xb);
            originKey[7] = (char) (originKey[3] ^ 0x17);
            originKey[11] = (char) (originKey[7] ^ 0x1f);
            originKey[10] = (char) (originKey[7] ^ 0x13);
            originKey[2] = (char) (originKey[1] ^ 3);
            originKey[5] = (char) (originKey[1] ^ 0x17);
            originKey[12] = (char) (originKey[3] ^ 0);
            originKey[0] = (char) (originKey[5] ^ 0);
            originKey[6] = (char) (originKey[9] ^ 0xb);
            originKey[8] = (char) (originKey[10] ^ 0x3e);
            originKey[4] = (char) (originKey[6] ^ 0x17);
            String origin = screenBundle.getString(new String(originKey).intern());

            char[] timestampKey = new char[2];
            timestampKey[1] = (char) (0xffffa97a ^ 0xffffa91e);
            timestampKey[0] = (char) (timestampKey[1] ^ 0xd);
            long timestamp = screenBundle.getLong(new String(timestampKey).intern());

            activityEvents.put(activity, new EventRecord2(name, timestamp, origin));
        }
    }

    public final void setCurrentScreen(android.app.Activity activity, EventRecord2 screenState, boolean force) {
        // This is captured before the fields change, using the same rule as currentRecord(true):
        // the current record, or the previous one when there is no current record.
        EventRecord2 previousScreen = currentEvent == null ? previousEvent : currentEvent;

        EventRecord2 computedScreen = screenState;
        // Without a source, the record is copied with the activity's name as its source (null when
        // activity is null). Key, activated, created and ttl are kept.
        if (screenState.source == null) {
            String canonName = activity != null ? activityName(activity.getClass()) : null;
            computedScreen = new EventRecord2(screenState.key, canonName, screenState.activated, screenState.created, screenState.ttl);
        }

        // The order matters: overwriting currentEvent first would lose the old screen instead of
        // moving it to previousEvent.
        previousEvent = currentEvent;
        currentEvent = computedScreen;

        ((AppMeasurementImpl) host).clock.getClass();
        long timeMillis = SystemClock.elapsedRealtime();

        // The fields are already updated when the task is posted. It carries the new and previous
        // records, the elapsed-realtime timestamp and force.
        getTaskExecutor().postToMain(new CallbackTask(this, computedScreen, previousScreen, timeMillis, force));
    }

    public final void logScreenView(EventRecord2 screenState, EventRecord2 previousScreen, long eventTime, boolean addNextScreenView, Bundle bundle) {
        requireInitialized();
        Bundle eventBundle = null;
        // Logs only when there is no previous screen or when activated, source or key differ. Two
        // records with activated 5, source A and key k log nothing, yet lastEvent and engagement
        // are still updated below.
        boolean isNewScreenEvent = (previousScreen == null) || !(previousScreen.activated == screenState.activated && Objects.equals(previousScreen.source, screenState.source) && Objects.equals(previousScreen.key, screenState.key));
        // Engagement can only be recorded for a screen that was seen before.
        boolean needsNewScopedEvent = addNextScreenView && lastEvent != null;
        AppMeasurementImpl appHost = (AppMeasurementImpl) host;

        if (isNewScreenEvent) {
            EventRecord2 screenView = screenState;
            // A copy is made so the caller's bundle is not changed.
            eventBundle = bundle != null ? new Bundle(bundle) : new Bundle();
            EventDispatcher.saveStateToBundle(screenView, eventBundle, true);

            // The previous key and source are added only when non-null; activated is always added.
            if (previousScreen != null) {
                if (previousScreen.key != null) {
                    eventBundle.putString(
                            new String(previousNameKeyChars(1237165594 - 1219996586 - 67)).intern(), previousScreen.key);
                }
                if (previousScreen.source != null) {
                    eventBundle.putString(
                            new String(previousClassKeyChars(1563470017 - 288801871 + 2)).intern(), previousScreen.source);
                }
                eventBundle.putLong(
                        new String(previousIdKeyChars((0x3aaa7f5f ^ 0x2ba67ae5) + 10)).intern(), previousScreen.activated);
            }

            if (needsNewScopedEvent) {
                EventRateLimiter limiter = getTimingState().onceRunner;
                // With lastSentTime 1000 and eventTime 4000, an interval of 3000 is added. With
                // eventTime 900, nothing is added, but lastSentTime still moves to 900.
                long interval = eventTime - limiter.lastSentTime;
                limiter.lastSentTime = eventTime;
                if (interval > 0) {
                    getDispatcher().accumulateLong(eventBundle, interval);
                }
            }

            if (!appHost.configStore.isAllowedByDefault()) {
                eventBundle.putLong(
                        new String(flagDisabledKeyChars((0x6a06dabd ^ 0xd3371d1) - 76)).intern(), 1L);
            }

            String eventType = screenView.created
                    ? new String(internalOriginChars(1278406925 - 1176547514 + 49)).intern()
                    : new String(externalOriginChars(-87 - 1220899527 ^ 0xf35beb6f)).intern();

            appHost.clock.getClass();
            long logTime = System.currentTimeMillis();
            // Created records with a non-zero ttl use it as the log time; otherwise the wall-clock
            // time is used.
            if (screenView.created && screenView.ttl != 0) {
                logTime = screenView.ttl;
            }

            getEventTracker().logEvent(eventType,
                    new String(eventNameChars(711154447 - 245311924 + 72)).intern(), eventBundle, logTime);
        }

        if (needsNewScopedEvent) {
            // This must run before lastEvent is replaced below, so engagement goes to the screen
            // being left.
            recordEngagement(lastEvent, true, eventTime);
        }

        lastEvent = screenState;
        if (screenState.created) {
            fallbackEvent = screenState;
        }

        StringTables stringTables = com.google.android.recaptcha.internal.a_2.n(appHost);
        // Runs on every call, whether or not an event was logged.
        stringTables.enqueue(new TaskRunnable(stringTables, screenState, 22, false));
    }

    public final void recordEngagement(EventRecord2 currentScreen, boolean requireActiveEngagement, long now) {
        AppMeasurementImpl appHost = (AppMeasurementImpl) host;
        appHost.getTaskManager().flushTimers(appHost.clock.getClass() != null ? SystemClock.elapsedRealtime() : 0L);
        boolean hadEngagement = currentScreen != null && currentScreen.handled;
        EventRateLimiter limiter = getTimingState().onceRunner;
        // Clears handled once the limiter reports a logged event, so the next call sees no pending
        // engagement for this screen.
        if (limiter.maybeLogEvent(now, hadEngagement, requireActiveEngagement) && currentScreen != null) {
            currentScreen.handled = false;
        }
    }

    public final EventRecord2 getActivityEvent(android.app.Activity activity) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(activity);
        EventRecord2 eventRecord = activityEvents.get(activity);
        // A record is created on first request, with a null name, a fresh random id and the
        // activity's name, and is cached for later calls.
        if (eventRecord == null) {
            String activityName = activityName(activity.getClass());
            eventRecord = new EventRecord2(null, getDispatcher().nextRandomId(), activityName);
            activityEvents.put(activity, eventRecord);
        }
        return overrideEvent != null ? overrideEvent : eventRecord;
    }
}
