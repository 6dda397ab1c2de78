/*
 * Carries a key, an int value and a data string to one of two jobs. Mode 0 passes them to
 * GameApp.setPushNotificationValues only when the app exists, its native library is loaded and it
 * is not stopped; otherwise they are dropped. Any other mode builds an options map, initialises
 * ProtoWire with the key and data, then queues a DispatchTask holding a ConsentMapper once
 * bootstrap is initialised.
 */
package com.sellerex.titan;

import android.content.res.Resources;

import app.bootstrap.AppBootstrap;

import consent2.ConsentMapper;

import logging.DebugLog;

import app.shield.StringDecryptor;

import app.strings.DispatchTask;

import app.support2.ProtoWire;

import java.util.HashMap;

public final class NativeCallTask implements Runnable {
    public final int mode;
    public final int value;
    public final String key;
    public final String data;

    public NativeCallTask(final String key, final int value, final int mode, final String data) {
        this.mode = mode;
        this.value = value;
        this.key = key;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GameApp instance = GameApp.getInstance();
                if (instance != null && GameApp.isNativeLibraryLoaded() && !GameApp.getInstance().isStopped()) {
                    String key = this.key;
                    String data = this.data;
                    GameApp.setPushNotificationValues(this.value, key, data);
                    return;
                }
                return;
            default:
                try {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    try {
                        // The resource is looked up by decrypted name and type in the app's own
                        // package; getIdentifier gives 0 when none exists, and then the entry is
                        // left out.
                        int identifier = GameApp.getInstance().getResources().getIdentifier(StringDecryptor.decrypt(396), StringDecryptor.decrypt(397), GameApp.getInstance().getPackageName());
                        if (identifier != 0) {
                            hashMap.put(StringDecryptor.decrypt(398), Integer.valueOf(identifier));
                        }
                    } catch (Resources.NotFoundException unused) {
                    }
                    hashMap.put(StringDecryptor.decrypt(399), true);
                    hashMap.put(StringDecryptor.decrypt(400), true);
                    // A value of 1 stores 1 and a value of 2 stores 0 under the same key; any
                    // other value leaves that key out.
                    int i = this.value;
                    if (i == 1) {
                        hashMap.put(StringDecryptor.decrypt(401), 1);
                    } else if (i == 2) {
                        hashMap.put(StringDecryptor.decrypt(401), 0);
                    }
                    ProtoWire.initialize(GameApp.getInstance().getApplication(), this.key, this.data, hashMap);

                    ConsentMapper consentMapper = new ConsentMapper(9);
                    // ProtoWire is initialised even when bootstrap is not; only the queued task
                    // waits on bootstrap.
                    if (!AppBootstrap.isInitialized()) {
                        return;
                    }
                    DebugLog.log(StringDecryptor.decrypt(402), StringDecryptor.decrypt(403), null);
                    AppBootstrap.instance.executors.D(new DispatchTask(consentMapper, 28));
                } catch (Exception e2) {
                    io.sentry.android.core.p_2.d(StringDecryptor.decrypt(404), StringDecryptor.decrypt(405), e2);
                    GameApp.debuggerException(e2);
                }
        }
    }
}
