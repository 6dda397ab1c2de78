/*
 * Turns the result of the permission request with code 980002 into one boolean for a
 * RequestPermissionListener, then unregisters itself so that later results are not delivered.
 */
package com.sellerex.titan;

import android.content.pm.PackageManager;

public final class PermissionResultListener implements GameApp.ActivityEventListener {
    public final RequestPermissionListener listener;

    public PermissionResultListener(RequestPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 980002) {
            GameApp game = GameApp.getInstance();
            boolean isPermissionGranted = false;
            // Only the first entry counts, and an empty array, as when the request is cancelled,
            // reads as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            }
            this.listener.onPermissionResult(isPermissionGranted);
            game.removeActivityEventListener(this);
        }
    }
}
