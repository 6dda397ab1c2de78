/*
 * Runnable that checks one permission for the LocationService's activity. If it is not granted,
 * the listener is registered for activity events and the service's permission list is requested
 * with request code 1. If it is granted, a TaskRunnable of kind 13 is posted to the UI thread.
 */
package com.sellerex.titan;

import app.shield.StringDecryptor;

import storage.ExternalStorageHelper;
import util.PermissionHelper;
import tasks.TaskRunnable;

public final class LocationPermissionTask implements Runnable {
    public final LocationService service;
    public final LocationService listener;

    public LocationPermissionTask(LocationService locationService, LocationService locationService2) {
        this.service = locationService;
        this.listener = locationService2;
    }

    @Override
    public final void run() {
        LocationService locationService = this.service;
        int checkSelfPermission = ExternalStorageHelper.checkSelfPermission(locationService.activity, StringDecryptor.decrypt(44));
        // Any result other than 0 is treated as not granted.
        if (checkSelfPermission != 0) {
            LocationService activityResultListener = this.listener;
            GameApp activity = locationService.activity;
            // The listener is added before the request so that it is already registered when the
            // outcome is delivered.
            activity.addActivityEventListener(activityResultListener);
            PermissionHelper.requestPermissions(activity, locationService.permissions, 1);
            return;
        }
        GameApp.getInstance().runOnUiThread(new TaskRunnable(locationService, locationService, 13, false));
    }
}
