package com.sellerex.titan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import protection.StringDecoder;

/** Local notifications and push messages, as the engine and Android call them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = NotificationsTest.Engine.class)
public class NotificationsTest {
    /** The engine's side of GameApp's native notification and push callbacks, recorded. */
    @Implements(GameApp.class)
    public static class Engine extends ShadowActivity {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void notificationScheduled(GameApp.NotificationData d) {
            calls.add("scheduled:" + d.message);
        }

        @Implementation
        protected static void notificationDelivered(GameApp.NotificationData d) {
            calls.add("delivered:" + d.deliveryErrorCode);
        }

        @Implementation
        protected static void notificationReceived(GameApp.NotificationData d) {
            calls.add("received");
        }

        @Implementation
        protected static void notificationCanceled(GameApp.NotificationData d) {
            calls.add("canceled:" + d.message);
        }

        @Implementation
        protected static void setPushNotificationValues(int sections, String title, String message) {
            calls.add("push:" + sections + ":" + title);
        }
    }

    private ActivityController<com.sellerex.moco.GameApp> controller;
    private Application app;

    @Before
    public void start() {
        Engine.calls.clear();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup();
    }

    @After
    public void tearDown() {
        GameApp.cancelAllNotifications();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlarmManager alarms() {
        return app.getSystemService(AlarmManager.class);
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    private static int create(String message) {
        return GameApp.createNotification(null, message, 60, 0, 0, "title", null, null, null, null, "cat", null, null);
    }

    // Scheduled while running, handed to AlarmManager on stop, fired into a notification that
    // opens the launcher; the engine hears scheduled, delivered and, on the tap, received.
    @Test
    public void scheduleFireAndDeliver() throws Exception {
        int id = create("msg");
        assertNotEquals(0, id);
        assertTrue(Engine.calls.contains("scheduled:msg"));
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
        controller.pause().stop();
        List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> set = shadowOf(alarms()).getScheduledAlarms();
        assertEquals(1, set.size());

        Intent fired = shadowOf(set.get(0).operation).getSavedIntent();
        new TimeAlarm().onReceive(app, fired);
        // LocalNotificationTask is an AsyncTask: wait for its worker.
        for (int i = 0; i < 100 && shadowOf(notifications()).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(Engine.calls.contains("delivered:0"));
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(com.sellerex.moco.GameApp.class.getName(), opens.getComponent().getClassName());
        controller.newIntent(opens);
        assertTrue(Engine.calls.contains("received"));
    }

    // Rule: an immediate notification (no delay, no timestamp) is set a second ahead and returns id 0.
    @Test
    public void immediateNotificationHasNoId() {
        assertEquals(0, GameApp.createNotification(null, "now", 0, 0, 0, "t", null, null, null, null, "c", null, null));
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
    }

    // Rule: a notification fired while the game runs is tracked as delivered but not posted.
    @Test
    public void firedWhileRunningIsNotPosted() {
        ScheduledNotification n = GameApp.buildScheduledNotification("n", "m", "t", "c", 5, null, null, null,
                null, 0, null, GameApp.NotificationSource.LOCAL, "u", null);
        TimeAlarm.handleLocalNotification(app, shadowOf(n.pendingIntent).getSavedIntent(), com.sellerex.moco.GameApp.class);
        assertTrue(Engine.calls.contains("delivered:0"));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    // Cancel one and all; the engine hears the cancel; nothing reaches AlarmManager on stop.
    @Test
    public void cancelOneAndAll() {
        int first = create("one");
        create("two");
        GameApp.cancelNotification(first);
        assertTrue(Engine.calls.contains("canceled:one"));
        GameApp.cancelAllNotifications();
        controller.pause().stop();
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
    }

    // A notification still pending over a stop and a return is not reported as cancelled, and is
    // set again on the next stop.
    @Test
    public void returnKeepsPendingNotification() {
        create("kept");
        controller.pause().stop();
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
        controller.restart().resume();
        assertTrue(shadowOf(alarms()).getScheduledAlarms().isEmpty());
        assertFalse(Engine.calls.contains("canceled:kept"));
        controller.pause().stop();
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
    }

    // Cancel tracking keeps entries by id, replaces same ids and ignores data without one.
    @Test
    public void cancelTrackingById() throws Exception {
        java.util.Map<?, ?> tracked = tracked();
        tracked.clear();
        GameApp.NotificationData a = new GameApp.NotificationData();
        a.notificationId = "n1";
        GameApp.NotificationData b = new GameApp.NotificationData();
        b.notificationId = "n1";
        GameApp.addDisplayedNotificationForCancelTracking(a);
        GameApp.addDisplayedNotificationForCancelTracking(b);
        GameApp.addDisplayedNotificationForCancelTracking(new GameApp.NotificationData());
        assertEquals(1, tracked.size());
        assertTrue(tracked.get("n1") == b);
        GameApp.removeDisplayedNotificationFromCancelTracking("n1");
        assertTrue(tracked.isEmpty());
    }

    // State follows the platform; settings open with the app's package.
    @Test
    public void notificationState() {
        shadowOf(notifications()).setNotificationsEnabled(false);
        assertFalse(GameApp.areNotificationsEnabled());
        assertEquals(0, GameApp.getNumberOfActiveNotifications());
        shadowOf(notifications()).setNotificationsEnabled(true);
        assertTrue(GameApp.areNotificationsEnabled());
        GameApp.openNotificationSettings();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(StringDecoder.decode(424), settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(StringDecoder.decode(425)));
    }

    // The saved form carries the source code and id that fromCode reads back; unknown codes map to NOT_SET.
    @Test
    public void savedFormAndSourceCodes() throws Exception {
        ScheduledNotification n = GameApp.buildScheduledNotification("n", "m", "t", "c", 77, null, null, null,
                null, 0, null, GameApp.NotificationSource.SERVER, "u", null);
        JSONObject saved = GameApp.toJson(n);
        assertEquals(77, saved.getInt(StringDecoder.decode(414)));
        assertEquals(GameApp.NotificationSource.SERVER,
                GameApp.NotificationSource.fromCode(saved.getInt(StringDecoder.decode(417))));
        for (GameApp.NotificationSource s : GameApp.NotificationSource.values()) {
            assertEquals(s, GameApp.NotificationSource.fromCode(s.code));
        }
        assertEquals(GameApp.NotificationSource.NOT_SET, GameApp.NotificationSource.fromCode(0));
    }

    // A new token reaches the engine with status 0, a disabled request reports -2; nothing is
    // reported while stopped.
    @Test
    public void pushTokenStatuses() {
        new PushMessageService().onNewToken("tok");
        PushMessageService.getToken(false);
        idle();
        assertTrue(Engine.calls.toString(), Engine.calls.contains("push:0:tok"));
        assertTrue(Engine.calls.contains("push:-2:" + StringDecoder.decode(204)));
        Engine.calls.clear();
        controller.pause().stop();
        new PushMessageService().onNewToken("late");
        idle();
        assertTrue(Engine.calls.isEmpty());
    }

    // Register asks the permission (request code 980002); once granted the token is fetched, and
    // with no Firebase app the engine hears -1.
    @Test
    public void pushPermission() {
        assertFalse(PushMessageService.isPermissionGranted());
        assertFalse(PushMessageService.hasPermissionBeenRequested());
        PushMessageService.register();
        ShadowActivity.PermissionsRequest asked = shadowOf((android.app.Activity) GameApp.getInstance()).getLastRequestedPermission();
        assertEquals(980002, asked.requestCode);
        GameApp.getInstance().onRequestPermissionsResult(980002, asked.requestedPermissions, new int[]{0});
        idle();
        assertTrue(Engine.calls.toString(), Engine.calls.contains("push:-1:" + StringDecoder.decode(204)));
        shadowOf(app).grantPermissions(StringDecoder.decode(210));
        assertTrue(PushMessageService.isPermissionGranted());
        assertFalse(PushMessageService.shouldShowPermissionRationale());
    }

    private static java.util.Map<?, ?> tracked() throws Exception {
        java.lang.reflect.Field f = GameApp.class.getDeclaredField("displayedNotificationsForCancelTracking");
        f.setAccessible(true);
        return (java.util.Map<?, ?>) f.get(null);
    }

    private PushMessageService service() {
        PushMessageService service = Robolectric.setupService(PushMessageService.class);
        PlaceholderHost.install(service);
        return service;
    }

    // A plain push message becomes a local notification and is tracked for cancelling.
    @Test
    public void pushMessageBecomesNotification() throws Exception {
        controller.pause().stop();
        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(226), "title");
        data.putString(StringDecoder.decode(227), "hello");
        data.putString(StringDecoder.decode(236), "n1");
        service().onMessageReceived(new RemoteMessage(data));
        idle();
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("hello", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertTrue(tracked().containsKey("n1"));
    }

    // Rule of push routing: a support-chat message starts the chat and posts no notification; a
    // message without text posts none either.
    @Test
    public void pushRouting() {
        HelpshiftTitan.sdkStarted = false;
        Bundle chat = new Bundle();
        chat.putString(StringDecoder.decode(216), StringDecoder.decode(217));
        chat.putString(StringDecoder.decode(227), "agent says hi");
        service().onMessageReceived(new RemoteMessage(chat));
        idle();
        assertTrue(HelpshiftTitan.sdkStarted);
        Bundle empty = new Bundle();
        empty.putString(StringDecoder.decode(226), "title only");
        service().onMessageReceived(new RemoteMessage(empty));
        idle();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    // A message that the handler found by reflection takes ends there: no notification, no tracking.
    @Test
    public void pushTakenByReflectionHandler() throws Exception {
        Bundle data = new Bundle();
        data.putString("take", "1");
        data.putString(StringDecoder.decode(227), "for the handler");
        data.putString(StringDecoder.decode(236), "h1");
        RemoteMessage message = new RemoteMessage(data);
        service().onMessageReceived(message);
        idle();
        assertTrue(Class.forName(StringDecoder.decode(220)).getField("taken").get(null) == message);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertFalse(tracked().containsKey("h1"));
    }

    // An image the message names becomes the notification's large icon. Under the stand-in's
    // placeholders only the third prefix (decode(105), a path read from disk) can match a real address.
    @Test
    public void pushMessageWithImage() throws Exception {
        java.io.File png = java.io.File.createTempFile("icon", ".png");
        png.deleteOnExit();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(7, 5, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(227), "with image");
        data.putString(StringDecoder.decode(232), StringDecoder.decode(105) + ":" + png.getPath());
        service().onMessageReceived(new RemoteMessage(data));
        idle();
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(7, posted.get(0).getLargeIcon().getBitmap().getWidth());
    }

    // Rule of push sources, as tracked for cancelling: social wins over a chronos event id, then
    // chronos, else server.
    @Test
    public void pushSources() throws Exception {
        String[][] cases = {{"s1", StringDecoder.decode(239), "ev"}, {"c1", null, "ev"}, {"p1", null, null}};
        for (String[] c : cases) {
            Bundle data = new Bundle();
            data.putString(StringDecoder.decode(236), c[0]);
            data.putString(StringDecoder.decode(238), c[1]);
            data.putString(StringDecoder.decode(235), c[2]);
            service().onMessageReceived(new RemoteMessage(data));
        }
        assertEquals(GameApp.NotificationSource.SOCIAL.code, ((GameApp.NotificationData) tracked().get("s1")).source);
        assertEquals(GameApp.NotificationSource.CHRONOS.code, ((GameApp.NotificationData) tracked().get("c1")).source);
        assertEquals(GameApp.NotificationSource.SERVER.code, ((GameApp.NotificationData) tracked().get("p1")).source);
    }
}
