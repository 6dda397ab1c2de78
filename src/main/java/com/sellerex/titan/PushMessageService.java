/*
 * Handles Firebase Cloud Messaging for the app, reporting tokens through
 * GameApp.queuePushNotificationValueUpdate with a status code: 0 for a refreshed token, -1 when
 * the messaging instance can't be obtained, and -2 when push is disabled. It also checks, requests
 * and records the Android 13 notification permission, and requestToken chains that request into a
 * PushTokenCallback listener. Incoming messages go in turn to a Helpshift branch, to Zendesk and
 * to a handler loaded by reflection. A message none of them consumes is flattened from its data
 * map and nested JSON, shown through TimeAlarm.createNotification when it has a body, and then
 * tracked through GameApp.
 */
package com.sellerex.titan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sellerex.titan.zendesk.ZendeskKt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import callback.PushTokenCallback;
import compat.ContextPermissions;
import protection.StringDecoder;
import app.util2.AppUtils;

public class PushMessageService extends FirebaseMessagingService {

    /**
     * The result is reported rather than returned. The token itself arrives later in the
     * PushTokenCallback(16) listener, and -1 and -2 mark the two paths that end without a fetch.
     */
    public static void getToken(final boolean enabled) {
        String key = StringDecoder.decode(204);
        if (enabled) {
            // Probe the instance first; an IllegalStateException is reported instead of a token
            try {
                // Both getInstance calls lock the same class object, so calls to getToken from
                // different threads take the instance one at a time.
                synchronized (FirebaseMessaging.class) {
                    FirebaseMessaging.getInstance();
                }
            } catch (IllegalStateException e) {
                // The exception message is logged before the -1 status is queued, and the return
                // keeps the code below from calling getInstance a second time.
                io.sentry.android.core.m0_2.p(StringDecoder.decode(205), e.getMessage());
                GameApp.queuePushNotificationValueUpdate(-1, key, StringDecoder.decode(206));
                return;
            }

            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance();
            }

            // The fetch runs on the messaging executor and finishes the returned task, so the
            // listener is called once on either success or failure.
            messaging.getToken().addOnCompleteListener(new PushTokenCallback(16));
            return;
        }
        GameApp.queuePushNotificationValueUpdate(-2, key, StringDecoder.decode(207));
    }

    /**
     * Check if permission has been requested before
     */
    public static boolean hasPermissionBeenRequested() {
        // With no GameApp instance yet, this answers false, and a missing preference also reads as
        // false.
        GameApp activity = GameApp.getInstance();
        if (activity == null) {
            return false;
        }
        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(208), Context.MODE_PRIVATE);
        return prefs.getBoolean(StringDecoder.decode(209), false);
    }

    /**
     * Check if the runtime permission is granted (Android 13+)
     */
    public static boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, this is true only once the user has granted the permission.
            int permissionStatus = ContextPermissions.checkSelfPermission(GameApp.getInstance(), StringDecoder.decode(210));
            return permissionStatus == PackageManager.PERMISSION_GRANTED;
        }
        // Pre-Android 13 doesn't require runtime permission
        return true;
    }

    public static void onDestroy(GameApp gameApp) {
    }

    public static void register() {
        // register only delegates to requestToken, so it starts the permission-then-token flow.
        PushMessageService.requestToken();
    }

    /**
     * Request the runtime permission on Android 13+
     *
     * @param listener listener which receives the result of the permission request
     */
    public static void requestPermission(final RequestPermissionListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isPermissionGranted()) {
                listener.onPermissionResult(true);
            } else {
                GameApp activity = GameApp.getInstance();
                SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(211), Context.MODE_PRIVATE);
                // The flag is written before the dialog is shown, so it is set even if the user
                // dismisses the dialog.
                prefs.edit().putBoolean(StringDecoder.decode(212), true).apply();

                // The listener is registered before requestPermissions is called, so it is already
                // in place when the result for request code 980002 comes back.
                activity.addActivityEventListener(new PermissionResultListener(listener));
                activity.requestPermissions(new String[]{StringDecoder.decode(213)}, 980002);
            }
        } else {
            // Pre-Android 13 doesn't require runtime permission
            listener.onPermissionResult(true);
        }
    }

    public static void requestToken() {
        GameApp instance = GameApp.getInstance();
        // Without an activity, nothing is requested and no callback runs, so this call reports no
        // token status.
        if (instance == null) {
            return;
        }

        // PushTokenCallback(17) is called at once with true when permission is already granted or
        // the device is below API 33; otherwise it is called after the dialog result.
        requestPermission((RequestPermissionListener)(new PushTokenCallback(17)));

    }

    /**
     * Check if we should show rationale for the runtime permission (Android 13+)
     */
    public static boolean shouldShowPermissionRationale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isPermissionGranted()) {
                return false;
            }
            GameApp activity = GameApp.getInstance();
            // Android returns true here only after an earlier denial, and only if the user did not
            // block further prompts.
            return activity.shouldShowRequestPermissionRationale(StringDecoder.decode(214));
        }
        return false;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.toIntent().getStringExtra(StringDecoder.decode(215));
        Map<String, String> dataMap = remoteMessage.getData();

        String typeKey = StringDecoder.decode(216);
        // A message whose type field matches this value goes to Helpshift and nowhere else.
        // Helpshift is started with the resource keys, the view task runs on the UI thread with
        // the data map, and the unread count is refreshed.
        if (dataMap.containsKey(typeKey) && StringDecoder.decode(217).equals(dataMap.get(typeKey))) {
            GameApp app = GameApp.getInstance();
            // With no activity to run the view on, the message is logged and dropped.
            if (app == null)
            {
                io.sentry.android.core.m0_2.p(StringDecoder.decode(218), StringDecoder.decode(219));
                return;
            }

            HelpshiftTitan.start(getResources().getString(R.string.helpshift_apiKey),
                    getResources().getString(R.string.helpshift_domain), getResources().getString(R.string.helpshift_appId), 0);
            app.runOnUiThread(new ShowHelpshiftViewTask(2, dataMap));
            HelpshiftTitan.requestNotificationCount();
            return;
        }

        // Check if this is a Zendesk push notification
        if (ZendeskKt.tryConsumePushNotification(this, remoteMessage.getData(), TitanApplication.isInForeground())) {
            // Zendesk consumed the notification
            return;
        }

        // Let an optional handler, looked up by reflection, consume the message
        Context applicationContext = getApplicationContext();
        // A missing class, a missing method or a thrown exception is swallowed and processing
        // continues; only a returned Boolean true stops the message here.
        try {
            final Object handled = Class.forName(StringDecoder.decode(220))
                    .getMethod(StringDecoder.decode(221), Context.class, RemoteMessage.class)
                    .invoke(null, applicationContext, remoteMessage);
            if (handled instanceof Boolean && (Boolean) handled) {
                return;
            }
        } catch (Throwable e) {
            // ignored
        }

        if (!dataMap.isEmpty()) {
            dataMap.toString();
        }

        // dataMap1 starts as a copy of the data map, so nested extras can be merged into it while
        // the message's own map stays unchanged.
        HashMap<String, String> dataMap1 = new HashMap<>(dataMap);

        // parse notifications payload
        String rootKey = StringDecoder.decode(222);
        // If the root entry parses to JSON holding an inner object with an extras object, that
        // object's fields are merged into dataMap1.
        JSONObject rootJson = AppUtils.parseJsonObject(dataMap.get(rootKey));
        String innerKey = StringDecoder.decode(223);
        String extrasKey = StringDecoder.decode(224);
        if (rootJson != null) {
            JSONObject innerJson = rootJson.optJSONObject(innerKey);
            if (innerJson != null) {
                AppUtils.copyJsonToMap(innerJson.optJSONObject(extrasKey), dataMap1);
            }
        }

        // A top-level extras entry is merged after the nested one.
        AppUtils.copyJsonToMap(AppUtils.parseJsonObject(dataMap.get(extrasKey)), dataMap1);

        // The root entry is parsed again to reach the props object inside the inner object. A
        // top-level props entry is parsed separately and serves as the next fallback.
        JSONObject payloadJson = AppUtils.parseJsonObject(dataMap.get(rootKey));
        JSONObject info = payloadJson != null ? payloadJson.optJSONObject(innerKey) : null;
        String propsKey = StringDecoder.decode(225);
        JSONObject nestedProps = info != null ? info.optJSONObject(propsKey) : null;
        JSONObject propsObj = AppUtils.parseJsonObject(dataMap.get(propsKey));

        RemoteMessage.Notification notification = remoteMessage.getNotification();

        String titleKey = StringDecoder.decode(226);

        // Priority runs from the notification title to the nested props, then the top-level props,
        // then the flattened data. Example: if the first two are null and the top-level props give
        // "Hi", the loop takes "Hi" on its third pass.
        String[] titleCandidates = {
                notification != null ? notification.getTitle() : null,
                AppUtils.optNonEmptyString(titleKey, nestedProps),
                AppUtils.optNonEmptyString(titleKey, propsObj),
                dataMap1.get(titleKey)
        };
        // first candidate that is neither null nor empty
        String title = null;
        // The title == null test ends the loop at the first non-empty candidate; if all four are
        // null or empty, title stays null.
        for (int i = 0; i < 4 && title == null; i++) {
            String candidate = titleCandidates[i];
            if (candidate != null && !candidate.isEmpty()) {
                title = candidate;
            }
        }

        String messageKey = StringDecoder.decode(227);

        // The body follows the same four-step priority as the title.
        String[] messageCandidates = {
                notification != null ? notification.getBody() : null,
                AppUtils.optNonEmptyString(messageKey, nestedProps),
                AppUtils.optNonEmptyString(messageKey, propsObj),
                dataMap1.get(messageKey)
        };
        String message = null;
        for (int i = 0; i < 4 && message == null; i++) {
            String candidate = messageCandidates[i];
            if (candidate != null && !candidate.isEmpty()) {
                message = candidate;
            }
        }

        String subtitle = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getSound() : null;

        // parse notification fields
        String sound = dataMap1.get(StringDecoder.decode(228));
        String channeld = dataMap1.get(StringDecoder.decode(229));
        String group = dataMap1.get(StringDecoder.decode(230));
        String tickerTitle = dataMap1.get(StringDecoder.decode(231));

        String largeIconBase64 = dataMap1.get(StringDecoder.decode(232));
        String color = dataMap1.get(StringDecoder.decode(233));
        String summaryKey = dataMap1.get(StringDecoder.decode(234));
        String chronosEventId = dataMap1.get(StringDecoder.decode(235));
        String notificationId = dataMap1.get(StringDecoder.decode(236));
        String payload = dataMap1.get(StringDecoder.decode(237));
        String sourceStr = dataMap1.get(StringDecoder.decode(238));

        // An empty source string becomes null, so the checks below treat it as absent.
        if (sourceStr != null && !sourceStr.isEmpty() == false)
        {
            sourceStr = null;
        }

        // A missing or empty id gets a random UUID, so every shown and tracked notification
        // carries an id.
        if (notificationId == null || notificationId.isEmpty())
        {
            notificationId = UUID.randomUUID().toString();
        }

        int source;
        // The source is SOCIAL when it matches this value (ignoring case), otherwise CHRONOS when
        // the chronos event id is non-empty, otherwise SERVER. Example: no source and a
        // chronosEventId of "e1" gives CHRONOS.
        if (sourceStr != null && sourceStr.equalsIgnoreCase(StringDecoder.decode(239)))
            source = GameApp.NotificationSource.SOCIAL.code;
        else if (chronosEventId != null && !chronosEventId.isEmpty())
            source = GameApp.NotificationSource.CHRONOS.code;
        else
            source = GameApp.NotificationSource.SERVER.code;

        Class<?> activityClass = null;

        // colorInt stays 0 when no color is found or parsing fails. A data color must be a decimal
        // integer, such as "-65536". The notification's color string is parsed with
        // Color.parseColor only when the data has no color key, so "#FF0000" gives 0xFFFF0000. A
        // data color that is present but can't be parsed gets no fallback.
        int colorInt = 0;
        if (color != null) {
            try {
                colorInt = Integer.parseInt(color);
            }
            catch (NumberFormatException e) {}
        }
        else {
            if (remoteMessage.getNotification() != null) {
                String colorStr = remoteMessage.getNotification().getColor();
                if (colorStr != null) {
                    try {
                        colorInt = Color.parseColor(colorStr);
                    }
                    catch (Exception e) {}
                }
            }
        }

        // Only show a notification when there is a message
        if (message != null && !message.isEmpty()) {
            // If the launch intent or its class can't be resolved, the exception is caught,
            // activityClass stays null and the notification is still created.
            Context notificationContext = getApplicationContext();
            try {
                String packageName = getApplicationContext().getPackageName();

                Intent launchIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
                String className = launchIntent.getComponent().getClassName();
                activityClass = Class.forName(className);
            }
            catch (Exception e) {
            }

            TimeAlarm.createNotification(
                notificationContext,
                message,
                title,
                subtitle,
                sound,
                largeIconBase64,
                channeld,
                group,
                tickerTitle,
                summaryKey,
                colorInt,
                source,
                chronosEventId,
                notificationId,
                payload,
                null,
                activityClass,
                null
            );
        }

        // Track notification received
        GameApp.NotificationData data = new GameApp.NotificationData();
        // Missing fields fall back to this value, so the record's message, title, channel and game
        // id are never null; chronosEventId can still be null.
        data.message = (message != null) ? message : StringDecoder.decode(240);
        data.title = (title != null) ? title : StringDecoder.decode(240);
        data.notificationId = notificationId;
        data.channelId = (channeld != null) ? channeld : StringDecoder.decode(240);
        data.source = source;
        data.chronosEventId = chronosEventId;
        data.gameNotificationId = (payload != null) ? payload : StringDecoder.decode(240);

        // Tracking runs for every message that reaches this point, including one with no body,
        // which shows no notification.
        GameApp.trackNotificationReceivedOnly(data);

        GameApp.addDisplayedNotificationForCancelTracking(data);
    }

    @Override
    public void onNewToken(String token) {
        // Unlike the failure paths in getToken, the second argument here is the token itself.
        GameApp.queuePushNotificationValueUpdate(0, token, StringDecoder.decode(241));
    }

    public static final int NONE;

    static {
        NONE = 0;
    }
}
