package com.sellerex.titan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.bootstrap.AppBootstrap;
import app.helpshift.tasks.ChatJsBridge;
import app.helpshift.tasks.WebChatFragment;

import com.helpshift.activities.HSMainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import protection.StringDecoder;
import standin.supportchat.SupportBackend;

/**
 * Support chat, called as the engine calls the HelpshiftTitan statics; the backend stand-in
 * runs on loopback at the domain the settings name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SupportChatTest {
    private static SupportBackend backend;
    private GameApp game;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = SupportBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void launch() {
        // The program's statics outlive a test in one sandbox: each test starts the chat afresh.
        HelpshiftTitan.sdkStarted = false;
        AppBootstrap.instance = null;
        AppBootstrap.initialized.set(false);
        game = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup().get();
        HelpshiftTitan.clearMetadata();
    }

    /**
     * Runs the UI-thread posts, then waits until the chat's serial executor and both threads of its
     * pool are idle (twice, for work that one queues on the other), then runs the posts again.
     */
    private static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (int round = 0; round < 2 && AppBootstrap.instance != null; round++) {
            CountDownLatch serial = new CountDownLatch(1);
            AppBootstrap.instance.executors.D(serial::countDown);
            assertTrue(serial.await(5, TimeUnit.SECONDS));
            // Both pool threads meet here only once every task queued before them is done.
            CountDownLatch pool = new CountDownLatch(2);
            java.util.concurrent.CyclicBarrier both = new java.util.concurrent.CyclicBarrier(2);
            Runnable meet = () -> {
                try {
                    both.await(5, TimeUnit.SECONDS);
                    pool.countDown();
                } catch (Exception ignored) {
                }
            };
            ((app.ping.SettingsHelper) AppBootstrap.instance.executors.a).executeSafely(meet);
            ((app.ping.SettingsHelper) AppBootstrap.instance.executors.a).executeSafely(meet);
            assertTrue(pool.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The chat's config store, where install, login and the screens keep their values. */
    private static SharedPreferences store() {
        return ((com.google.firebase.messaging.x_2) AppBootstrap.instance.buffer.value).a;
    }

    private void start() throws Exception {
        HelpshiftTitan.start("key", game.getString(R.string.helpshift_domain), game.getString(R.string.helpshift_appId), 0);
        settle();
    }

    // Start installs once, with the settings' domain and app id.
    @Test
    public void startInstalls() throws Exception {
        start();
        assertTrue(HelpshiftTitan.sdkStarted);
        assertTrue(AppBootstrap.isInitialized());
        assertEquals(game.getString(R.string.helpshift_appId), store().getString("platform_id", null));
        AppBootstrap first = AppBootstrap.instance;
        HelpshiftTitan.start("key", "other.example", "x", 0);
        settle();
        assertSame(first, AppBootstrap.instance);
    }

    // Login stores the user for the chat page.
    @Test
    public void loginStoresUser() throws Exception {
        start();
        HelpshiftTitan.login("u1", "Ann", "ann@example.org", "tok");
        settle();
        JSONObject user = new JSONObject(store().getString("user_data", "{}"));
        assertEquals("u1", user.getString("userId"));
        assertEquals("ann@example.org", user.getString("userEmail"));
    }

    /** Opens the activity the game last started (the support screens' host). */
    private HSMainActivity openHost() throws Exception {
        settle();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(HSMainActivity.class.getName(), next.getComponent().getClassName());
        HSMainActivity host = Robolectric.buildActivity(HSMainActivity.class, next).setup().get();
        settle();
        return host;
    }

    /** The object the app added to a screen's web view, as that screen's page reaches it. */
    private static Object page(WebView view) {
        return ((Map) ReflectionHelpers.getField(shadowOf(view), "javascriptInterfaces")).values().iterator().next();
    }

    private WebChatFragment openChat() throws Exception {
        start();
        HelpshiftTitan.showConversation();
        return (WebChatFragment) openHost().current();
    }

    // The conversation opens the chat screen in its host, loading the backend's script.
    @Test
    public void showConversationOpensChat() throws Exception {
        start();
        HelpshiftTitan.setMetadata("level", "12");
        HelpshiftTitan.showConversation();
        HSMainActivity host = openHost();
        assertTrue(host.current() instanceof WebChatFragment);
        WebChatFragment chat = (WebChatFragment) host.current();
        String page = shadowOf(chat.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains(backend.domain()));
        assertTrue(page.contains("level"));
    }

    // A single FAQ opens the help centre at that FAQ's address on the backend; a blank id opens nothing.
    @Test
    public void showSingleFaqOpensHelpCentre() throws Exception {
        start();
        backend.addFaq("42", "s1", "Title", "Body");
        HelpshiftTitan.showSingleFAQ("42");
        settle();
        Intent next = shadowOf(game).getNextStartedActivity();
        HSMainActivity host = Robolectric.buildActivity(HSMainActivity.class, next).setup().get();
        settle();
        assertTrue(host.current() instanceof app.helpcenter.HelpCenterFragment);
        String page = shadowOf(((app.helpcenter.HelpCenterFragment) host.current()).webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains(backend.domain() + "/helpcenter/faq/42"));
        HelpshiftTitan.showSingleFAQ("  ");
        settle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    // Metadata, tags, issue fields, first message, contact mode and privacy in the config map.
    @Test
    public void configMap() {
        HelpshiftTitan.start("key", "d", "a", 0);
        HelpshiftTitan.setMetadata("k", "v");
        HelpshiftTitan.setMetadataTags("a" + StringDecoder.decode(696) + "b");
        HelpshiftTitan.setCustomIssueField("f1", StringDecoder.decode(698), "x");
        HelpshiftTitan.setInternalCustomIssueField("f2", StringDecoder.decode(700), "y");
        HelpshiftTitan.setInitialUserMessage("hello");
        HelpshiftTitan.setContactUsMode(0);
        HashMap c = HelpshiftTitan.buildConfigMap();
        assertEquals("v", ((HashMap) c.get(StringDecoder.decode(682))).get("k"));
        assertArrayEquals(new String[]{"a", "b"}, (String[]) c.get(StringDecoder.decode(683)));
        HashMap fields = (HashMap) c.get(StringDecoder.decode(684));
        assertEquals(StringDecoder.decode(699), ((HashMap) fields.get("f1")).get(StringDecoder.decode(692)));
        assertEquals("y", ((HashMap) fields.get("f2")).get(StringDecoder.decode(695)));
        assertEquals("hello", c.get(StringDecoder.decode(685)));
        assertEquals(StringDecoder.decode(690), c.get(StringDecoder.decode(686)));
        HelpshiftTitan.setContactUsMode(2);
    }

    // Rules: full privacy strips its key from a copy only; clearing keeps internal fields; unknown
    // field types store no label.
    @Test
    public void metadataRules() {
        HelpshiftTitan.start("key", "d", "a", 0);
        HelpshiftTitan.setMetadata(StringDecoder.decode(681), "secret");
        HelpshiftTitan.setEnableFullPrivacy(true);
        HashMap c = HelpshiftTitan.buildConfigMap();
        assertEquals(Boolean.TRUE, c.get(StringDecoder.decode(680)));
        assertFalse(((HashMap) c.get(StringDecoder.decode(682))).containsKey(StringDecoder.decode(681)));
        assertEquals("secret", HelpshiftTitan.metadataValues.get(StringDecoder.decode(681)));
        HelpshiftTitan.setEnableFullPrivacy(false);

        HelpshiftTitan.setCustomIssueField("f1", "unknown", "x");
        assertNull(((HashMap) HelpshiftTitan.customIssueFields.get("f1")).get(StringDecoder.decode(692)));
        HelpshiftTitan.setInternalCustomIssueField("f2", StringDecoder.decode(700), "y");
        HelpshiftTitan.clearMetadata();
        HashMap after = HelpshiftTitan.buildConfigMap();
        assertNull(after.get(StringDecoder.decode(682)));
        assertTrue(((HashMap) after.get(StringDecoder.decode(684))).containsKey("f2"));
        assertFalse(((HashMap) after.get(StringDecoder.decode(684))).containsKey("f1"));
    }

    // The push token is kept for the backend; language and breadcrumb go through the same
    // runnable into the chat page's config.
    @Test
    public void tokenLanguageBreadcrumb() throws Exception {
        start();
        HelpshiftTitan.setPushNotificationToken("tok-1");
        HelpshiftTitan.setSDKLanguage("de");
        HelpshiftTitan.leaveBreadcrumb("opened shop");
        settle();
        assertEquals("tok-1", AppBootstrap.instance.storage.a.getPushToken());
        String config = AppBootstrap.instance.settingsLoader.getConfig(false).toString();
        assertTrue(config.contains("opened shop") && config.contains("\"de\""));
    }

    // A chat push raises the unread count; before start nothing is handled.
    @Test
    public void pushRouted() throws Exception {
        start();
        Intent push = new Intent().putExtra(StringDecoder.decode(691), "{\"alert\":\"hi\"}");
        HelpshiftTitan.handlePushInternal(game, push);
        settle();
        assertEquals(1, ((Number) AppBootstrap.instance.dialogHelper.k(0, "push_unread_count")).intValue());
    }

    // The unread count comes from the backend after a request.
    @Test
    public void unreadCount() throws Exception {
        start();
        HelpshiftTitan.login("u1", "Ann", "a@b.c", "tok");
        settle();
        backend.postAgentMessage("u1");
        backend.postAgentMessage("u1");
        HelpshiftTitan.requestNotificationCount();
        settle();
        assertEquals(2, HelpshiftTitan.getNotificationCount());
    }

    // The first run of a new day posts the recorded launches to the backend.
    @Test
    public void eventUpload() throws Exception {
        start();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofDays(1));
        new MaintenanceTask(3).run();
        settle();
        assertFalse(backend.uploads().isEmpty());
    }

    // The chat page's loaded event hides the loading view, its close event closes the chat.
    @Test
    public void pageLoadedThenClosed() throws Exception {
        WebChatFragment chat = openChat();
        ChatJsBridge page = (ChatJsBridge) page(chat.webView);
        page.onWebchatLoaded();
        assertEquals(View.GONE, chat.loadingView.getVisibility());
        page.onWebchatClosed();
        assertTrue(chat.hostActivity.isFinishing());
    }

    // Values the page stores are merged into the chat's store.
    @Test
    public void pageStoresValue() throws Exception {
        ChatJsBridge page = (ChatJsBridge) page(openChat().webView);
        page.setLocalStorage("{\"a\":1}");
        page.setLocalStorage("{\"b\":2}");
        settle();
        assertTrue(store().getAll().containsValue("{\"a\":1,\"b\":2}"));
    }

    // The page's flag message reaches the dialog helper (false when the message has none).
    @Test
    public void pageFlagMessage() throws Exception {
        ChatJsBridge page = (ChatJsBridge) page(openChat().webView);
        assertFalse(store().getAll().containsValue("false"));
        page.setFlag("{}");
        settle();
        assertTrue(store().getAll().containsValue("false"));
    }

    // A back press the page did not handle closes the chat; one it handled does not.
    @Test
    public void pageBack() throws Exception {
        WebChatFragment chat = openChat();
        ChatJsBridge page = (ChatJsBridge) page(chat.webView);
        page.onBackPress("true");
        assertFalse(chat.hostActivity.isFinishing());
        page.onBackPress("false");
        assertTrue(chat.hostActivity.isFinishing());
    }

    // The help centre's page stores a value in the chat's store, and its loaded event
    // hides the loading view and hands its data to the host.
    @Test
    public void helpCentrePageEvents() throws Exception {
        start();
        HelpshiftTitan.showSingleFAQ("42");
        HSMainActivity host = openHost();
        app.helpcenter.HelpCenterFragment centre = (app.helpcenter.HelpCenterFragment) host.current();
        app.helpcenter.ConsentStatus page = (app.helpcenter.ConsentStatus) page(centre.webView);
        page.storeValue("v-1");
        settle();
        assertTrue(store().getAll().containsValue("v-1"));
        page.onHelpcenterLoaded("{\"x\":1}");
        assertEquals(View.GONE, centre.loadingView.getVisibility());
        assertEquals("{\"x\":1}", host.helpCenterPayload);
    }

    // With no app to pick files, the chat page's file chooser is answered with no files
    // instead of being left waiting.
    @Test
    public void fileChooserWithoutPicker() throws Exception {
        WebChatFragment chat = openChat();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        Object[] answer = {"none"};
        android.webkit.WebChromeClient.FileChooserParams params = new android.webkit.WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(); }
        };
        assertTrue(shadowOf(chat.webView).getWebChromeClient().onShowFileChooser(chat.webView, v -> answer[0] = v, params));
        assertNull(answer[0]);
    }

    // A token the backend took is marked synced, so the next run does not send it again.
    @Test
    public void tokenSentOnce() throws Exception {
        start();
        HelpshiftTitan.login("u1", "Ann", "a@b.c", "tok");
        HelpshiftTitan.setPushNotificationToken("tok-2");
        settle();
        new MaintenanceTask(3).run();
        new MaintenanceTask(3).run();
        assertEquals(1, backend.uploads().stream().filter(u -> u.body.contains("tok-2")).count());
    }
}
