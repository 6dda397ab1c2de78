/*
 * Static helpers that report device, app and locale details, store key-values, open URLs and use
 * the clipboard, all through the GameApp singleton. View and clipboard work is passed to the UI
 * thread with runOnUiThread. pasteString blocks on a FutureTask until the clipboard value comes
 * back. Results are cached in static fields: androidId, cachedTotalMemory and a reused
 * Debug.MemoryInfo. Literal strings such as keys, prefixes and fallbacks come from StringDecoder
 * by number.
 */
package com.sellerex.titan;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;
import java.util.regex.Pattern;

import app.concurrent2.TaskRunnable;
import protection.NativeBridge;
import protection.StringDecoder;
import util.HttpMethods;

public class ApplicationUtilBase {
    public static final String PREFERENCES_OLD = null;
    public static final String PREFERENCES_NEW = null;
    public static Debug.MemoryInfo memoryInfo;
    public static String androidId;
    /**
     * getTotalMemory reads the file only while this field equals the value it compares against.
     * After that, the field holds the parsed total, or 0 after any failure, so a failed read is
     * not retried.
     */
    public static int cachedTotalMemory;

    static {
        // Runs once at class load, before any of the static methods below can be used.
        NativeBridge.register(ApplicationUtilBase.class, 2);
    }

    public static String getAppVersion() {
        Context context = GameApp.getInstance();

        try {
            // 64 is PackageManager.GET_SIGNATURES, but only versionName is read. If the package
            // lookup fails, the error goes to debuggerException and a decoded fallback string is
            // returned.
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            GameApp.debuggerException(e);
            return StringDecoder.decode(641);
        }
    }

    public static String getBundleID() {
        return GameApp.getInstance().getPackageName();
    }

    public static String getIMEI() {
        return StringDecoder.decode(642);
    }

    public static String getOpenUDID() {
        return StringDecoder.decode(645);
    }

    public static String getAndroidID() {
        // The value is fetched lazily and cached. If Settings returns null, the lookup runs again
        // on the next call.
        if (androidId == null) {
            androidId = Settings.Secure.getString(GameApp.getInstance().getContentResolver(),StringDecoder.decode(640));
        }

        return androidId;
    }

    public static String getTimeZoneID() {
        return TimeZone.getDefault().getID();
    }

    public static boolean isLowLatencyDevice() {
        if (GameApp.getInstance() != null) {
            // The device counts as low latency if it declares either of two system features.
            boolean hasLowLatencyTag = GameApp.getInstance().getPackageManager().hasSystemFeature(StringDecoder.decode(653));
            boolean hasProTag = GameApp.getInstance().getPackageManager().hasSystemFeature(StringDecoder.decode(654));
            return hasLowLatencyTag || hasProTag;
        } else {
            return false;
        }
    }

    public static String getKeyValue(String key) {
        return GameApp.getInstance().getKeyValue(key);
    }

    public static void removeKeyValue(String key) {
        // Removing a key stores a decoded value instead of deleting the entry, so it takes the
        // same path as any other write.
        storeKeyValue(key, StringDecoder.decode(671));
    }

    public static void storeKeyValue(String key, String value) {
        // A null value is replaced by a decoded default. A null key or a missing GameApp instance
        // drops the write silently.
        if (value == null) {
            value = StringDecoder.decode(672);
        }

        GameApp activity = GameApp.getInstance();
        if (key != null && activity != null) {
            activity.storeKeyValue(key, value);
        }
    }

    public static boolean canOpenURL(String URL) {
        PackageManager pm = GameApp.getInstance().getPackageManager();
        // For URLs with one decoded prefix, the answer is whether a particular package is
        // installed with versionCode at least 3002850. Every other URL counts as openable if at
        // least one activity resolves a view-style intent for it.
        if (URL.startsWith(StringDecoder.decode(637))) {
            try {
                PackageInfo err = pm.getPackageInfo(StringDecoder.decode(638), 0);
                return err.versionCode >= 3002850;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            Intent emailIntent = new Intent(StringDecoder.decode(639), Uri.parse(URL));
            List lst = pm.queryIntentActivities(emailIntent, 0);
            return lst.size() > 0;
        }
    }

    public static void setKeepScreenOn(boolean keepOn) {
        GameApp activity = GameApp.getInstance();
        GL2JNISurfaceView view = activity.getView();
        if(view != null) {
            // Window flags must be changed on the UI thread, so the change is posted there.
            // Nothing happens when the view does not exist yet.
            activity.runOnUiThread(new KeepScreenOnTask(view, keepOn, 0));
        }
    }

    public static void openURL(String URL) {
        Context activity = GameApp.getInstance();
        // Dispatches on the URL prefix. In this first branch, one substring is replaced before
        // launching, and a missing handler is only reported.
        if(URL.startsWith(StringDecoder.decode(657)) || URL.startsWith(StringDecoder.decode(659)) || URL.startsWith(StringDecoder.decode(660))) {
            URL = URL.replace(StringDecoder.decode(666), StringDecoder.decode(667));
            try {
                Intent error = new Intent(StringDecoder.decode(658), Uri.parse(URL));
                activity.startActivity(error);
            } catch (ActivityNotFoundException e) {
                GameApp.debuggerException(e);
            }
        } else if(URL.startsWith(StringDecoder.decode(661))) {
            try {
                Intent deviceInfo = new Intent(StringDecoder.decode(658), Uri.parse(URL));
                activity.startActivity(deviceInfo);
            } catch (ActivityNotFoundException e) {
                // If no activity handles the direct intent, a second intent with another action is
                // shown through a chooser. That second launch has no catch of its own.
                Uri targetAddress = Uri.parse(URL);
                Intent email = new Intent(StringDecoder.decode(662));
                email.setData(targetAddress);
                activity.startActivity(Intent.createChooser(email, StringDecoder.decode(663)));
            }
        } else if(URL.startsWith(StringDecoder.decode(664))) {
            try {
                // Because startsWith succeeded, indexOf returns 0, so the characters from position
                // 11 onward become the intent action.
                String targetURL = URL.substring(URL.indexOf(StringDecoder.decode(664)) + 11);
                activity.startActivity(new Intent(targetURL));
            } catch (ActivityNotFoundException e) {
                GameApp.debuggerException(e);
            }
        } else if(URL.startsWith(StringDecoder.decode(665))) {
            // There is no catch in this branch, so an ActivityNotFoundException reaches the
            // caller.
            Intent targetAddress1 = new Intent(StringDecoder.decode(658), Uri.parse(URL));
            activity.startActivity(targetAddress1);
        } else {
            try {
                // Any URL without a known prefix is prefixed with a decoded string and then
                // opened.
                Intent email1 = new Intent(StringDecoder.decode(658), Uri.parse(StringDecoder.decode(659).concat(URL)));
                activity.startActivity(email1);
            } catch (ActivityNotFoundException e) {
                GameApp.debuggerException(e);
            }
        }

    }

    public static void copyString(String string) {
        Activity activity = GameApp.getInstance();
        // The clipboard write is posted to the UI thread and the method does not wait for it.
        activity.runOnUiThread(new TaskRunnable(9, activity, string));
    }

    public static String pasteString() {
        GameApp activity = GameApp.getInstance();

        FutureTask task = new FutureTask<>(new ClipboardCallable(activity, 0));
        // runOnUiThread runs the task at once when the caller is already on the UI thread, so
        // task.get cannot wait on itself. On other threads, the caller blocks until the UI thread
        // has run it.
        activity.runOnUiThread(task);

        try {
            return (String)task.get();
        } catch (Exception error) {
            // Any failure, including one thrown inside the callable, is reported to Sentry and
            // turns into a decoded fallback string.
            io.sentry.android.core.m0_2.r(StringDecoder.decode(668), StringDecoder.decode(669), error);
            return StringDecoder.decode(670);
        }
    }

    public static void openMarketURL() {
        // The store link is a decoded prefix followed by this app's package name.
        String link =(new StringBuilder(StringDecoder.decode(655))).append(GameApp.getInstance().getPackageName()).toString();

        try {
            GameApp.getInstance().startActivity(new Intent(StringDecoder.decode(656), Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            GameApp.debuggerException(e);
        }
    }

    public static int getTotalMemory() {
        if (cachedTotalMemory == -267522035) {
            try {
                String e = StringDecoder.decode(651);
                File file = new File(e);
                io.sentry.instrumentation.file.SentryFileInputStream fileStream = new io.sentry.instrumentation.file.SentryFileInputStream(file);
                java.io.InputStreamReader fstream = new java.io.InputStreamReader(fileStream);
                BufferedReader in = new BufferedReader(fstream, 8192);
                String line = in.readLine();
                String[] fString = line.split(StringDecoder.decode(652));
                // The first line is split on a decoded separator, and the second field is shifted
                // right by 10, which divides it by 1024. For example, 3906250 becomes 3814. A
                // missing file, a short line or a non-numeric field leads to the catch below.
                cachedTotalMemory = Integer.parseInt(fString[1]) >> 10;
                in.close();
            } catch (Exception error) {
                cachedTotalMemory = 0;
                GameApp.debuggerException(error);
            }
        }

        return cachedTotalMemory;
    }

    public static String getPlatformDetail(int detail) {
        GameApp activity = GameApp.getInstance();
        String value = null;
        // Codes 256 to 275 select Build fields, display metrics or memory figures. Any other code,
        // or a null Build field, yields the decoded default below.
        switch(detail) {
            case 256:
                value = Build.BOARD;
                break;
            case 257:
                value = Build.BOOTLOADER;
                break;
            case 258:
                value = Build.BRAND;
                break;
            case 259:
                value = Build.CPU_ABI;
                break;
            case 260:
                value = Build.CPU_ABI2;
                break;
            case 261:
                value = Build.DEVICE;
                break;
            case 262:
                value = Build.DISPLAY;
                break;
            case 263:
                value = Build.FINGERPRINT;
                break;
            case 264:
                value = Build.HARDWARE;
                break;
            case 265:
                value = Build.MANUFACTURER;
                break;
            case 266:
                value = Build.MODEL;
                break;
            case 267:
                value = Build.PRODUCT;
                break;
            case 268:
                value = Build.TAGS;
                break;
            case 269:
                value = Build.TYPE;
                break;
            case 270:
                value = Build.VERSION.RELEASE;
                break;
            case 271:
                DisplayMetrics memInfo4 = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(memInfo4);
                value = String.valueOf(memInfo4.xdpi);
                break;
            case 272:
                DisplayMetrics memInfo3 = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(memInfo3);
                value = String.valueOf(memInfo3.ydpi);
                break;
            case 273:
                DisplayMetrics memInfo2 = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(memInfo2);
                value = String.valueOf(memInfo2.density);
                break;
            case 274:
                // Multiplying by 1048576 (2^20) undoes a 20-bit scale. For example, 3814 becomes
                // 3999268864, and a failed read reports "0".
                long memInfo1 = getTotalMemory() * 1048576L;
                value = String.valueOf(memInfo1);
                break;
            case 275:
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager)activity.getSystemService(StringDecoder.decode(646))).getMemoryInfo(memInfo);
                // This is the available memory in bytes, as reported by ActivityManager.
                value = String.valueOf(memInfo.availMem);
        }

        if (value == null) {
            value = StringDecoder.decode(647);
        }

        return value;
    }

    public static int getResidentMemoryInMB() {
        if (memoryInfo == null) {
            memoryInfo = new Debug.MemoryInfo();
        }

        // One MemoryInfo object is refilled on every call. getTotalPss is in kilobytes, so 204800
        // becomes 200.
        Debug.getMemoryInfo(memoryInfo);
        return memoryInfo.getTotalPss() / 1024;
    }

    public static boolean isAmazonDeviceMessagingSupported() {
        return false;
    }

    public static String getServerEnvironment() {
        if (GameApp.getInstance() != null) {
            return (String)GameApp.getInstance().getBuildConfigFromGame(StringDecoder.decode(649));
        } else {
            // A decoded default is returned when no GameApp instance exists yet.
            return StringDecoder.decode(650);
        }
    }

    public static void setRequestedOrientation() {
        GameApp activity = GameApp.getInstance();
        activity.runOnUiThread(new ActivityRunnable(activity, 1));
    }

    @NonNull
    public static String getLocaleCountry() {
        String country = Locale.getDefault().getCountry();
        // Flag 2 is Pattern.CASE_INSENSITIVE. A country that matches the decoded pattern is
        // upper-cased in the root locale; otherwise a decoded default is returned.
        return Pattern.compile(StringDecoder.decode(643), 2).matcher(country).matches() ? country.toUpperCase(Locale.ROOT) : (StringDecoder.decode(644));
    }

    public static String getPreferredLanguage() {
        Locale locale = Locale.getDefault();

        String language = locale.getLanguage();
        String country = locale.getCountry();

        // A locale with a region yields the language and country joined by a decoded separator. A
        // locale without one yields only the language code.
        if (!country.isEmpty()) {
            return HttpMethods.join(language, StringDecoder.decode(648), country);
        }

        return language;
    }
}
