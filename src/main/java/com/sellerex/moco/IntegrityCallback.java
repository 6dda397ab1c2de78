/*
 * Receives the outcome of a Play Integrity request, saves it through the GameApp key-value store,
 * and queues a ViewCallbackTask on the view to report it. That task calls back into reportSuccess
 * or reportError. These set the device verification result on com.sellerex.titan.GameApp, with
 * both flags true on success and both false on error.
 */
package com.sellerex.moco;

import com.sellerex.titan.googleplay.integrityapi.GooglePlayIntegrityApi;

import app.shield.StringDecryptor;

import java.util.Locale;

class IntegrityCallback extends Object implements GooglePlayIntegrityApi.Callback {
	public IntegrityCallback(GameApp app) {
		gameApp = app;
	}

	public static void reportSuccess(String s) {
		applySuccess(s);
	}

	public static void reportError(String s) {
		applyError(s);
	}

	private static void applyError(String s) {
		com.sellerex.titan.GameApp.setDeviceVerificationResult(false, false, s);
	}

	private static void applySuccess(String s) {
		com.sellerex.titan.GameApp.setDeviceVerificationResult(true, true, s);
	}

	@Override
	public void success(String s) {
		// The token is stored first, then the current time in milliseconds under a second key.
		gameApp.storeKeyValue(StringDecryptor.decrypt(275), s);
		String currentTimeStr = Long.toString(System.currentTimeMillis());
		gameApp.storeKeyValue(StringDecryptor.decrypt(276), currentTimeStr);
		gameApp.runOnView(new ViewCallbackTask(s, 1));
	}

	@Override
	public void error(int integrityErrorCode, String message) {
		Locale locale = Locale.ENGLISH;
		// The reported message joins two decoded strings with the numeric error code and the
		// message text.
		String s = StringDecryptor.decrypt(270) + integrityErrorCode + StringDecryptor.decrypt(271) + message;
		String key = StringDecryptor.decrypt(272);
		String e = StringDecryptor.decrypt(273);
		// The same decoded value is stored under two different keys.
		gameApp.storeKeyValue(key, e);
		gameApp.storeKeyValue(StringDecryptor.decrypt(274), e);
		gameApp.runOnView(new ViewCallbackTask(s, 0));
	}

	final GameApp gameApp;
}
