/*
 * Requests a Google Play Integrity token for an activity. It first checks Play services
 * availability, and stops by calling the Callback's error method if the check fails. Otherwise it
 * Base64-encodes the nonce, adds the cloud project number when one is set, and sends the request
 * through an IntegrityManager. Both the success and the failure listener wrap the same callback
 * and are bound to the activity.
 */
package com.sellerex.titan.googleplay.integrityapi;

import android.app.Activity;
import android.util.Base64;

import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import app.shield.StringDecryptor;

import app.signature.PlayServicesAvailability;

import app.integrity.IntegrityCallbackListener;

public class GooglePlayIntegrityApi {
    public static final int GOOGLE_PLAY_INTEGRITY_API_REQUEST_UNSUCCESSFUL = 0;

    /**
     * When this is null, the project number is left off the request.
     */
    public final Long cloudProjectNumber;

    static {
        StringDecryptor.prepare(GooglePlayIntegrityApi.class, 29);
    }

    public GooglePlayIntegrityApi(Long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
    }

    public void requestToken(Activity activity, byte[] nonceData, Callback callback) {
        int playServicesAvailabilityResult = PlayServicesAvailability.sharedInstance.checkAvailabilityForVersion(activity.getApplicationContext(), PlayServicesAvailability.playServicesVersionCode);
        // Zero means Play services are available; any other result is passed to the callback as
        // the error code.
        if (playServicesAvailabilityResult != 0) {
            callback.error(playServicesAvailabilityResult, StringDecryptor.decrypt(560));
            return;
        }

        // URL_SAFE with NO_WRAP gives one line using '-' and '_'; for example, bytes 0xFB 0xFF
        // become "-_8=".
        String base64Nonce = Base64.encodeToString(nonceData, Base64.URL_SAFE | Base64.NO_WRAP);
        IntegrityTokenRequest.Builder requestBuilder = IntegrityTokenRequest.builder().setNonce(base64Nonce);
        if (this.cloudProjectNumber != null) {
            requestBuilder.setCloudProjectNumber(this.cloudProjectNumber);
        }

        IntegrityManager integrityManager = IntegrityManagerFactory.create(activity.getApplicationContext());
        integrityManager.requestIntegrityToken(requestBuilder.build())
                .addOnSuccessListener(activity, new IntegrityCallbackListener(callback))
                .addOnFailureListener(activity, new IntegrityCallbackListener(callback));
    }

    public interface Callback {
        void success(String response);
        void error(int resultCode, String message);
    }
}
