/*
 * Tracks the device thermal status through one shared instance: init seeds the status fields from
 * PowerManager and registers lifecycle callbacks built on this instance, and named sessions record
 * the status when they start so it can be reported later. On API level R and above,
 * initThermalPrediction creates a single-thread scheduler, startPrediction schedules a
 * ThermalPollTask on it, and stopPrediction and deinitThermalPrediction cancel the task and tear
 * the scheduler down. The session map is guarded by its own lock, while the prediction and status
 * fields are plain public fields.
 */
package com.sellerex.titan;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import protection.NativeBridge;
import protection.StringDecoder;

public class ThermalMonitor
{
    /**
     * Snapshot returned by endSession; when success is false, every status field stays 0.
     */
    public static class SessionResult
    {
        public boolean success;
        public int statusAtStart;
        public int minStatus;
        public int maxStatus;
        public int statusAtEnd;
    }
    public static final int THERMAL_PREDICTION_NOT_INITIALIZED = 0;
    public static final int THERMAL_PREDICTION_INITIALIZED = 0;
    public static final int THERMAL_PREDICTION_ONGOING = 0;
    public static final int THERMAL_PREDICTION_NOT_AVAILABLE = 0;
    public static ThermalMonitor instance;
    public ScheduledExecutorService predictionExecutor;
    public ScheduledFuture predictionFuture;
    /**
     * Set to at least 10 by initThermalPrediction and reset to -1 by deinitThermalPrediction.
     */
    public int forecastSeconds;
    /**
     * A System.nanoTime value; -1 means no prediction yet, which lets startPrediction schedule
     * with no delay.
     */
    public long lastPredictionTime;
    public float lastPrediction;
    /**
     * Only initThermalPrediction changes this, and it keeps its value across
     * deinitThermalPrediction.
     */
    public int predictionIntervalSeconds;
    /**
     * This field and highestStatus stay at -1 until init seeds both with the status it reads.
     */
    public int lowestStatus;
    public int highestStatus;
    public int pendingStatus;
    public int currentStatus;
    /** The status when init ran. */
    public int initialStatus;
    /** The status when the app last came to the foreground, and the highest since then. */
    public int lastStatus = -1;
    public int peakStatus = -1;
    /**
     * Maps a session name to its PerfCounters; every access synchronizes on this map.
     */
    public final HashMap sessions;
    public PowerManager powerManager;

    static
    {
        NativeBridge.register(ThermalMonitor.class, 28);
    }

    /**
     * Status and timing fields start at -1 and the prediction at NaN, so unset values differ from
     * real thermal statuses, which run from 0 upward.
     */
    public ThermalMonitor()
    {
        super();
        lastPredictionTime = -1L;
        lastPrediction = Float.NaN;
        forecastSeconds = -1;
        predictionIntervalSeconds = -1;
        highestStatus = -1;
        lowestStatus = -1;
        pendingStatus = -1;
        currentStatus = -1;
        sessions = new HashMap<>();
        powerManager = null;
    }

    public native void updatePrediction(float prediction);

    public static boolean isThermalStatusAvailable() {
        return true;
    }

    /**
     * Returns 0 when no PowerManager is available, and callers cannot tell this apart from a real
     * reading of 0.
     */
    public static int getCurrentThermalStatus(Context context) {
        PowerManager manager = (PowerManager) context.getSystemService(StringDecoder.decode(35));
        if (manager != null) {
            return manager.getCurrentThermalStatus();
        }
        return 0;
    }

    /**
     * The method lock makes concurrent first calls receive the same object.
     */
    public static synchronized ThermalMonitor getInstance() {
        if(ThermalMonitor.instance == null) {
            ThermalMonitor.instance = new ThermalMonitor();
        }

        return ThermalMonitor.instance;
    }

    public void init(Context context) {
        this.powerManager = (PowerManager) context.getSystemService(StringDecoder.decode(45));
        System.nanoTime();
        // One reading is copied into current, lowest, highest and initial, so all four agree right
        // after init.
        int status = ThermalMonitor.getCurrentThermalStatus(context);
        this.currentStatus = status;
        this.lowestStatus = status;
        this.highestStatus = status;
        this.initialStatus = status;
        // The listener chain is registered on the application context, which must be an
        // Application because of the cast.
        ThermalStatusListener2 listener = new ThermalStatusListener2(this);
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new BackgroundObserver(new ThermalStatusListener(this, listener)));
    }

    public void deinitThermalPrediction() {
        // Cancels the running task and shuts down the executor before dropping it. A later
        // initThermalPrediction then builds a new executor.
        this.stopPrediction();
        if(this.predictionExecutor != null) {
            this.predictionExecutor.shutdown();
        }
        this.predictionExecutor = null;
        // Only the forecast and the prediction are cleared; predictionIntervalSeconds and
        // lastPredictionTime survive, so the ten-second spacing in startPrediction still applies
        // after a re-init.
        this.forecastSeconds = -1;
        this.lastPrediction = Float.NaN;
    }

    /**
     * Does nothing below API level R. Both values are raised to at least 10, so an interval of 3
     * becomes 10 and 30 stays 30; an existing executor is reused, so a second call only updates
     * the values.
     */
    public void initThermalPrediction(Context context, int intervalSeconds, int forecast) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if(this.powerManager == null) {
                this.powerManager = (PowerManager) context.getSystemService(StringDecoder.decode(46));
            }

            this.predictionIntervalSeconds = Math.max(intervalSeconds, 10);
            this.forecastSeconds = Math.max(forecast, 10);
            if(this.predictionExecutor == null) {
                this.predictionExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory());
            }
        }
    }

    /**
     * On API level R and above, initThermalPrediction must have created the executor first,
     * because it is used here without a null check; a task that is already scheduled and not
     * cancelled makes this a no-op.
     */
    public void startPrediction() {
        long delay = 0;
        Future future = this.predictionFuture;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && (future == null || future.isCancelled())) {
            // Keeps at least ten seconds between two predictions
            if(this.lastPredictionTime >= 0) {
                // If the last prediction was 4 s ago, this gives 10e9 − 4e9 = 6e9 ns, a 6 s delay;
                // if it was 12 s ago, the negative result is clamped to 0.
                delay = Math.max(10000000000L - (System.nanoTime() - this.lastPredictionTime), 0L);
            }

            // The interval is multiplied as a long, so 10 s becomes 10,000,000,000 ns without int
            // overflow; a fixed delay counts from the end of one run to the start of the next.
            this.predictionFuture = this.predictionExecutor.scheduleWithFixedDelay(new ThermalPollTask(this, 0), delay, this.predictionIntervalSeconds * 1000000000L, TimeUnit.NANOSECONDS);
        }
    }

    /**
     * cancel(true) interrupts a poll that is running, and clearing the field lets startPrediction
     * schedule again.
     */
    public void stopPrediction() {
        Future future = this.predictionFuture;
        if(future != null) {
            future.cancel(true);
            this.predictionFuture = null;
        }
    }

    /**
     * A name that is already open is ignored, so the status from the first start is kept; all
     * three counters start from the same current status.
     */
    public void startSession(Context context, String name) {
        synchronized(this.sessions) {
            if(!this.sessions.containsKey(name)) {
                PerfCounters counters = new PerfCounters();
                counters.enabled = false;
                int status = ThermalMonitor.getCurrentThermalStatus(context);
                counters.tertiary = status;
                counters.secondary = status;
                counters.primary = status;
                this.sessions.put(name, counters);
            }
        }
    }

    /**
     * Sets the session flag to true, and resumeSession sets it back to false; an unknown name does
     * nothing in either.
     */
    public void pauseSession(Context context, String name) {
        synchronized(this.sessions) {
            PerfCounters counters = (PerfCounters) this.sessions.get(name);
            if(counters != null) {
                counters.enabled = true;
            }
        }
    }

    public void resumeSession(Context context, String name) {
        synchronized(this.sessions) {
            PerfCounters counters = (PerfCounters) this.sessions.get(name);
            if(counters != null) {
                counters.enabled = false;
            }
        }
    }

    /**
     * The session is removed under the lock, so a second endSession with the same name returns
     * success false. The end status is read fresh, while primary, secondary and tertiary become
     * the start, min and max.
     */
    public SessionResult endSession(Context context, String name) {
        SessionResult result = new SessionResult();
        PerfCounters counters;
        synchronized(this.sessions) {
            counters = (PerfCounters) this.sessions.remove(name);
        }

        if(counters != null) {
            result.success = true;
            result.minStatus = counters.secondary;
            result.maxStatus = counters.tertiary;
            result.statusAtStart = counters.primary;
            result.statusAtEnd = ThermalMonitor.getCurrentThermalStatus(context);
        }
        else {
            result.success = false;
        }

        return result;
    }

    /**
     * Returns 0 below API level R, 1 when no executor exists, 3 while a scheduled task is present
     * and not cancelled, and otherwise 2; after initThermalPrediction but before startPrediction,
     * for example, it returns 2.
     */
    public int getThermalPredictionStatus() {
        int status;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            Future future = this.predictionFuture;
            status = this.predictionExecutor == null ? 1 : future != null && !future.isCancelled() ? 3 : 2;
        }
        else {
            status = 0;
        }

        return status;
    }

    /**
     * Covers -1, which this class uses as its unset marker, and 0 through 6; any other value gets
     * one fallback string.
     */
    public static String thermalStatusToString(int status) {
        switch(status) {
            case -1: {
                return StringDecoder.decode(44);
            }
            case 0: {
                return StringDecoder.decode(43);
            }
            case 1: {
                return StringDecoder.decode(42);
            }
            case 2: {
                return StringDecoder.decode(41);
            }
            case 3: {
                return StringDecoder.decode(40);
            }
            case 4: {
                return StringDecoder.decode(39);
            }
            case 5: {
                return StringDecoder.decode(38);
            }
            case 6: {
                return StringDecoder.decode(37);
            }
        }

        return StringDecoder.decode(36);
    }

    public static class PredictionResult
    {
        public boolean success;
        public float prediction;
        public long nanosecondsSincePrediction;
    }
}
