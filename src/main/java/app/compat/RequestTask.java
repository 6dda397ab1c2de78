/*
 * Runnable whose run branches on mode, which is fixed by the constructor used. Modes 0 and 1 send
 * an HTTP request to a URL with any body gzip-compressed, read the whole response, and hand the
 * status, body, headers or IOException back through the SDK task queue. Mode 0 compresses with the
 * ServiceContext codec and posts a CallbackTask, while mode 1 gzips inline and reports through
 * deliverResult. Mode 2 applies install options to a ConfigContext: domain and platform prefs,
 * debug logging and crash capture, notification resources, device metadata maps, in-app and
 * orientation prefs, and a periodic cache sweep, then dispatches its flow. The generic fields hold
 * different types per mode, so each branch casts them back to what its constructor stored.
 */
package app.compat;

import base.BaseSection;
import notification.NotificationConfig;
import notification.NotificationTask;
import androidx.appcompat.app.p0_2;
import app.device.DeviceInfo;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.holder.TaggedHolder;
import chat.ChatHost;
import com.google.firebase.messaging.x_2;
import dispatch.DelegateHolder;
import storage.StorageHolder;
import config.ConfigContext;
import crash.CrashHandler;
import report.CrashReporter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class RequestTask implements Runnable {
    /**
     * Per mode, source is the ServiceContext (0), the RequestHolder (1) or a second options map
     * used only in the install log line (2); target is the URL in modes 0 and 1 and the
     * ConfigContext in mode 2.
     */
    public final Object source;
    public final Object target;
    public final String appId;
    /**
     * Request body bytes in modes 0 and 1, where null means no body is sent; the dotted domain
     * string in mode 2.
     */
    public final Serializable content;
    /**
     * ResponseCallback in mode 0, UploadCallback in mode 1, and in mode 2 the Application used as
     * the Context.
     */
    public final Object callback;
    /**
     * Header names to values in modes 0 and 1; the install options map in mode 2.
     */
    public final Map params;
    /**
     * Set only by the constructors; 0 and 1 select the network branches and any other value runs
     * the install branch.
     */
    public final int mode;

    /**
     * Builds a mode-1 request whose results go through deliverResult; the holder must be non-null
     * and, when run, its sdk must be an SdkCore.
     */
    public RequestTask(RequestHolder baseLayerImpl, String str, URL url, byte[] bArr, HashMap hashMap, UploadCallback uploadCallback) {
        super();
        this.mode = 1;
        Objects.requireNonNull(baseLayerImpl);
        this.source = baseLayerImpl;
        com.google.android.gms.common.internal.u.d(str);
        this.target = url;
        this.content = bArr;
        this.callback = uploadCallback;
        this.appId = str;
        this.params = hashMap;
    }

    /**
     * Builds a mode-2 install task; nothing is null-checked here, so a null domain or options map
     * fails only inside run.
     */
    public RequestTask(ConfigContext configContext, String str, String str2, Application application, HashMap hashMap, HashMap hashMap2) {
        super();
        this.mode = 2;
        this.target = configContext;
        this.appId = str;
        this.content = str2;
        this.callback = application;
        this.params = hashMap;
        this.source = hashMap2;
    }

    /**
     * Builds a mode-0 request whose result is posted as a CallbackTask; the ServiceContext must be
     * non-null.
     */
    public RequestTask(ServiceContext codingCenterImpl, String str, URL url, byte[] bArr, Map map, ResponseCallback responseCallback) {
        super();
        this.mode = 0;
        Objects.requireNonNull(codingCenterImpl);
        this.source = codingCenterImpl;
        com.google.android.gms.common.internal.u.d(str);
        com.google.android.gms.common.internal.u.g(url);
        this.target = url;
        this.content = bArr;
        this.callback = responseCallback;
        this.appId = str;
        this.params = map;
    }

    /**
     * Wraps status, error, body and headers in a ResponseTask posted to the task queue of the
     * RequestHolder's SdkCore, so it assumes source is a RequestHolder. Run passes the exception
     * on IOException and the body on success, and passes both as null when another Throwable
     * escapes.
     */
    public void deliverResult(int i, IOException iOException, byte[] bArr, Map map) {
        TaskQueue taskTask = ((SdkCore) ((RequestHolder) this.source).sdk).taskQueue;
        SdkCore.ensureInitialized(taskTask);
        taskTask.post(new ResponseTask(this, i, iOException, bArr, map));
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                String appId = this.appId;
                ServiceContext codenCenter = (ServiceContext) this.source;
                SdkCore sdkLayer = (SdkCore) codenCenter.sdk;
                SdkCore sdkLayer2 = (SdkCore) codenCenter.sdk;
                TaskQueue taskTask = sdkLayer.taskQueue;
                SdkCore.ensureInitialized(taskTask);
                taskTask.begin();
                // Declared before the try so the catch blocks can close what was opened and still
                // report what was read; responseCode stays 0 if the failure comes before
                // getResponseCode.
                OutputStream outputStream = null;
                HttpURLConnection httpURLConnection = null;
                int responseCode = 0;
                Map<String, List<String>> headerMap = null;
                byte[] responseBody;
                try {
                    URLConnection connectionA = ((URL) this.target).openConnection();
                    // A URL whose scheme gives no HttpURLConnection is reported like any other
                    // network IOException.
                    if (!(connectionA instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    httpURLConnection = (HttpURLConnection) connectionA;
                    httpURLConnection.setDefaultUseCaches(false);
                    sdkLayer2.getClass();
                    // Connect timeout is 60 s and read timeout 61 s; redirects are not followed,
                    // so a 3xx status and its headers reach the callback unchanged.
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    Map params = this.params;
                    if (params != null) {
                        // Each entry becomes a request header and must map String to String, or
                        // the casts throw ClassCastException; addRequestProperty keeps earlier
                        // values for the same name.
                        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                            httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    byte[] data = (byte[]) this.content;
                    // doOutput is set only when there is a body, which makes HttpURLConnection
                    // send POST; with no body the default GET goes out on getResponseCode.
                    if (data != null) {
                        ServiceContext codec = codenCenter.codecHolder.serializer;
                        ServiceRegistry.ensureRegistered(codec);
                        // Here compression comes from the ServiceContext codec, so the logged size
                        // and the fixed streaming length are those of the compressed bytes.
                        byte[] gs = codec.compress(data);
                        AppLogger appLogger = sdkLayer2.logger;
                        SdkCore.ensureInitialized(appLogger);
                        DebugLogger logger = appLogger.debug;
                        int length = gs.length;
                        logger.log(length, "Uploading data. size");
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                        // Fixed-length streaming sends a Content-Length equal to the compressed
                        // size, so exactly that many bytes must be written before the response is
                        // read.
                        httpURLConnection.setFixedLengthStreamingMode(length);
                        httpURLConnection.connect();
                        outputStream = httpURLConnection.getOutputStream();
                        outputStream.write(gs);
                        outputStream.close();
                        // Closed successfully; nothing left to close on failure.
                        outputStream = null;
                    }
                    // For an error status getInputStream throws, so the IOException branch still
                    // reports the status and headers kept here, with no body.
                    responseCode = httpURLConnection.getResponseCode();
                    headerMap = httpURLConnection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream bOutputStream = new ByteArrayOutputStream();
                        inputStream = httpURLConnection.getInputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            // Stops on -1 at end of stream or on a zero count; each chunk of up to
                            // 1024 bytes is appended, so the whole body is held in memory.
                            if (read <= 0) {
                                break;
                            }
                            bOutputStream.write(buffer, 0, read);
                        }
                        responseBody = bOutputStream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            AppLogger logger3 = sdkLayer2.logger;
                            SdkCore.ensureInitialized(logger3);
                            logger3.writer.error("Error closing HTTP compressed POST connection output stream. appId", AppLogger.maskAppId(appId), closeException);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    TaskQueue taskTask2 = sdkLayer2.taskQueue;
                    SdkCore.ensureInitialized(taskTask2);
                    taskTask2.post(new CallbackTask(this.appId, (ResponseCallback) this.callback, responseCode, e, null, headerMap));
                    return;
                } catch (Throwable th) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            AppLogger logger4 = sdkLayer2.logger;
                            SdkCore.ensureInitialized(logger4);
                            logger4.writer.error("Error closing HTTP compressed POST connection output stream. appId", AppLogger.maskAppId(appId), closeException);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    TaskQueue taskTask3 = sdkLayer2.taskQueue;
                    SdkCore.ensureInitialized(taskTask3);
                    taskTask3.post(new CallbackTask(this.appId, (ResponseCallback) this.callback, responseCode, null, null, headerMap));
                    throw th;
                }
                // responseBody is assigned only when the try completes, so it is read only on this
                // path.
                httpURLConnection.disconnect();
                TaskQueue taskTask2 = sdkLayer2.taskQueue;
                SdkCore.ensureInitialized(taskTask2);
                taskTask2.post(new CallbackTask(this.appId, (ResponseCallback) this.callback, responseCode, null, responseBody, headerMap));
                return;
            }
            // Same flow as mode 0, except that the body is gzipped in place and every outcome goes
            // through deliverResult.
            case 1: {
                String appId = this.appId;
                BaseSection holder = (RequestHolder) this.source;
                SdkCore codeContext = (SdkCore) holder.sdk;
                SdkCore codeContext2 = (SdkCore) holder.sdk;
                TaskQueue taskQueue = codeContext.taskQueue;
                SdkCore.ensureInitialized(taskQueue);
                taskQueue.begin();
                int responseCode = 0;
                OutputStream outputStream = null;
                HttpURLConnection httpURLConnection = null;
                Map<String, List<String>> headerMap = null;
                byte[] byteArray;
                try {
                    URLConnection connectionB = ((URL) this.target).openConnection();
                    if (!(connectionB instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    httpURLConnection = (HttpURLConnection) connectionB;
                    httpURLConnection.setDefaultUseCaches(false);
                    codeContext2.getClass();
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    Map params = this.params;
                    if (params != null) {
                        Set<Map.Entry> entries = params.entrySet();
                        for (Map.Entry entry : entries) {
                            httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    byte[] data = (byte[]) this.content;
                    if (data != null) {
                        byte[] gs;
                        try {
                            ByteArrayOutputStream bArrayOutputStream = new ByteArrayOutputStream();
                            // Closing the GZIP stream writes its trailer, so toByteArray must come
                            // after close; a failure is logged and rethrown into the IOException
                            // branch below.
                            OutputStream gZIPOutputStream = new GZIPOutputStream(bArrayOutputStream);
                            gZIPOutputStream.write(data);
                            gZIPOutputStream.close();
                            bArrayOutputStream.close();
                            gs = bArrayOutputStream.toByteArray();
                        } catch (IOException gzipException) {
                            AppLogger eventLogger2 = codeContext2.logger;
                            SdkCore.ensureInitialized(eventLogger2);
                            eventLogger2.writer.log(gzipException, "Failed to gzip post request content");
                            throw gzipException;
                        }
                        AppLogger sdkCall5 = codeContext2.logger;
                        SdkCore.ensureInitialized(sdkCall5);
                        DebugLogger eventLogger3 = sdkCall5.debug;
                        int length = gs.length;
                        eventLogger3.log(length, "Uploading data. size");
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                        httpURLConnection.setFixedLengthStreamingMode(length);
                        httpURLConnection.connect();
                        outputStream = httpURLConnection.getOutputStream();
                        outputStream.write(gs);
                        outputStream.close();
                        // Closed successfully; nothing left to close on failure.
                        outputStream = null;
                    }
                    // As in mode 0, an error status makes getInputStream throw after the status
                    // and headers have been kept.
                    responseCode = httpURLConnection.getResponseCode();
                    headerMap = httpURLConnection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
                        inputStream = httpURLConnection.getInputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            responseBuffer.write(buffer, 0, read);
                        }
                        byteArray = responseBuffer.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            AppLogger appLogger1 = codeContext2.logger;
                            SdkCore.ensureInitialized(appLogger1);
                            appLogger1.writer.error("Error closing HTTP compressed POST connection output stream. appId", AppLogger.maskAppId(appId), closeException);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    this.deliverResult(responseCode, e, null, headerMap);
                    return;
                } catch (Throwable th) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            AppLogger appLogger1 = codeContext2.logger;
                            SdkCore.ensureInitialized(appLogger1);
                            appLogger1.writer.error("Error closing HTTP compressed POST connection output stream. appId", AppLogger.maskAppId(appId), closeException);
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    this.deliverResult(responseCode, null, null, headerMap);
                    throw th;
                }
                httpURLConnection.disconnect();
                this.deliverResult(responseCode, null, byteArray, headerMap);
                return;
            }
            // Install branch; installHelper and diContext are the same ConfigContext, and its chat
            // holder receives the domain, host and platform id.
            default: {
                String platformId = this.appId;
                HashMap optionsMap = (HashMap) this.params;
                ConfigContext installHelper = (ConfigContext) this.target;
                String domain = (String) this.content;
                ConfigContext diContext = (ConfigContext) this.target;
                ChatHost hsCoreAPI3 = diContext.chat;
                TaggedHolder ploseHelper = diContext.prefsHolder;
                hsCoreAPI3.getClass();
                // Splits at the first dot only, so "a.b.c" stores domain "a" and host "b.c"; with
                // no dot there is one part, and parts[1] throws ArrayIndexOutOfBoundsException
                // after the domain is already stored.
                String[] parts = domain.split("\\.", 2);
                final TaggedHolder prefsHolder = (TaggedHolder) hsCoreAPI3.holder;

                prefsHolder.putString("domain", parts[0]);
                prefsHolder.putString("host", parts[1]);
                prefsHolder.putString("platform_id", platformId);
                Context context = (Context) ((Application) this.callback);
                // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so flag is true only for
                // debuggable builds.
                boolean flag = (0 != (context.getApplicationInfo().flags & 2));
                Object bool = optionsMap.get("enableLogging");

                // Only a Boolean true enables logging; a missing key or the string "true" leaves
                // it off.
                boolean debugEnabled = (bool instanceof Boolean) && (boolean) bool;

                diContext.debugEnabled = debugEnabled;

                final p0_2 loggersSet9 = new p0_2(flag, debugEnabled);

                // Crash capture is installed only when the app is debuggable and logging is
                // enabled; the new default handler receives the previous one.
                if (flag && debugEnabled) {
                    // The reporter gets the current time in milliseconds as a string and the main
                    // thread's id.
                    final CrashReporter crashReporter = new CrashReporter(context, "" + System.currentTimeMillis(), Looper.getMainLooper().getThread().getId());
                    loggersSet9.c = crashReporter;

                    final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultExceptionHandler));
                    final NotificationConfig fcmWrapper2 = diContext.notifications;

                    final x_2 task2 = (x_2) fcmWrapper2.messaging;
                    NotificationTask task3 = new NotificationTask(fcmWrapper2, 1);

                    task2.C(task3);
                }

                // The shared logger is replaced on every install, whatever the flags.
                HelpshiftBaseDecoder.logger = loggersSet9;
                // The install log line lists the domain, the second options map held in source and
                // the SDK version string.
                StringBuilder stringBuilder = android.support.v4.media.a_2.s("Install called: Domain : ", domain, ", Config: ");
                stringBuilder.append((HashMap) this.source);
                stringBuilder.append(" SDK X Version: ");
                stringBuilder.append("10.2.0");

                String result = stringBuilder.toString();
                diContext.reporter.getClass();
                HelpshiftBaseDecoder.logMessage("Helpshift", result, null);
                final NotificationConfig notificationsModule = diContext.notifications;
                String packageName = context.getPackageName();

                Object channelId = optionsMap.get("notificationChannelId");

                // Each notification option is stored only when it has the expected type; any other
                // type leaves an earlier stored value untouched.
                if (channelId instanceof String) {
                    final String channelIdStr = (String) channelId;
                    ((TaggedHolder) notificationsModule.tagged).putString("notificationChannelId", channelIdStr);
                }

                Object notificationSound = optionsMap.get("notificationSoundId");

                // Sound may be a resource id or a raw resource name; getIdentifier returns 0 for
                // an unknown name, and that 0 is stored.
                if (notificationSound instanceof Integer) {
                    int soundRes = (int) notificationSound;
                    ((TaggedHolder) notificationsModule.tagged).putInt(soundRes, "notificationSoundId");
                } else if (notificationSound instanceof String) {
                    String soundName = (String) notificationSound;
                    int soundRes = context.getResources().getIdentifier(soundName, "raw", packageName);
                    ((TaggedHolder) notificationsModule.tagged).putInt(soundRes, "notificationSoundId");
                }

                Object notificationIcon = optionsMap.get("notificationIcon");

                // Icons follow the same id-or-name rule, with names resolved as drawables in the
                // app package.
                if (notificationIcon instanceof Integer) {
                    final int iconRes = (int) notificationIcon;
                    ((TaggedHolder) notificationsModule.tagged).putInt(iconRes, "notificationIcon");
                } else if (notificationIcon instanceof String) {
                    String iconName = (String) notificationIcon;
                    int iconRes = context.getResources().getIdentifier(iconName, "drawable", packageName);
                    ((TaggedHolder) notificationsModule.tagged).putInt(iconRes, "notificationIcon");
                }

                Object notificationLargeIcon = optionsMap.get("notificationLargeIcon");

                if (notificationLargeIcon instanceof Integer) {
                    final int largeIconRes = (int) notificationLargeIcon;
                    ((TaggedHolder) notificationsModule.tagged).putInt(largeIconRes, "notificationLargeIcon");
                } else if (notificationLargeIcon instanceof String) {
                    String largeIconName = (String) notificationLargeIcon;
                    int largeIconRes = context.getResources().getIdentifier(largeIconName, "drawable", packageName);
                    ((TaggedHolder) notificationsModule.tagged).putInt(largeIconRes, "notificationLargeIcon");
                }

                final x_2 serviceModule2 = diContext.messaging;
                final HashMap appHash2 = (HashMap) serviceModule2.c;
                final HashMap basicHash2 = (HashMap) serviceModule2.d;
                // basicHash2 collects SDK and device metadata under short keys and is then copied
                // into appHash2, which alone also gets rs and cc.
                final DeviceInfo deviceInfoModule2 = (DeviceInfo) serviceModule2.b;
                deviceInfoModule2.getClass();
                basicHash2.put("v", "10.2.0");
                basicHash2.put("dm", Build.MODEL);
                basicHash2.put("ln", deviceInfoModule2.getAppLanguage());
                basicHash2.put("av", deviceInfoModule2.getAppVersion());
                basicHash2.put("os", Build.VERSION.RELEASE);
                Object sdkType = optionsMap.get("sdkType");

                String sdkTypeStr = "androidx";

                // sdkType is assigned to sdkTypeStr only when it is a String and is stored only
                // when l0_2.Q accepts it; in every other case "androidx" is stored.
                if (sdkType instanceof String && com.android.billingclient.api.l0_2.Q(sdkTypeStr = (String) sdkType)) {
                    basicHash2.put("s", sdkTypeStr);
                } else {
                    basicHash2.put("s", "androidx");
                }

                // sdkTypeStr is reused for the stored language preference, which is written as dln
                // only when l0_2.Q accepts it.
                sdkTypeStr = ((DelegateHolder) ((TaggedHolder) serviceModule2.a_3).target).getStringPreference("language");
                if (com.android.billingclient.api.l0_2.Q(sdkTypeStr)) {
                    basicHash2.put("dln", sdkTypeStr);
                }

                Object pluginVersion = optionsMap.get("pluginVersion");

                if (pluginVersion instanceof String) {
                    sdkTypeStr = (String) pluginVersion;
                    if (com.android.billingclient.api.l0_2.Q(sdkTypeStr)) {
                        basicHash2.put("pv", sdkTypeStr);
                    }
                }

                Object runtimeVersion = optionsMap.get("runtimeVersion");

                if (runtimeVersion instanceof String) {
                    sdkTypeStr = (String) runtimeVersion;
                    if (com.android.billingclient.api.l0_2.Q(sdkTypeStr)) {
                        basicHash2.put("rv", sdkTypeStr);
                    }
                }

                // Copied after all basic keys are set, so appHash2 has the same values plus the
                // entries added below.
                appHash2.putAll(basicHash2);
                // rs joins the os.version system property and the build fingerprint with a colon.
                String osVersion = System.getProperty("os.version") + ":" + Build.FINGERPRINT;
                appHash2.put("rs", osVersion);
                Context context2 = (Context) deviceInfoModule2.value;

                TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");

                // Without a TelephonyManager the SIM country falls back to an empty string, which
                // goes through the same l0_2.Q check.
                String simCountryIso = telephonyManager != null ? telephonyManager.getSimCountryIso() : "";
                if (com.android.billingclient.api.l0_2.Q(simCountryIso)) {
                    appHash2.put("cc", simCountryIso);
                }

                Object enableInAppNotification = optionsMap.get("enableInAppNotification");
                // In-app notifications default to on unless the option is a Boolean.
                boolean enableInApp = enableInAppNotification instanceof Boolean ? (boolean) ((Boolean) enableInAppNotification).booleanValue() : true;
                {
                    SharedPreferences.Editor editor2 = ((SharedPreferences) ((DelegateHolder) ploseHelper.target).target).edit();
                    editor2.putBoolean("enable_inapp_notificaiton", enableInApp);
                    // If commit reports failure it is tried once more, and the second result is
                    // ignored; the eviction-time writes below do the same.
                    if (!editor2.commit()) {
                        editor2.commit();
                    }
                }
                Object screenOrientation = optionsMap.get("screenOrientation");

                // -1 is stored when screenOrientation is missing or not an Integer.
                int orientation = -1;

                if (screenOrientation instanceof Integer) {
                    orientation = ((Integer) screenOrientation).intValue();
                }
                ploseHelper.putInt(orientation, "screenOrientation");

                // The storage holder is created once per ConfigContext and reused by later
                // installs.
                if (installHelper.cacheStorage == null) {
                    String basePath = installHelper.context.getCacheDir().getAbsolutePath();
                    installHelper.cacheStorage = new StorageHolder(25, ploseHelper, basePath);
                }

                final StorageHolder fileCache = installHelper.cacheStorage;
                final TaggedHolder plugHelper2 = (TaggedHolder) fileCache.target;
                long currentTime = System.currentTimeMillis();
                final DelegateHolder host = (DelegateHolder) plugHelper2.target;
                final long helpshiftCacheTime = (long) host.getLongPreference("last_helpcenter_cache_eviction_time");
                // A stored value of 0 means no eviction has been recorded yet; the current time is
                // saved and no files are removed on that run.
                if (helpshiftCacheTime == 0L) {

                    SharedPreferences.Editor editor3 = (SharedPreferences.Editor) ((SharedPreferences) host.target).edit();

                    editor3.putLong("last_helpcenter_cache_eviction_time", currentTime);
                    if (!editor3.commit()) {
                        editor3.commit();
                    }
                } else {
                    long timeElapsedSinceEviction = currentTime - helpshiftCacheTime;
                    // 604800000 ms is seven days, so the sweep runs at most once per seven days:
                    // with the last eviction eight days ago, 8 ≥ 7 and the stored time is reset
                    // before files are checked.
                    long cacheEvictionTime = 604800000;
                    {
                        if (timeElapsedSinceEviction >= cacheEvictionTime) {

                            SharedPreferences.Editor editor4 = (SharedPreferences.Editor) ((SharedPreferences) host.target).edit();
                            editor4.putLong("last_helpcenter_cache_eviction_time", currentTime);
                            if (!editor4.commit()) {
                                editor4.commit();
                            }

                            // Builds the help-center resource cache folder path under the storage
                            // base path with the platform separator.
                            StringBuilder cachePath = new StringBuilder();
                            cachePath.append((String) fileCache.basePath);
                            cachePath.append(File.separator);
                            cachePath.append("helpshift");
                            cachePath.append(File.separator);
                            cachePath.append("resource_cache");
                            cachePath.append(File.separator);
                            cachePath.append("helpcenter");

                            String pathString = cachePath.toString();

                            File helpCenterCacheFolder = new File(pathString);
                            File[] filesArr = helpCenterCacheFolder.listFiles();
                            // listFiles gives null when the folder is missing or not a directory,
                            // and the sweep is then skipped; only direct children are checked.
                            if (!(filesArr == null || filesArr.length == 0)) {
                                // Drop cached help-center files older than 30 days.
                                for (File file : filesArr) {
                                    long lastModifiedTimestamp = file.lastModified();
                                    // Files whose modification time is 0 (unknown) are kept;
                                    // 2592000000 ms is 30 days, so a file modified 31 days ago is
                                    // deleted and one from 29 days ago is kept, and the delete
                                    // result is ignored.
                                    if (!(lastModifiedTimestamp == 0 || currentTime - lastModifiedTimestamp <= (long) 2592000000L)) {
                                        file.delete();
                                    }
                                }
                            }
                        }
                    }
                }
                // The flow is dispatched only after every preference and metadata entry above is
                // written.
                diContext.flow.dispatch();
                return;
            }
        }
    }
}
