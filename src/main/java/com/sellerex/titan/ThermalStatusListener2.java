/*
 * Reacts to Android thermal status changes for a ThermalMonitor. It records the current and the
 * highest status, widens the min and max range of each disabled PerfCounters session, and adds a
 * Sentry breadcrumb for severe levels. It sends a Sentry warning when status 6 arrives while the
 * monitor's lastStatus is not 6.
 */
package com.sellerex.titan;

import android.os.PowerManager;

import io.sentry.Sentry;

import java.util.Collection;
import java.util.Locale;
import java.util.Random;

import protection.StringDecoder;

public final class ThermalStatusListener2 implements PowerManager.OnThermalStatusChangedListener {
    public final ThermalMonitor monitor;

    public ThermalStatusListener2(ThermalMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onThermalStatusChanged(int i) {
        ThermalMonitor thermalMonitor = this.monitor;
        // currentStatus follows every change, a lower status after cooling too; peakStatus only
        // rises.
        thermalMonitor.currentStatus = i;
        if (i > thermalMonitor.peakStatus) {
            thermalMonitor.peakStatus = i;
        }
        // The walk over sessions holds that map's lock, which excludes other code synchronized on
        // the same map.
        synchronized(thermalMonitor.sessions) {
            for (PerfCounters perfCounters : (Collection<PerfCounters>) thermalMonitor.sessions.values()) {
                // Only sessions whose enabled flag is false are updated. secondary keeps the
                // lowest status seen and tertiary the highest; for example, a session holding 2
                // and 2 becomes 2 and 4 after status 4.
                if (!perfCounters.enabled) {
                    perfCounters.secondary = Math.min(perfCounters.secondary, i);
                    perfCounters.tertiary = Math.max(perfCounters.tertiary, i);
                }
            }
        }
        // Statuses 3 and above (PowerManager's SEVERE, CRITICAL, EMERGENCY and SHUTDOWN) add a
        // WARNING-level breadcrumb that names the status.
        if (i >= 3) {
            // Record the elevated thermal status with Sentry.
            String statusText = ThermalMonitor.thermalStatusToString(i);
            String message = android.support.v4.media.a_2.l(StringDecoder.decode(83), statusText);
            String category = StringDecoder.decode(84);
            SentryLogLevel level = SentryLogLevel.WARNING;
            Random random = SentryTitan.random;
            io.sentry.Breadcrumb breadcrumb = new io.sentry.Breadcrumb();
            breadcrumb.setMessage(message);
            breadcrumb.setCategory(category);
            breadcrumb.setLevel(level.sentryLevel);
            Sentry.addBreadcrumb(breadcrumb);
        }
        ThermalMonitor thermalMonitor2 = this.monitor;
        // Status 6 is SHUTDOWN. lastStatus is not updated here, so the warning repeats for each
        // status 6 event while lastStatus is not 6. The message joins the initial and last
        // statuses in upper case.
        if (i != 6 || thermalMonitor2.lastStatus == 6) {
            return;
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode(85));
        Locale locale = Locale.US;
        sb.append(ThermalMonitor.thermalStatusToString(thermalMonitor2.initialStatus).toUpperCase());
        sb.append(StringDecoder.decode(86));
        sb.append(ThermalMonitor.thermalStatusToString(thermalMonitor2.lastStatus).toUpperCase());
        SentryTitan.captureWarning(sb.toString());
    }
}
