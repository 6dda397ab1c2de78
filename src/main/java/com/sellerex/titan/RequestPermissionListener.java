package com.sellerex.titan;

/**
 * Receives the answer to a runtime permission request (PushMessageService.requestPermission).
 */
public interface RequestPermissionListener {
    void onPermissionResult(boolean granted);
}
