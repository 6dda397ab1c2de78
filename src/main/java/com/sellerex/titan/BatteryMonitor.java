/*
 * Forwards the battery percentage and charging state to native code identified by nativeHandle.
 * start reads the current state once from the sticky battery intent, then registers a receiver for
 * later changes; stop unregisters that receiver. Both methods are synchronized on the instance and
 * guarded by started, so repeated calls do nothing.
 */
package com.sellerex.titan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import protection.StringDecoder;

public class BatteryMonitor {

    public final Context  context;
    public final long     nativeHandle;

    public           boolean started  = false;
    public BroadcastReceiver receiver = null;

    public BatteryMonitor(Context context, long nativeHandle) {
        // Registrations use the application context, not the passed one.
        this.context = context.getApplicationContext();
        this.nativeHandle = nativeHandle;
    }

    public synchronized void start() {
        if (started)
            return;
        started = true;

        // Lees initiele staat
        IntentFilter ifilter = new IntentFilter(StringDecoder.decode(627));
        // Registering a null receiver only returns the current sticky intent, or null if there is
        // none, and registers nothing.
        Intent initialIntent = context.registerReceiver(null, ifilter);
        if (initialIntent != null) {
            applyBatteryState(parseBatteryIntent(initialIntent));
        }

        // Registreer change tracker
        // Kind 1 of the hub androidx.appcompat.app.e0_2, which stays out of the build (its kind 0 names f0_2).
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                applyBatteryState(parseBatteryIntent(intent));
            }
        };
        context.registerReceiver(receiver, ifilter);
    }

    public synchronized void stop() {
        if (!started)
            return;
        started = false;

        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static BatteryState parseBatteryIntent(Intent intent) {
        int level  = intent.getIntExtra(StringDecoder.decode(624), -1);
        int scale  = intent.getIntExtra(StringDecoder.decode(625), -1);
        int status = intent.getIntExtra(StringDecoder.decode(626), -1);

        int percent;
        if (level >= 0 && scale > 0) {
            // For example, level 37 with scale 50 rounds to 74. A missing or invalid extra gives
            // -1.
            percent = Math.round(level * 100.0f / scale);
        } else {
            percent = -1; // unknown
        }

        // A full battery also counts as charging.
        boolean charging = (
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
        );

        return new BatteryState(percent, charging);
    }

    public final void applyBatteryState(BatteryState state) {
        // The state is passed to native code on whichever thread calls this: the caller of start
        // for the first reading, and the receiver's thread afterward.
        updateBatteryInfo(nativeHandle, state.level, state.charging);
    }

    // Maakt een JNI call om de battery info te updaten
    private static native void updateBatteryInfo(
            long nativeHandle,
            int level,
            boolean charging
    );
}
