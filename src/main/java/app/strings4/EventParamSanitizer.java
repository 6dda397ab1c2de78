package app.strings4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.internal.measurement.zzdl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Measurement utilities (the instance AppMeasurementImpl builds is an EventDispatcher): event and
 * param checks, bundle conversions, the permission and manifest checks, random ids.
 */
public abstract class EventParamSanitizer extends BaseComponent {
    /** Names starting with this are the SDK's own (internal) events, params and properties. */
    public static final String INTERNAL_PREFIX = "_";
    /** Bundle keys of the current screen's name, class and id. */
    public static final String SCREEN_NAME = "_sn";
    public static final String SCREEN_CLASS = "_sc";
    public static final String SCREEN_ID = "_si";

    public SecureRandom random;
    public final AtomicLong randomIds = new AtomicLong(0L);
    public Integer versionCode;

    public EventParamSanitizer(AppMeasurementImpl host) {
        super(host);
    }

    /** True for a name of the SDK's own. */
    public static boolean startsWithKnownPrefix(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith(INTERNAL_PREFIX);
    }

    /** True for a name given by the app (not one of the SDK's own). */
    public static boolean isReservedName(String name) {
        return TextUtils.isEmpty(name) || !name.startsWith(INTERNAL_PREFIX);
    }

    /** An MD5 digest, or null when the platform has none. */
    public static MessageDigest getMessageDigest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

    /**
     * Puts the screen's name, class and id into bundle. Without overwrite, values already in the
     * bundle stay; a null screen with overwrite removes them.
     */
    public static void saveStateToBundle(EventRecord2 screen, Bundle bundle, boolean overwrite) {
        if (bundle == null) {
            return;
        }
        if (screen == null) {
            if (overwrite) {
                bundle.remove(SCREEN_NAME);
                bundle.remove(SCREEN_CLASS);
                bundle.remove(SCREEN_ID);
            }
            return;
        }
        if (overwrite || !bundle.containsKey(SCREEN_NAME)) {
            if (screen.key != null) {
                bundle.putString(SCREEN_NAME, screen.key);
            } else {
                bundle.remove(SCREEN_NAME);
            }
        }
        if (overwrite || !bundle.containsKey(SCREEN_CLASS)) {
            if (screen.source != null) {
                bundle.putString(SCREEN_CLASS, screen.source);
            } else {
                bundle.remove(SCREEN_CLASS);
            }
        }
        if (overwrite || !bundle.containsKey(SCREEN_ID)) {
            bundle.putLong(SCREEN_ID, screen.activated);
        }
    }

    /** The user properties of a list as a bundle: each one's value under its name. */
    public static Bundle toBundle(List<?> list) {
        Bundle result = new Bundle();
        if (list == null) {
            return result;
        }
        for (Object item : list) {
            if (!(item instanceof zzok)) {
                continue;
            }
            zzok property = (zzok) item;
            if (property.f != null) {
                result.putString(property.b, property.f);
            } else if (property.d != null) {
                result.putLong(property.b, property.d);
            } else if (property.h != null) {
                result.putDouble(property.b, property.h);
            }
        }
        return result;
    }

    /** Hands bundle to the listener; a failed hand-over is logged. */
    public final void sendBundle(zzdl listener, Bundle bundle) {
        try {
            listener.zzb(bundle);
        } catch (RemoteException e) {
            getEventLogger().warnLogger.logWithValue("Error returning bundle value to wrapper", e);
        }
    }

    /** A new list holding the items of list (empty for null). */
    public static ArrayList<Object> toArrayList(List<?> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The search app's package, as an android-app referrer names it. */
    public static final String SEARCH_APP = "com.google.android.googlequicksearchbox";
    /** The host of the search's web pages, as an https referrer names it. */
    public static final String SEARCH_HOST = "www.google.com";

    /** True when the intent was sent by the search app (its referrer names the app or its web host). */
    public static boolean checkIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String referrer = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        if (referrer == null) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
            referrer = uri == null ? null : uri.toString();
        }
        if (referrer == null) {
            return false;
        }
        Uri source = Uri.parse(referrer);
        return ("android-app".equals(source.getScheme()) && SEARCH_APP.equals(source.getHost()))
                || ("https".equals(source.getScheme()) && SEARCH_HOST.equals(source.getHost()));
    }

    /** True when the app declares the measurement receiver in its manifest. */
    public static boolean isReceiverDeclared(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return false;
            }
            ActivityInfo info = pm.getReceiverInfo(new android.content.ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the app declares the measurement job service and it is enabled. */
    public static boolean isServiceEnabled(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return false;
            }
            ServiceInfo info = pm.getServiceInfo(new android.content.ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when an upload address may be built for the app id (it has one). */
    public static boolean isUploadEligible(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** Engagement time param of an event. */
    public static final String ENGAGEMENT_TIME = "_et";

    /** Adds millis to the engagement time the bundle holds (0 when it holds none). */
    public final void accumulateLong(Bundle bundle, long millis) {
        long current = bundle.getLong(ENGAGEMENT_TIME);
        if (current != 0L) {
            getEventLogger().warnLogger.logWithValue("Params already contained engagement", current);
        }
        bundle.putLong(ENGAGEMENT_TIME, millis + current);
    }

    /** True when the app holds the permission. */
    public final boolean hasPermission(String permission) {
        Context context = ((AppMeasurementImpl) host).context;
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The generator of random ids, made on first use. */
    public final SecureRandom getRandom() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    /** A new random id, never the same twice in this process. */
    public final long nextRandomId() {
        long next;
        if (randomIds.get() == 0L) {
            synchronized (randomIds) {
                next = new java.util.Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
                randomIds.set(next);
                return next;
            }
        }
        synchronized (randomIds) {
            randomIds.compareAndSet(-1L, 1L);
            return randomIds.incrementAndGet();
        }
    }

    /**
     * 1 when the store's install referrer service can answer, else 0: there is no store here, so
     * the answer is whether its package is installed.
     */
    public final long computeFlags() {
        try {
            ((AppMeasurementImpl) host).context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return 1L;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The app's version code (0 when it can't be read). */
    public final int getVersionCode() {
        if (versionCode == null) {
            Context context = ((AppMeasurementImpl) host).context;
            try {
                versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = 0;
            }
        }
        return versionCode;
    }

    /** True for a non-empty value of at most 100 chars. */
    public final boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && value.length() <= 100;
    }

    /** True when the app id and the client id are both given and are not the same. */
    public final boolean validateCredentials(String appId, String clientId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(clientId)) {
            return false;
        }
        return !appId.equals(clientId);
    }

    /** Keeps a number in the measurement's preferences under name; false when it can't. */
    public final boolean persistDouble(String name, double value) {
        try {
            MessageStore store = ((AppMeasurementImpl) host).preferenceStore;
            store.getPrefs().edit().putLong(name, Double.doubleToRawLongBits(value)).apply();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * The value a param may hold: strings, numbers and booleans as they are (booleans as 1/0),
     * bundles and parcelable arrays of bundles kept; anything else null.
     */
    public final Object buildResult(Object value, String name) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String || value instanceof Bundle || value instanceof Bundle[]) {
            return value;
        }
        if (value instanceof Parcelable[]) {
            ArrayList<Bundle> bundles = new ArrayList<>();
            for (Parcelable p : (Parcelable[]) value) {
                if (p instanceof Bundle) {
                    bundles.add((Bundle) p);
                }
            }
            return bundles.toArray(new Bundle[0]);
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        return null;
    }

    /** Puts value into bundle under name with the type it has (null values are left out). */
    public final void putTypedValue(Object value, String name, Bundle bundle) {
        if (value == null || bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(name, (Bundle) value);
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(name, (Bundle[]) value);
        } else {
            bundle.putString(name, String.valueOf(value));
        }
    }

    /**
     * A copy of params holding only the values a param may hold (see buildResult); internal
     * params are dropped unless keepInternal is set.
     */
    public final Bundle filterParams(String eventName, Bundle params, List<String> allowed, boolean keepInternal) {
        Bundle result = new Bundle();
        if (params == null) {
            return result;
        }
        for (String key : params.keySet()) {
            if (allowed != null && !allowed.contains(key)) {
                continue;
            }
            if (!keepInternal && startsWithKnownPrefix(key)) {
                continue;
            }
            Object value = buildResult(params.get(key), key);
            if (value != null) {
                putTypedValue(value, key, result);
            }
        }
        return result;
    }

    /** An event built from name and params (filtered, see filterParams). */
    public final zzbh createEvent(String name, Bundle params, String origin, long time, boolean keepInternal) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Bundle filtered = params == null ? new Bundle() : filterParams(name, params, null, keepInternal);
        return new zzbh(name, new zzbc(filtered), origin, time);
    }

    /**
     * The campaign params of a deep link: each query parameter of a hierarchical uri, as a string
     * (the extended set when extended is set: every parameter; else only the utm_ ones and gclid).
     */
    public final Bundle extractUriParams(boolean extended, Uri uri) {
        Bundle bundle = new Bundle();
        if (uri == null || !uri.isHierarchical()) {
            return bundle;
        }
        for (String key : uri.getQueryParameterNames()) {
            if (extended || key.startsWith("utm_") || "gclid".equals(key)) {
                String value = uri.getQueryParameter(key);
                if (!TextUtils.isEmpty(value)) {
                    bundle.putString(key, value);
                }
            }
        }
        return bundle;
    }

    /**
     * True when signature (the hex SHA-256 of a signing certificate) is one the installed package
     * packageName is signed with (UploadService's check before a configured upload address).
     */
    public final boolean matchesSignature(String packageName, String signature) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PackageManager pm = ((AppMeasurementImpl) host).context.getPackageManager();
            android.content.pm.PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info == null || info.signatures == null) {
                return false;
            }
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            for (android.content.pm.Signature certificate : info.signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : sha.digest(certificate.toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
                if (hex.toString().equalsIgnoreCase(signature)) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
