package com.sellerex.titan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.concurrent.FutureTask;

/**
 * Device location for the engine. start asks for the location permission where it is missing;
 * with it, TaskRunnable kind 13 reports the best last known location and asks for updates from
 * the best enabled provider. Each location goes to the native side; stop ends the updates.
 */
public class LocationService implements LocationListener, GameApp.ActivityEventListener {
    /** Two minutes: a reading older than the best one by more than this never wins. */
    private static final long SIGNIFICANT_AGE_MS = 2 * 60 * 1000L;

    /** Best location seen by any service of the process. */
    public static Location bestLocation;

    public final GameApp activity;
    public final LocationManager locationManager;
    public final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    public static native void locationChanged(double latitude, double longitude, double altitude, float accuracy);

    public LocationService(GameApp activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        activity.runOnUiThread(new LocationPermissionTask(this, this));
    }

    public void stop() {
        activity.runOnUiThread(new LocationStopTask(this, this));
    }

    /** Opens the system's location settings; blocks until the UI thread has started them. */
    public boolean openLocationSettings() {
        FutureTask<Object> task = new FutureTask<Object>(new ClipboardCallable(this, 1));
        activity.runOnUiThread(task);
        try {
            return Boolean.TRUE.equals(task.get());
        } catch (Exception e) {
            GameApp.debuggerException(e);
            return false;
        }
    }

    /**
     * A reading beats the current best when there is no best yet, when it is much newer, or when
     * it is not much older and at least as accurate (a lower accuracy value), or newer and from the
     * same provider without being much less accurate.
     */
    public static boolean isBetterLocation(Location location, Location currentBest) {
        if (location == null) {
            return false;
        }
        if (currentBest == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBest.getTime();
        if (timeDelta > SIGNIFICANT_AGE_MS) {
            return true;
        }
        if (timeDelta < -SIGNIFICANT_AGE_MS) {
            return false;
        }
        boolean newer = timeDelta > 0;
        int accuracyDelta = (int) (location.getAccuracy() - currentBest.getAccuracy());
        if (accuracyDelta < 0) {
            return true;
        }
        if (newer && accuracyDelta == 0) {
            return true;
        }
        boolean sameProvider = location.getProvider() == null
                ? currentBest.getProvider() == null
                : location.getProvider().equals(currentBest.getProvider());
        return newer && accuracyDelta <= 200 && sameProvider;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (isBetterLocation(location, bestLocation)) {
            bestLocation = location;
        }
        if (GameApp.isNativeLibraryLoaded()) {
            locationChanged(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /** The answer to LocationPermissionTask's request (code 1): granted starts the updates. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }
        activity.removeActivityEventListener(this);
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                activity.runOnUiThread(new tasks.TaskRunnable(this, this, 13, false));
                return;
            }
        }
    }
}
