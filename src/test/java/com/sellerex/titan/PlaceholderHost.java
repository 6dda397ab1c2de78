package com.sellerex.titan;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import app.shield.StringDecryptor;
import protection.StringDecoder;

/**
 * The host's side of the protection runtime's stand-in, for the tests and the start command. The code
 * hands some hidden strings to the platform as names; the stand-in gives placeholders, and the host
 * answers them: each system-service placeholder with the service the code casts it to, the settings name
 * that getAndroidID reads with the device's id, and the digest name that SecurePreferences uses with a
 * SHA-256 digest (its charset names are answered as UTF-8 by {@link PlaceholderCharsets}, the request
 * methods of the engine's HTTP by {@link PlaceholderMethods}). It says nothing of the hidden texts.
 */
public final class PlaceholderHost {
    private PlaceholderHost() {
    }

    private static final Object[][] SERVICES = {
        {StringDecoder.decode(474), DisplayManager.class}, {StringDecoder.decode(470), DisplayManager.class},
        {StringDecoder.decode(614), DisplayManager.class},
        {StringDecoder.decode(471), InputMethodManager.class}, {StringDecoder.decode(53), InputMethodManager.class},
        {StringDecryptor.decrypt(592), InputMethodManager.class}, {StringDecoder.decode(468), AlarmManager.class},
        {StringDecoder.decode(460), NotificationManager.class}, {StringDecoder.decode(87), NotificationManager.class},
        {StringDecoder.decode(459), WifiManager.class}, {StringDecoder.decode(597), WifiManager.class},
        {StringDecoder.decode(461), WindowManager.class}, {StringDecoder.decode(409), AudioManager.class},
        {StringDecoder.decode(429), Vibrator.class}, {StringDecoder.decode(35), PowerManager.class},
        {StringDecoder.decode(45), PowerManager.class}, {StringDecoder.decode(46), PowerManager.class},
        {StringDecoder.decode(299), TelephonyManager.class}, {StringDecoder.decode(301), TelephonyManager.class},
        {StringDecoder.decode(300), ConnectivityManager.class}, {StringDecoder.decode(303), ConnectivityManager.class},
        {StringDecoder.decode(195), BatteryManager.class}, {StringDecoder.decode(646), ActivityManager.class},
        {StringDecryptor.decrypt(343), ClipboardManager.class},
    };

    /**
     * Answers the placeholder names on the application's context and on the context of every activity
     * that it creates; {@link #install(ContextWrapper)} does it for another component.
     */
    public static void install(Application app) {
        install((ContextWrapper) app);
        // the device's id (Robolectric's settings have none), also under the placeholder name that
        // ApplicationUtilBase.getAndroidID reads
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5b0c7e2d9a41f386");
        Settings.Secure.putString(app.getContentResolver(), StringDecoder.decode(640), "5b0c7e2d9a41f386");
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                install(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Answers the placeholder names on one component's context. */
    public static void install(ContextWrapper component) {
        Context base = component.getBaseContext();
        while (base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        ShadowContextImpl context = Shadow.extract(base);
        for (Object[] entry : SERVICES) {
            context.setSystemService((String) entry[0], base.getSystemService((Class<?>) entry[1]));
        }
        if (Security.getProvider(DIGESTS) == null) {
            Provider provider = new Provider(DIGESTS, "1", "the digest name SecurePreferences takes from a hidden string") {
            };
            provider.put("MessageDigest." + StringDecoder.decode(136), Sha256.class.getName());
            Security.addProvider(provider);
        }
    }

    private static final String DIGESTS = "PlaceholderDigests";

    /** A SHA-256 digest under the placeholder name. */
    public static final class Sha256 extends java.security.MessageDigestSpi {
        private final MessageDigest digest;

        public Sha256() throws NoSuchAlgorithmException {
            digest = MessageDigest.getInstance("SHA-256");
        }

        @Override
        protected void engineUpdate(byte input) {
            digest.update(input);
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int len) {
            digest.update(input, offset, len);
        }

        @Override
        protected byte[] engineDigest() {
            return digest.digest();
        }

        @Override
        protected void engineReset() {
            digest.reset();
        }
    }
}
