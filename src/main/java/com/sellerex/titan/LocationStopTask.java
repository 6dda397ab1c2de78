/*
 * Runnable that removes the listener from the service's LocationManager updates, then detaches the
 * same listener from the activity's events; a SecurityException from either call is caught.
 */
package com.sellerex.titan;

import app.shield.StringDecryptor;

public final class LocationStopTask implements Runnable {
    public final LocationService service;
    public final LocationService listener;

    public LocationStopTask(LocationService locationService, LocationService locationService2) {
        this.service  = locationService;
        this.listener = locationService2;
    }

    @Override
    public final void run() {
        LocationService listener = this.listener;
        LocationService service  = this.service;
        try {
            service.locationManager.removeUpdates(listener);
            // Skipped if removeUpdates throws, so the listener can stay registered with the
            // activity.
            service.activity.removeActivityEventListener(listener);
        } catch (SecurityException e) {
            io.sentry.android.core.p_2.t(StringDecryptor.decrypt(212), StringDecryptor.decrypt(213), e);
        }
    }
}
