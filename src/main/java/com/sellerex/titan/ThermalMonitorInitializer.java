/*
 * Runs through AndroidX App Startup to fetch the shared ThermalMonitor and call init with the
 * startup context; with an empty dependency list, no other initializer has to run first.
 */
package com.sellerex.titan;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class ThermalMonitorInitializer implements Initializer<ThermalMonitor>
{
    @NonNull
    @Override
    public ThermalMonitor create(@NonNull Context context) {
        ThermalMonitor thermalMonitor = ThermalMonitor.getInstance();
        thermalMonitor.init(context);
        return thermalMonitor;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
