/*
 * Game activity that adds device integrity checking and battery and thermal reporting to the base
 * game class. checkDeviceIntegrity reuses a cached integrity token while it is fresh and otherwise
 * requests a new one; GameApp$1 stores the outcome and CallbackRunnable reports it back. onCreate
 * registers a BatteryUpdateReceiver, and onStart adds a single thermal listener that routes
 * PowerManager levels to storeThermalStatus; onDestroy removes both. The battery, charger and
 * thermal values all end up in the shared key-value store under the Key_ names.
 */
package com.sellerex.moco;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;

import com.sellerex.titan.googleplay.integrityapi.GooglePlayIntegrityApi;

import protection.StringDecoder;
import protection.NativeBridge;

public class GameApp extends com.sellerex.titan.GameApp {
    static final String CACHE_KEY = null;
    static final String CACHE_KEY_TIMESTAMP = null;
    public static String Key_batteryLevel;
    public static String Key_chargerType;
    public static String Key_thermalStatus;
    /**
     * Set in onCreate and passed to unregisterReceiver in onDestroy.
     */
    BatteryUpdateReceiver m_batteryReceiver;
    /**
     * Non-null only between onStart adding it and onDestroy removing it; the null check in onStart
     * relies on this.
     */
    private PowerManager.OnThermalStatusChangedListener m_thermalStatusListener;

    static {
        NativeBridge.initStatics(GameApp.class, 9);
    }

    private static void storeThermalStatus(int status) {
        com.sellerex.titan.GameApp gameApp = com.sellerex.titan.GameApp.getInstance();
        // Skips the write when no game instance exists or it is already destroyed, so thermal
        // callbacks that arrive after teardown change nothing.
        if (gameApp != null && !gameApp.isDestroyed()) {
            // Statuses 0 to 6 are the PowerManager thermal levels, from none to shutdown, and each
            // maps to its own entry. Any other value is ignored, so the previously stored status
            // stays.
            switch (status) {
                case 0:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(534));
                    return;
                case 1:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(533));
                    return;
                case 2:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(532));
                    return;
                case 3:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(531));
                    return;
                case 4:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(530));
                    return;
                case 5:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(529));
                    return;
                case 6:
                    gameApp.storeKeyValue(Key_thermalStatus, StringDecoder.decode(528));
                    return;
                default:
                    return;
            }
        }
    }

    public static void reportDeviceVerified(String token) {
        com.sellerex.titan.GameApp.setDeviceVerificationResult(true, true, token);
    }

    public static void handleThermalStatus(int status) {
        storeThermalStatus(status);
    }

    @Override
    public void checkDeviceIntegrity(byte[] nonce) {
        String cacheKeyTimestamp = StringDecoder.decode(535);
        String cacheKey = StringDecoder.decode(536);
        String keyValue = getKeyValue(cacheKey);
        // A missing or non-numeric timestamp falls back to -2. That makes the age larger than the
        // window, so a token without a valid time is never reused.
        long cachedTimestamp = -2;
        try {
            cachedTimestamp = Long.parseLong(getKeyValue(cacheKeyTimestamp));
        } catch (NumberFormatException e) {
            cachedTimestamp = -2;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A cached token is reused for 23 hours
        if (!keyValue.isEmpty() && currentTimeMillis - cachedTimestamp < 23 * 3600 * 1000L) {
            // Kind 2 reports the cached token as verified without contacting the integrity
            // service. The window is 82,800,000 ms, so a token stored at time t is reused up to t
            // + 82,799,999. An empty token is always fetched again.
            runOnView(new CallbackRunnable(keyValue, 2));
            return;
        }

        String value = StringDecoder.decode(537);
        // Both cache entries are overwritten before the request is sent, so the earlier token and
        // timestamp are not kept while the new request is pending.
        storeKeyValue(cacheKey, value);
        storeKeyValue(cacheKeyTimestamp, value);

        // GooglePlay Integrity Api, created with the Google Cloud project number
        GooglePlayIntegrityApi api = new GooglePlayIntegrityApi(0L);
        // The callback holds this activity and stores its results through it when the service
        // answers.
        api.requestToken(this, nonce, new GameApp$1(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Prevents adding a second listener when onStart runs again without an onDestroy in
        // between.
        if (m_thermalStatusListener != null) {
            return;
        }
        PowerManager powerManager = getApplicationContext().getSystemService(PowerManager.class);
        m_thermalStatusListener = new ThermalStatusListener();
        powerManager.addThermalStatusListener(m_thermalStatusListener);
    }

    @Override
    public void onDestroy() {
        if (m_thermalStatusListener != null) {
            getApplicationContext().getSystemService(PowerManager.class).removeThermalStatusListener(m_thermalStatusListener);
            // Cleared so that a later onStart on the same object registers a listener again.
            m_thermalStatusListener = null;
        }
        unregisterReceiver(m_batteryReceiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_batteryReceiver = new BatteryUpdateReceiver();
        registerReceiver(m_batteryReceiver, new IntentFilter(StringDecoder.decode(538)));
    }
}
