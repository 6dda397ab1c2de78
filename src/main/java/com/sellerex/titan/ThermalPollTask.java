/*
 * Samples thermal headroom in two steps. Type 0 reads the headroom forecast for
 * monitor.forecastSeconds, stores it with a nanoTime timestamp, and posts a type 1 task to the
 * main looper. That task passes the stored prediction to ThermalMonitor.updatePrediction.
 */
package com.sellerex.titan;

import android.os.Handler;
import android.os.Looper;

public final class ThermalPollTask implements Runnable {
    public final ThermalMonitor monitor;
    public final int type;

    public ThermalPollTask(ThermalMonitor monitor, int type) {
        this.type = type;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        int type = this.type;
        ThermalMonitor thermalMonitor = this.monitor;
        // Any nonzero type is treated as the main-thread step, which only reads lastPrediction and
        // does no sampling.
        if (type != 0) {
            thermalMonitor.updatePrediction(thermalMonitor.lastPrediction);
        } else {
            // Sample the thermal headroom, then report it on the main thread.
            long nanoTime = System.nanoTime();
            ThermalMonitor current = this.monitor;
            current.lastPredictionTime = nanoTime;
            current.lastPrediction = current.powerManager.getThermalHeadroom(current.forecastSeconds);
            current = this.monitor;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ThermalPollTask(current, 1));
        }

    }
}
