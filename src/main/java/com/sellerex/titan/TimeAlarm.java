/*
 * Turns a broadcast intent's extras into a tracked local notification. onReceive resolves the
 * package's launcher activity class and passes it, together with the context and intent, to
 * LocalNotificationTask. The three-argument handleLocalNotification reads the extras and reports
 * delivery through GameApp. It calls createNotification only when GameApp has no instance or
 * reports itself stopped, and then calls GameApp.cancelNotification with the id.
 * createNotification builds the channel, tap intent, icons, text, sound and flags, then posts
 * under a request code derived from the id, title or message.
 */
package com.sellerex.titan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import protection.NativeBridge;
import protection.StringDecoder;

public class TimeAlarm extends BroadcastReceiver
{
    public static final String NOTIFICATION_MESSAGE = null;
    public static final String NOTIFICATION_ID = null;
    public static final String NOTIFICATION_SOURCE = null;
    public static final String NOTIFICATION_CHRONOS_ID = null;
    public static final String NOTIFICATION_UNIQUE_ID = null;
    public static final String NOTIFICATION_USER_ID = null;
    public static final String NOTIFICATION_EXTRA_DATA = null;
    public static final String NOTIFICATION_SOUND = null;
    public static final String NOTIFICATION_TITLE = null;
    public static final String NOTIFICATION_IMAGE_URL = null;
    public static final String NOTIFICATION_ICON_RESOURCE_NAME = null;
    public static final String NOTIFICATION_CHANNEL_ID = null;
    public static final String NOTIFICATION_CHANNEL_NAME = null;
    public static final String NOTIFICATION_CHANNEL_DESCRIPTION = null;
    public static final String NOTIFICATION_COLOR = null;
    public static final String DEFAULT_CHANNEL_ID = null;
    public static final String NOTIFICATION_GAME_ID = null;

    static {
        NativeBridge.register(TimeAlarm.class, 15);
    }

    public TimeAlarm() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        handleLocalNotification(context, intent);
    }

    /**
     * Any failure is swallowed, so nothing is tracked or shown; a package with no launcher
     * activity, for example, makes getLaunchIntentForPackage return null and the next line throws.
     */
    public static void handleLocalNotification(Context context, Intent intent) {
        // The launcher activity of this package is opened from the notification
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            String launchClassName = launchIntent.getComponent().getClassName();
            Class targetClass = Class.forName(launchClassName);
            LocalNotificationTask task = new LocalNotificationTask();
            task.context = context;
            task.intent = intent;
            task.targetClass = targetClass;
            // The task gets an empty argument array; its inputs travel through the fields set
            // above.
            task.execute(new String[0]);
        } catch (Exception ignored) {
        }
    }

    /**
     * An intent with no extras returns before anything is tracked. Missing int extras read as 0,
     * so id and color default to 0.
     */
    public static void handleLocalNotification(Context context, Intent intent, Class<?> activityClass) {
        BaseBundle extras = intent.getExtras();
        if(extras == null) {
            return;
        }

        String title = null;
        String titleKey = StringDecoder.decode(120);
        // The title is read only when its key is present; otherwise it stays null and falls back
        // both in tracking and in display.
        if(extras.containsKey(titleKey)) {
            title = extras.getString(titleKey);
        }

        String message = extras.getString(StringDecoder.decode(121));
        String soundPath = extras.getString(StringDecoder.decode(122));
        int id = extras.getInt(StringDecoder.decode(123));
        String notifId = extras.getString(StringDecoder.decode(124));
        String uniqueId = extras.getString(StringDecoder.decode(125));
        String extraData = extras.getString(StringDecoder.decode(126));
        String imageUrl = extras.getString(StringDecoder.decode(127));
        String channelId = extras.getString(StringDecoder.decode(128));
        String channelName = extras.getString(StringDecoder.decode(129));
        String channelDesc = extras.getString(StringDecoder.decode(130));
        int color = extras.getInt(StringDecoder.decode(131));
        String iconResourceName = extras.getString(StringDecoder.decode(132));

        // Read notification source from Intent extras, parsing integer (not string)
        GameApp.NotificationSource notifSource = GameApp.NotificationSource.NOT_SET;
        // When the key is absent, the default passed here is NOT_SET's own code.
        int sourceInt = extras.getInt(StringDecoder.decode(133), notifSource.code);

        // If no valid source provided (NOT_SET), assume LOCAL notification for tracking
        if (GameApp.NotificationSource.fromCode(sourceInt) == notifSource) {
            sourceInt = GameApp.NotificationSource.LOCAL.code;
        }

        // Track local notification delivery
        GameApp.NotificationData notifData = new GameApp.NotificationData();
        // The random UUID is used only for tracking; createNotification still gets the raw
        // notifId, so with no id its request code comes from the title or message.
        notifData.notificationId = (notifId != null) ? notifId : UUID.randomUUID().toString();
        // Every other missing text field is tracked as this same fallback string, and the chronos
        // event and action ids always use it.
        String fallback = StringDecoder.decode(134);
        notifData.uniqueId = (uniqueId != null) ? uniqueId : fallback;
        notifData.title = (title != null) ? title : fallback;
        notifData.message = (message != null) ? message : fallback;
        notifData.channelId = (channelId != null) ? channelId : fallback;
        notifData.chronosEventId = fallback;
        notifData.actionId = fallback;
        notifData.source = sourceInt;
        notifData.extraData = (extraData != null) ? extraData : fallback;
        GameApp.trackNotificationDelivered(notifData);

        // The notification is only shown while the game is not running
        if(GameApp.getInstance() == null || GameApp.getInstance().isStopped()) {
            // chronosId, userId and service are passed as null, so this path never adds those
            // extras to the tap intent.
            TimeAlarm.createNotification(context, message, title, soundPath, notifId, imageUrl, channelId, channelName, channelDesc, iconResourceName, color, sourceInt, null, uniqueId, null, extraData, activityClass, null);
        }

        // Runs whether or not a notification was shown; with no id extra, it is called with 0.
        GameApp.cancelNotification(id);
    }

    /**
     * Returns silently when there is no NotificationManager. message must not be null when
     * notificationId is null or empty and the title resolves to an empty string, because its hash
     * then becomes the request code.
     */
    public static void createNotification(Context context, @NonNull String message, String title, String sound,
            String notificationId, String imageUrl, String channelId, String channelName, String channelDescription,
            String iconResourceName, int color, int source, String chronosId, String uniqueId, String userId,
            String extraData, Class<?> activityClass, Service service) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(87));
        if(notificationManager == null) {
            return;
        }

        ApplicationInfo appInfo = context.getApplicationInfo();
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        String appLabelStr = TimeAlarm.getApplicationName(context);
        String defaultTitle = StringDecoder.decode(88);
        String notificationTitle = defaultTitle;
        if(title != null) {
            notificationTitle = title;
        }

        String resourceType = StringDecoder.decode(89);
        // The icon comes from the named resource, then from a fixed resource name, then from the
        // app icon; getIdentifier returns 0 when nothing matches.
        int iconId = 0;
        if(iconResourceName != null && !iconResourceName.isEmpty()) {
            iconId = resources.getIdentifier(iconResourceName, resourceType, context.getPackageName());
        }

        if(iconId == 0) {
            iconId = resources.getIdentifier(StringDecoder.decode(90), resourceType, packageName);
        }

        if(iconId == 0) {
            iconId = appInfo.icon;
        }

        Intent intent = new Intent(context, activityClass);
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(603979776);
        intent.putExtra(StringDecoder.decode(91), notificationTitle);
        intent.putExtra(StringDecoder.decode(92), message);
        intent.putExtra(StringDecoder.decode(93), source);
        // Optional extras are added only when non-empty, so the opened activity sees them as
        // absent rather than empty.
        if(chronosId != null && !chronosId.isEmpty()) {
            intent.putExtra(StringDecoder.decode(94), chronosId);
        }

        if(uniqueId != null && !uniqueId.isEmpty()) {
            intent.putExtra(StringDecoder.decode(95), uniqueId);
        }

        if(userId != null && !userId.isEmpty()) {
            intent.putExtra(StringDecoder.decode(96), userId);
        }

        if(extraData != null && !extraData.isEmpty()) {
            intent.putExtra(StringDecoder.decode(97), extraData);
        }

        String notificationIdKey = StringDecoder.decode(98);
        if(notificationId != null) {
            intent.putExtra(notificationIdKey, notificationId);
        }

        if(channelId != null) {
            intent.putExtra(StringDecoder.decode(99), channelId);
        }

        if(imageUrl != null) {
            intent.putExtra(StringDecoder.decode(100), imageUrl);
        }

        if(iconResourceName != null) {
            intent.putExtra(StringDecoder.decode(101), iconResourceName);
        }

        // The same value keys both the PendingIntent and notify. Two notifications with
        // notificationId "a" therefore replace each other, and without an id, equal titles do the
        // same.
        int requestCode;
        if(notificationId != null && !notificationId.isEmpty()) {
            intent.putExtra(notificationIdKey, notificationId);
            requestCode = notificationId.hashCode();
        }
        else {
            requestCode = !notificationTitle.isEmpty() ? notificationTitle.hashCode() : message.hashCode();
        }

        String effectiveChannelId;
        if(channelId != null && !channelId.isEmpty()) {
            effectiveChannelId = channelId;
        }
        else {
            effectiveChannelId = StringDecoder.decode(102);
        }

        // The channel name falls back to the app label, then to the platform's untitled string.
        String effectiveChannelName = channelName != null && !channelName.isEmpty() ? channelName
                : appLabelStr != null ? appLabelStr : context.getString(android.R.string.untitled);

        // Creating a channel whose id already exists keeps its original importance.
        NotificationChannel channel = new NotificationChannel(effectiveChannelId, effectiveChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        if(channelDescription != null) {
            channel.setDescription(channelDescription);
        }

        notificationManager.createNotificationChannel(channel);
        // FLAG_IMMUTABLE keeps other apps from changing the wrapped intent; recent API levels
        // require the mutability of a PendingIntent to be stated.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, effectiveChannelId);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(iconId);
        builder.setGroup(context.getPackageName());
        builder.setAutoCancel(true);

        // Large icon from the image URL, else from the bundled resource
        boolean largeIconSet = false;
        if(imageUrl != null && !imageUrl.isEmpty()) {
            try {
                // The lowercase copy is used only for the prefix tests, so the check ignores case
                // while the connection uses the URL as given. Two prefixes are downloaded, a third
                // is read as a local file, and any other gives no image.
                String lowerUrl = imageUrl.toLowerCase();
                byte[] imageData;
                if(lowerUrl.startsWith(StringDecoder.decode(103)) || lowerUrl.startsWith(StringDecoder.decode(104))) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    connection.setRequestMethod(StringDecoder.decode(106));
                    // Five-second connect and read limits keep a slow server from holding up the
                    // notification for long.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try (InputStream inputStream = connection.getInputStream()) {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[16384];
                        while(true) {
                            // Reads 16 KB at a time until read returns -1 at end of stream.
                            int read = inputStream.read(buffer, 0, 16384);
                            if(read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                        imageData = output.toByteArray();
                    }
                }
                else if(lowerUrl.startsWith(StringDecoder.decode(105))) {
                    imageData = TimeAlarm.readFileContent(imageUrl);
                }
                else {
                    imageData = null;
                }

                if(imageData != null) {
                    builder.setLargeIcon(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
                    largeIconSet = true;
                }
            }
            catch(IOException e) {
                String logMessage = android.support.v4.media.a_2.s(StringDecoder.decode(107), imageUrl, StringDecoder.decode(108))
                        .append(e.getLocalizedMessage()).toString();
                io.sentry.android.core.m0_2.p(StringDecoder.decode(109), logMessage);
            }
        }

        if(!largeIconSet) {
            // A NotFoundException is ignored, so a missing resource just leaves the notification
            // with no large icon.
            try {
                int largeIconId = resources.getIdentifier(StringDecoder.decode(110), resourceType, packageName);
                if(largeIconId != 0) {
                    builder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIconId));
                }
            }
            catch(Resources.NotFoundException ignored) {
            }
        }

        // An empty title is not set, so the notification then shows no content title.
        if(!notificationTitle.isEmpty()) {
            builder.setContentTitle(notificationTitle);
        }

        // BigTextStyle lets a long message expand past one line; the same text also serves as
        // content and ticker.
        if(message != null && !message.isEmpty()) {
            builder.setContentText(message);
            builder.setTicker(message);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
            builder.setStyle(style);
        }

        String soundName;
        // The sound name goes through three regex replacements, then sits after a fixed prefix and
        // a package-based authority to form the sound URI.
        if(sound != null && !sound.isEmpty()) {
            String replacement = StringDecoder.decode(113);
            soundName = sound.replaceAll(StringDecoder.decode(111), defaultTitle)
                    .replaceAll(StringDecoder.decode(112), replacement)
                    .replaceAll(StringDecoder.decode(114), replacement);
            String authority = context.getPackageName() + StringDecoder.decode(115);
            builder.setSound(Uri.parse(new StringBuilder(StringDecoder.decode(116)).append(authority).append(StringDecoder.decode(117)).append(soundName).toString()));
        }
        else {
            // With no sound given, the name stays null or empty, which adds DEFAULT_SOUND after
            // build.
            soundName = sound;
        }

        // A color of 0, which is also the getInt default, means no accent color is set.
        if(color != 0) {
            builder.setColor(color);
        }

        // defaults and flags are changed after build, so they add to whatever the builder set.
        Notification notification = builder.build();
        if(soundName == null || soundName.isEmpty()) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }

        // 6 is DEFAULT_VIBRATE | DEFAULT_LIGHTS, and FLAG_AUTO_CANCEL dismisses the notification on
        // tap.
        notification.defaults |= 6;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // A SecurityException from notify is dropped, so the method returns with nothing posted.
        try {
            notificationManager.notify(requestCode, notification);
        }
        catch(SecurityException ignored) {
        }
    }

    /**
     * Prefers a string resource with a fixed name, then the manifest label resource, then the
     * non-localized label when neither id exists.
     */
    public static String getApplicationName(Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final Resources resources = context.getResources();
        final String packageName = context.getPackageName();

        int stringId = resources.getIdentifier(StringDecoder.decode(118), StringDecoder.decode(119), packageName);
        if (stringId == 0) {
            stringId = applicationInfo.labelRes;
        }
        if (stringId == 0) {
            return applicationInfo.nonLocalizedLabel.toString();
        } else {
            return context.getString(stringId);
        }
    }

    /**
     * Takes the path part of the URI string, opens the file through Sentry's instrumented stream
     * factory and returns every byte. An IOException, such as a missing file, reaches the caller,
     * and createNotification catches it.
     */
    public static byte[] readFileContent(String url) throws IOException {

        Uri fileUri = Uri.parse(url);
        File file = new File(fileUri.getPath());
        try (InputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(file), file)) {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            for (; ; ) {
                final int read = inputStream.read(buffer, 0, buffer.length);
                if (read == -1) break;
                output.write(buffer, 0, read);
            }
            output.flush();
            return output.toByteArray();
        }
    }
}
