/*
 * Callback for an integrity token request started by GameApp.checkDeviceIntegrity. On success it
 * stores the token and the current time, then reports success through a kind 1 CallbackRunnable.
 * On error it writes fixed entries to the store and reports failure through a kind 0 runnable.
 * Both reports go through runOnView rather than being delivered directly from the callback.
 */
package com.sellerex.moco;

import com.sellerex.titan.googleplay.integrityapi.GooglePlayIntegrityApi;

import java.util.Locale;

import protection.StringDecoder;

class GameApp$1 implements GooglePlayIntegrityApi.Callback {
    final GameApp gameApp;

    public GameApp$1(GameApp gameApp) {
        this.gameApp = gameApp;
    }

    public static void notifySuccess(String token) {
        com.sellerex.titan.GameApp.setDeviceVerificationResult(true, true, token);
    }

    public static void notifyError(String message) {
        com.sellerex.titan.GameApp.setDeviceVerificationResult(false, false, message);
    }

    @Override
    public void success(String standardIntegrityToken) {
        this.gameApp.storeKeyValue(StringDecoder.decode(513), standardIntegrityToken);
        this.gameApp.storeKeyValue(StringDecoder.decode(514), Long.toString(System.currentTimeMillis()));
        this.gameApp.runOnView(new CallbackRunnable(standardIntegrityToken, 1));
    }

    @Override
    public void error(int errorCode, String errorMessage) {
        Locale locale = Locale.ENGLISH;
        // The error code and text are interleaved with two fixed pieces. For example, code -1 with
        // text x gives piece 508, then -1, then piece 509, then x.
        String message = StringDecoder.decode(508) + errorCode + StringDecoder.decode(509) + errorMessage;
        this.gameApp.storeKeyValue(StringDecoder.decode(510), StringDecoder.decode(511));
        this.gameApp.storeKeyValue(StringDecoder.decode(512), StringDecoder.decode(511));
        this.gameApp.runOnView(new CallbackRunnable(message, 0));
    }
}
