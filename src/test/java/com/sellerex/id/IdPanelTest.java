package com.sellerex.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import androidx.camera.core.YuvFrame;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.sellerex.id.scid_plugin.SharedDataBroadcastReceiverKt;
import com.sellerex.id.scid_plugin.SharedDataWhitelist;

/**
 * The ID panel. The engine creates FlutterSupport over JNI; the test stands on the Dart side
 * of the Flutter stand-in's messenger and records the native callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = IdPanelTest.Native.class)
public class IdPanelTest {
    /** FlutterSupport's native callbacks, recorded. */
    @Implements(FlutterSupport.class)
    public static class Native {
        static final Map<Long, ByteBuffer> replies = new HashMap<>();
        static final List<Long> handled = new ArrayList<>();

        @Implementation
        protected static void binaryChannelReply(ByteBuffer reply, long replyHandler) {
            replies.put(replyHandler, reply);
        }

        @Implementation
        protected static void binaryMessageHandler(long handler, ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            handled.add(handler);
            reply.reply(null);
        }
    }

    private static final String PLATFORM_INTERFACE = "com.sellerex.id.ScidPlugin.platform_interface";
    private static final String SCANNER = "com.sellerex.id.ScidPlugin.mobile_scanner/method";
    private static final Object NOT_IMPLEMENTED = new Object();

    private ActivityController<com.sellerex.moco.GameApp> controller;
    private Activity activity;
    private FlutterSupport support;

    @Before
    public void create() throws Exception {
        Native.replies.clear();
        Native.handled.clear();
        FlutterEngineCache.getInstance().clear();
        // Each test is a fresh install: the whitelist singleton would outlive Robolectric's application.
        ReflectionHelpers.setField(SharedDataWhitelist.Companion, "instance", ReflectionHelpers.callConstructor(
                SharedDataWhitelist.class, ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication())));
        controller = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup();
        activity = controller.get();
        // Robolectric's activity context on SDK 35 is not display-associated; a device's is.
        ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
        support = new FlutterSupport(42L, activity);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static FlutterEngine engine() {
        return FlutterEngineCache.getInstance().get("scidEngine");
    }

    private static BinaryMessenger dart() {
        return engine().getDartExecutor().getDartSideMessenger();
    }

    /** A method call from the Dart side; its decoded reply, NOT_IMPLEMENTED for none. */
    private static Object call(String channel, String method, Object args) throws Exception {
        Object[] got = new Object[1];
        dart().send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args)),
                r -> got[0] = r == null ? NOT_IMPLEMENTED : StandardMethodCodec.INSTANCE.decodeEnvelope(r));
        idle();
        return got[0];
    }

    private static ByteBuffer bytes(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(b.length);
        buffer.put(b);
        buffer.flip();
        return buffer;
    }

    private static String text(ByteBuffer b) {
        b.rewind();
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return new String(out, StandardCharsets.UTF_8);
    }

    // The engine is created, cached and gets the plugins; the panel opens over the activity
    // with its hit-test rects, closes again; memory trims reach the engine.
    @Test
    public void panelSupport() throws Exception {
        idle();
        assertNotNull(engine());
        assertTrue(engine().getDartExecutor().getPlatformChannels().contains(PLATFORM_INTERFACE));
        support.setWindowVisibility(true, new float[]{0, 0, 100, 100});
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof FlutterPanel);
        assertTrue(shown.isShowing());
        assertTrue(((FlutterPanel) shown).hitTest(50, 50));
        assertFalse(((FlutterPanel) shown).hitTest(150, 150));
        support.setWindowVisibility(false, null);
        idle();
        assertFalse(shown.isShowing());
        support.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, engine().getRenderer().getLastTrimLevel());
        controller.pause().stop().destroy();
        idle();
        assertTrue(engine() == null || engine().isDestroyed());
    }

    // Rule: the engine hears "resumed" only while both the activity and the panel are resumed.
    @Test
    public void lifecycleNeedsActivityAndPanel() throws Exception {
        idle();
        List<String> states = new ArrayList<>();
        dart().setMessageHandler("flutter/lifecycle", (m, r) -> states.add(text(m)));
        controller.pause().resume();
        idle();
        assertFalse(states.contains("AppLifecycleState.resumed"));
        support.setWindowVisibility(true, new float[]{0, 0, 10, 10});
        idle();
        assertEquals("AppLifecycleState.resumed", states.get(states.size() - 1));
        controller.pause();
        idle();
        assertEquals("AppLifecycleState.inactive", states.get(states.size() - 1));
    }

    // A panel opened over the resumed game replays the game's start to the engine.
    @Test
    public void panelOverResumedGame() throws Exception {
        idle();
        List<String> states = new ArrayList<>();
        dart().setMessageHandler("flutter/lifecycle", (m, r) -> states.add(text(m)));
        support.setWindowVisibility(true, new float[]{0, 0, 10, 10});
        idle();
        assertEquals(Arrays.asList("AppLifecycleState.inactive", "AppLifecycleState.resumed"), states);
    }

    // Rule: the panel asked for before the engine exists opens once the engine is up.
    @Test
    public void panelWaitsForEngine() throws Exception {
        support.setWindowVisibility(true, new float[]{0, 0, 10, 10});
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FlutterPanel);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // A message sent before the engine is ready is delivered later; Dart's reply reaches the
    // native side under the caller's id; a native handler gets Dart's messages until removed.
    @Test
    public void messagesBothWays() throws Exception {
        List<String> atDart = new ArrayList<>();
        support.sendMessage("test/ch", bytes("early"), 7L);
        idle();
        dart().setMessageHandler("test/ch", (m, r) -> {
            atDart.add(text(m));
            r.reply(bytes("pong"));
        });
        support.sendMessage("test/ch", bytes("ping"), 99L);
        idle();
        assertTrue(Native.replies.containsKey(7L));
        assertTrue(atDart.contains("ping"));
        assertEquals("pong", text(Native.replies.get(99L)));

        support.setMessageHandler("native/ch", 555L);
        idle();
        dart().send("native/ch", bytes("x"), r -> { });
        idle();
        assertEquals(Arrays.asList(555L), Native.handled);
        support.setMessageHandler("native/ch", 0L);
        idle();
        dart().send("native/ch", bytes("y"), r -> { });
        idle();
        assertEquals(1, Native.handled.size());
    }

    // With the panel open, its system channel works the clipboard and orientation.
    @Test
    public void panelSystemChannel() throws Exception {
        idle();
        support.setWindowVisibility(true, new float[]{0, 0, 100, 100});
        idle();
        Map<String, Object> data = new HashMap<>();
        data.put("text", "abc");
        call("flutter/platform", "Clipboard.setData", data);
        Object got = call("flutter/platform", "Clipboard.getData", "text/plain");
        assertEquals("abc", ((Map<?, ?>) got).get("text"));
        call("flutter/platform", "SystemChrome.setPreferredOrientations", Arrays.asList("DeviceOrientation.portraitUp"));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    private static String localeMethod(String decoder, int seed) throws Exception {
        Method m = locale.LocaleChannelPlugin.class.getDeclaredMethod(decoder, int.class);
        m.setAccessible(true);
        return new String((char[]) m.invoke(new locale.LocaleChannelPlugin(), seed));
    }

    // The locale channel answers country, language and the country-name list.
    @Test
    public void localeChannel() throws Exception {
        idle();
        String channel = null;
        for (String name : engine().getDartExecutor().getPlatformChannels()) {
            if (!name.startsWith("flutter/") && !name.startsWith("com.sellerex.id.") && !name.equals("supercell/platform")) {
                channel = name;
            }
        }
        assertNotNull(channel);
        assertEquals(Locale.getDefault().getCountry(), call(channel, localeMethod("decodeText1", 816356174 + 105526931 - 63), null));
        assertEquals(Locale.getDefault().getLanguage(), call(channel, localeMethod("decodeText4", (0x522d7f86 ^ 0x44fa5870) + 4), null));
        List<?> all = (List<?>) call(channel, localeMethod("decodeText2", (-33 - 1516745912) ^ 0xdb0bf35e), null);
        assertEquals(3, all.size());
        assertTrue(((Map<?, ?>) all.get(2)).containsKey("US"));
        assertEquals(NOT_IMPLEMENTED, call(channel, "nope", null));
    }

    // The platform interface answers device and app facts; unknown methods are not implemented.
    @Test
    public void platformInterface() throws Exception {
        idle();
        assertEquals(Locale.getDefault().getCountry(), call(PLATFORM_INTERFACE, "getOSCountry", null));
        assertEquals(activity.getPackageName(), call(PLATFORM_INTERFACE, "getBundleIdentifier", null));
        assertEquals(android.os.Build.MODEL, call(PLATFORM_INTERFACE, "getDeviceModel", null));
        assertEquals(java.util.TimeZone.getDefault().getID(), call(PLATFORM_INTERFACE, "getTimeZone", null));
        assertNull(call(PLATFORM_INTERFACE, "getAppStoreCountry", null));
        assertNull(call(PLATFORM_INTERFACE, "openAppSettings", null));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(NOT_IMPLEMENTED, call(PLATFORM_INTERFACE, "nope", null));
    }

    // Rule: the whitelist decides the shared-account keys; the own package is left out.
    @Test
    public void whitelistGivesKeys() throws Exception {
        idle();
        Map<String, String> whitelist = new HashMap<>();
        whitelist.put("com.other.game", "AA:BB");
        whitelist.put(activity.getPackageName(), "CC:DD");
        assertNull(call(PLATFORM_INTERFACE, "updateAndroidWhitelist", whitelist));
        assertEquals(Arrays.asList("com.other.game"), call(PLATFORM_INTERFACE, "getSharedAccountKeys", null));
    }

    // On a fresh install the whitelist holds the default games: their keys reach the panel,
    // and a listed game's request is answered.
    @Test
    public void defaultWhitelist() throws Exception {
        idle();
        List<?> keys = (List<?>) call(PLATFORM_INTERFACE, "getSharedAccountKeys", null);
        assertEquals(5, keys.size());
        PendingIntent sender = PendingIntent.getBroadcast(activity, 0, new Intent("answer"), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(sender).setCreatorPackage((String) keys.get(0));
        activity.sendBroadcast(new Intent().setClassName(activity, "com.sellerex.id.scid_plugin.SharedDataBroadcastReceiver")
                .putExtra("sender", sender));
        idle();
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "answer".equals(i.getAction())));
    }

    // Rule: a package passes only with the signing certificate's SHA-256 fingerprint.
    @Test
    public void signatureCheck() throws Exception {
        byte[] cert = {1, 2, 3, 4};
        PackageInfo info = new PackageInfo();
        info.packageName = "com.other.game";
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[]{new Signature(cert)});
        info.signingInfo = signing;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
        StringBuilder fp = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cert)) {
            fp.append(fp.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        assertTrue(SharedDataBroadcastReceiverKt.validatePackage(activity, "com.other.game", fp.toString()));
        assertFalse(SharedDataBroadcastReceiverKt.validatePackage(activity, "com.other.game", "00:11"));
        assertFalse(SharedDataBroadcastReceiverKt.validatePackage(activity, "not.installed", fp.toString()));
    }

    // A request to a listed game reaches its receiver as a broadcast; the receiver answers the
    // sender, without data when the listed certificate does not validate.
    @Test
    public void sharedDataRequest() throws Exception {
        idle();
        Map<String, String> whitelist = new HashMap<>();
        whitelist.put(activity.getPackageName(), "00:11");
        call(PLATFORM_INTERFACE, "updateAndroidWhitelist", whitelist);
        kotlinx.coroutines.Deferred<String> answer =
                SharedDataBroadcastReceiverKt.requestSharedData(activity, "k", activity.getPackageName());
        idle();
        assertTrue(answer.isCompleted());
        assertNull(answer.getCompleted());
    }

    private static byte[] qrFrame(String text, int w, int h) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] y = new byte[w * h];
        Arrays.fill(y, (byte) 255);
        int ox = (w - code.getWidth()) / 2;
        int oy = (h - code.getHeight()) / 2;
        for (int j = 0; j < code.getHeight(); j++) {
            for (int i = 0; i < code.getWidth(); i++) {
                if (code.get(i, j)) {
                    y[(oy + j) * w + ox + i] = 0;
                }
            }
        }
        return y;
    }

    // The scanner starts on the camera, and a frame holding a code gives one barcode event.
    @Test
    public void scannerFrameGivesBarcode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        idle();
        List<Object> events = new ArrayList<>();
        dart().setMessageHandler("com.sellerex.id.ScidPlugin.mobile_scanner/event",
                (m, r) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(m)));
        call("com.sellerex.id.ScidPlugin.mobile_scanner/event", "listen", null);
        assertTrue(call(SCANNER, "start", new HashMap<>()) instanceof Map);
        call(SCANNER, "scanSingleCode", null);
        ProcessCameraProvider camera = ProcessCameraProvider.getInstance(activity).get();
        assertEquals(1, camera.supplyFrame(YuvFrame.fromLuminance(640, 480, qrFrame("scan me 123", 640, 480))));
        idle();
        assertEquals(1, events.size());
        assertEquals("scan me 123", ((Map<?, ?>) events.get(0)).get("data"));
        camera.supplyFrame(YuvFrame.fromLuminance(640, 480, qrFrame("again", 640, 480)));
        idle();
        assertEquals(1, events.size());
        assertNull(call(SCANNER, "stop", null));
    }

    // Rule: the reader decodes a code anywhere in the frame and gives nothing for a blank one.
    @Test
    public void codeReader() throws Exception {
        scanning.CodeReader reader = new scanning.CodeReader();
        assertEquals("hello", reader.decode(qrFrame("hello", 768, 768), 768, 768));
        byte[] blank = new byte[640 * 480];
        Arrays.fill(blank, (byte) 255);
        assertNull(reader.decode(blank, 640, 480));
    }
}
