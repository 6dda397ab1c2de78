package com.sellerex.titan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.reflect2.ReflectionUtils;
import app.shield.StringDecryptor;
import protection.StringDecoder;

/** Device, network, HTTP, battery, thermal, location and audio, as the engine calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = DeviceJobsTest.NativeBattery.class)
public class DeviceJobsTest {
    /** The engine's battery callback, recorded. */
    @Implements(BatteryMonitor.class)
    public static class NativeBattery {
        static final List<String> updates = new ArrayList<>();

        @Implementation
        protected static void updateBatteryInfo(long handle, int level, boolean charging) {
            updates.add(handle + ":" + level + ":" + charging);
        }
    }

    private Application app;
    private com.sellerex.moco.GameApp game;
    private HttpServer server;
    private volatile int hits;
    private final java.util.concurrent.CountDownLatch rest = new java.util.concurrent.CountDownLatch(1);

    @Before
    public void start() throws Exception {
        NativeBattery.updates.clear();
        app = RuntimeEnvironment.getApplication();
        game = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup().get();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data", x -> {
            hits++;
            byte[] body = "payload".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.createContext("/echo", x -> {
            byte[] body = x.getRequestBody().readAllBytes();
            x.sendResponseHeaders(201, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.createContext("/gz", x -> {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(packed)) {
                gz.write("unpacked".getBytes(StandardCharsets.UTF_8));
            }
            x.getResponseHeaders().add(StringDecoder.decode(542), StringDecoder.decode(544));
            x.sendResponseHeaders(200, packed.size());
            x.getResponseBody().write(packed.toByteArray());
            x.close();
        });
        server.createContext("/odd", x -> {
            x.getResponseHeaders().add(StringDecoder.decode(542), "other");
            x.sendResponseHeaders(200, 1);
            x.getResponseBody().write('x');
            x.close();
        });
        server.createContext("/slow", x -> {
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write('a');
            x.getResponseBody().flush();
            try {
                rest.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            x.getResponseBody().write('b');
            x.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The device-info reflection helper calls an instance method with the arguments it is given.
    @Test
    public void reflectionInvokeWithArguments() {
        assertEquals("device-id", ReflectionUtils.invokeInstance("device", "concat", "-id"));
        assertEquals(6, ReflectionUtils.invokeInstance("device", "length"));
    }

    // Device details by code; unknown codes give the fallback; the emulator check found none.
    @Test
    public void deviceDetails() {
        assertEquals(Build.BOARD, ApplicationUtilBase.getPlatformDetail(256));
        for (int code = 257; code <= 275; code++) {
            assertNotNull(ApplicationUtilBase.getPlatformDetail(code));
        }
        assertEquals(StringDecoder.decode(647), ApplicationUtilBase.getPlatformDetail(999));
        assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID), ApplicationUtilBase.getAndroidID());
        assertFalse(GameApp.isEmulator());
        assertFalse(GameApp.isFeatureEnabled("x"));
    }

    // The startup initializer registers the callback; capabilities and the default route give
    // the transport type (Wi-Fi 4, cellular 3); a lost network falls back to 1.
    @Test
    public void networkTransport() {
        NetworkInfo info = new NetworkInfo.NetworkInfoInitializer().create(app);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        assertTrue(shadowOf(cm).getNetworkCallbacks().contains(info.networkCallback));
        Network net = ShadowNetwork.newInstance(7);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        info.networkCallback.onCapabilitiesChanged(net, caps);
        LinkProperties link = new LinkProperties();
        link.addRoute(new RouteInfo(new IpPrefix("0.0.0.0/0"), null, null));
        info.networkCallback.onLinkPropertiesChanged(net, link);
        assertEquals(3, NetworkInfo.getNetworkTransportType());
        info.networkCallback.onLost(net);
        assertEquals(1, NetworkInfo.getNetworkTransportType());
    }

    // An engine GET and POST reach the server with their bodies; a finished one is handed over on
    // the main thread and drained each frame.
    @Test
    public void engineHttpGet() {
        NativeHTTPConnection c = NativeHTTPClientManager.getInstance().createConnection(null, null);
        c.prepareGet(url("/data"), "");
        c.run();
        assertEquals(NativeHTTPConnection.Status.OK, c.getStatus());
        assertEquals("payload", new String(c.getReceivedData(), StandardCharsets.UTF_8));
        NativeHTTPConnection post = NativeHTTPClientManager.getInstance().createConnection(null, null);
        post.preparePost(url("/echo"), "sent".getBytes(StandardCharsets.UTF_8), "text/plain", null);
        post.run();
        assertEquals(201, post.getResponseCode());
        assertEquals("sent", new String(post.getReceivedData(), StandardCharsets.UTF_8));
        idle();
        assertTrue(NativeHTTPClientManager.connections.contains(c));
        game.beforeLogicCallback();
        assertTrue(NativeHTTPClientManager.connections.isEmpty());
    }

    // Rules: the connection helper reads a page from the server and the copy lands at the target
    // path; a failed copy leaves no target; a download or POST that fails leaves no file behind and an
    // unprepared connection fails.
    @Test
    public void engineHttpDownloadAndErrors() throws Exception {
        java.net.HttpURLConnection conn = NativeHTTPConnection.openConnection2(url("/data"));
        assertEquals(15000, conn.getConnectTimeout());
        byte[] got = NativeHTTPConnection.readAll(new java.io.BufferedInputStream(conn.getInputStream()));
        assertEquals("payload", new String(got, StandardCharsets.UTF_8));
        File source = new File(app.getCacheDir(), "src.bin");
        Files.write(source.toPath(), got);
        File target = new File(app.getCacheDir(), "dl.bin");
        assertTrue(NativeHTTPConnection.copyFile(source, target));
        assertEquals("payload", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        File lost = new File(app.getCacheDir(), "lost.bin");
        assertFalse(NativeHTTPConnection.copyFile(new File(app.getCacheDir(), "none"), lost));
        assertFalse(lost.exists());

        File out = new File(app.getCacheDir(), "out.bin");
        NativeHTTPConnection dl = NativeHTTPClientManager.getInstance().createConnection("", out.getPath());
        dl.prepareGet(url("/none"), "");
        dl.run();
        assertEquals(NativeHTTPConnection.Status.FAILED, dl.getStatus());
        assertFalse(out.exists());

        NativeHTTPConnection post = NativeHTTPClientManager.getInstance().createConnection(null, null);
        post.preparePost(url("/none"), "sent".getBytes(StandardCharsets.UTF_8), "text/plain", null);
        post.run();
        assertEquals(NativeHTTPConnection.Status.FAILED, post.getStatus());

        NativeHTTPConnection unprepared = new NativeHTTPConnection(NativeHTTPClientManager.getInstance().handler, "", "");
        unprepared.run();
        assertEquals(NativeHTTPConnection.Status.FAILED, unprepared.getStatus());
        assertEquals(1, hits);
        idle();
        NativeHTTPClientManager.getInstance().updateBeforeFrame();
    }

    private static ScHTTP.Transaction transact(String method, String url, byte[] body) throws Exception {
        ScHTTP.Transaction t = new ScHTTP.Client(new ScHTTP.Config("t", 5000, false, true))
                .startTransaction(new ScHTTP.Request(method, url, new String[0], new String[0], body));
        for (int i = 0; i < 200 && (t.getState() == ScHTTP.State.WAITING_RESPONSE || t.getState() == ScHTTP.State.RECEIVING_BODY); i++) {
            Thread.sleep(10);
        }
        return t;
    }

    // ScHTTP transactions: status, body, and the error page of a missing one.
    @Test
    public void scHttpTransaction() throws Exception {
        ScHTTP.Transaction ok = transact("POST", url("/echo"), "abc".getBytes(StandardCharsets.UTF_8));
        assertEquals(ScHTTP.State.COMPLETED, ok.getState());
        assertEquals(201, ok.getResponse().statusCode);
        assertEquals("abc", new String(ok.getBody().readAll(), StandardCharsets.UTF_8));
        ScHTTP.Transaction missing = transact("GET", url("/none"), null);
        assertEquals(ScHTTP.State.COMPLETED, missing.getState());
        assertEquals(404, missing.getResponse().statusCode);
    }

    // Rule: a transaction the engine aborts while its body arrives ends FAILED, not COMPLETED.
    @Test
    public void scHttpAbortedBodyFails() throws Exception {
        ScHTTP.Transaction t = new ScHTTP.Client(new ScHTTP.Config("t", 5000, false, true))
                .startTransaction(new ScHTTP.Request("GET", url("/slow"), new String[0], new String[0], null));
        for (int i = 0; i < 200 && t.getState() == ScHTTP.State.WAITING_RESPONSE; i++) {
            Thread.sleep(10);
        }
        t.abort();
        rest.countDown();
        for (int i = 0; i < 200 && t.getState() == ScHTTP.State.RECEIVING_BODY; i++) {
            Thread.sleep(10);
        }
        assertEquals(ScHTTP.State.FAILED, t.getState());
    }

    // Rule: a compressed answer is unpacked and its encoding header dropped; an unknown encoding fails.
    @Test
    public void scHttpEncodings() throws Exception {
        ScHTTP.Transaction gz = transact("GET", url("/gz"), null);
        assertEquals(ScHTTP.State.COMPLETED, gz.getState());
        assertEquals("unpacked", new String(gz.getBody().readAll(), StandardCharsets.UTF_8));
        for (String name : gz.getResponse().headers.getFields().keySet()) {
            assertFalse(StringDecoder.decode(542).equalsIgnoreCase(name));
        }
        assertEquals(ScHTTP.State.FAILED, transact("GET", url("/odd"), null).getState());
    }

    private Intent battery(int level, int scale, int status) {
        return new Intent(StringDecoder.decode(627)).putExtra(StringDecoder.decode(624), level)
                .putExtra(StringDecoder.decode(625), scale).putExtra(StringDecoder.decode(626), status);
    }

    // The monitor reports the current state at start and each change until stopped.
    @Test
    public void batteryMonitor() {
        app.sendStickyBroadcast(battery(45, 50, BatteryManager.BATTERY_STATUS_FULL));
        BatteryMonitor monitor = new BatteryMonitor(app, 9L);
        monitor.start();
        // Android also hands the sticky state to the new receiver, so it may come twice.
        assertEquals("9:90:true", NativeBattery.updates.get(0));
        app.sendBroadcast(battery(10, 100, BatteryManager.BATTERY_STATUS_DISCHARGING));
        idle();
        int seen = NativeBattery.updates.size();
        assertEquals("9:10:false", NativeBattery.updates.get(seen - 1));
        monitor.stop();
        app.sendBroadcast(battery(20, 100, BatteryManager.BATTERY_STATUS_CHARGING));
        idle();
        assertEquals(seen, NativeBattery.updates.size());
    }

    // Rule: missing extras or a zero scale give -1; only charging and full count as charging.
    @Test
    public void batteryParsing() {
        assertEquals(-1, BatteryMonitor.parseBatteryIntent(new Intent()).level);
        assertEquals(-1, BatteryMonitor.parseBatteryIntent(battery(5, 0, 2)).level);
        assertTrue(BatteryMonitor.parseBatteryIntent(battery(5, 10, BatteryManager.BATTERY_STATUS_CHARGING)).charging);
        assertFalse(BatteryMonitor.parseBatteryIntent(battery(5, 10, BatteryManager.BATTERY_STATUS_NOT_CHARGING)).charging);
    }

    // The game's receiver stores level and charger type as key-values.
    @Test
    public void gameBatteryReceiver() {
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        app.sendStickyBroadcast(new Intent(StringDecoder.decode(196)).putExtra(StringDecoder.decode(197), 2)
                .putExtra(StringDecoder.decode(199), 2));
        new com.sellerex.moco.BatteryUpdateReceiver().onReceive(game, new Intent());
        assertEquals("57", game.getKeyValue(com.sellerex.moco.GameApp.Key_batteryLevel));
        assertEquals(StringDecoder.decode(202), game.getKeyValue(com.sellerex.moco.GameApp.Key_chargerType));
    }

    // A session keeps the range of statuses seen while not paused; the game's listener stores the status.
    @Test
    public void thermalSessions() {
        ThermalMonitor m = ThermalMonitor.getInstance();
        m.init(app);
        m.startSession(app, "s");
        ThermalStatusListener2 listener = new ThermalStatusListener2(m);
        listener.onThermalStatusChanged(4);
        m.pauseSession(app, "s");
        listener.onThermalStatusChanged(5);
        m.resumeSession(app, "s");
        ThermalMonitor.SessionResult r = m.endSession(app, "s");
        assertTrue(r.success);
        assertEquals(4, r.maxStatus);
        assertFalse(m.endSession(app, "s").success);
        shadowOf(app.getSystemService(android.os.PowerManager.class)).setCurrentThermalStatus(2);
        assertEquals(StringDecoder.decode(532), game.getKeyValue(com.sellerex.moco.GameApp.Key_thermalStatus));
    }

    // The current status follows the device as it cools; the peak keeps the highest.
    @Test
    public void thermalStatusFollowsCooling() {
        ThermalMonitor m = new ThermalMonitor();
        ThermalStatusListener2 listener = new ThermalStatusListener2(m);
        listener.onThermalStatusChanged(4);
        listener.onThermalStatusChanged(2);
        assertEquals(2, m.currentStatus);
        assertEquals(4, m.peakStatus);
    }

    // Rule: prediction states 1 (no executor), 2 (idle), 3 (running); status labels by code with a fallback.
    @Test
    public void thermalPredictionAndLabels() {
        ThermalMonitor m = new ThermalMonitor();
        assertEquals(1, m.getThermalPredictionStatus());
        m.initThermalPrediction(app, 3, 3);
        assertEquals(10, m.predictionIntervalSeconds);
        assertEquals(2, m.getThermalPredictionStatus());
        m.startPrediction();
        assertEquals(3, m.getThermalPredictionStatus());
        m.stopPrediction();
        assertEquals(2, m.getThermalPredictionStatus());
        m.deinitThermalPrediction();
        assertEquals(StringDecoder.decode(44), ThermalMonitor.thermalStatusToString(-1));
        assertEquals(StringDecoder.decode(43), ThermalMonitor.thermalStatusToString(0));
    }

    // With permission the last known location becomes the best one; without, it is asked (code 1).
    @Test
    public void location() {
        LocationService service = new LocationService(game);
        service.start();
        idle();
        assertEquals(1, shadowOf(game).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(StringDecryptor.decrypt(44), android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(52.0);
        loc.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc);
        new LocationService(game).start();
        idle();
        assertNotNull(LocationService.bestLocation);
        assertEquals(52.0, LocationService.bestLocation.getLatitude(), 0.0);
    }

    // Rule: much newer wins, much older loses, more accurate wins, nothing beats no reading.
    @Test
    public void betterLocationRule() {
        Location old = new Location("gps");
        old.setTime(1_000_000L);
        old.setAccuracy(10f);
        Location newer = new Location("gps");
        newer.setTime(old.getTime() + 3 * 60_000L);
        newer.setAccuracy(500f);
        Location older = new Location("gps");
        older.setTime(old.getTime() - 3 * 60_000L);
        older.setAccuracy(1f);
        Location sharper = new Location("net");
        sharper.setTime(old.getTime());
        sharper.setAccuracy(5f);
        assertTrue(LocationService.isBetterLocation(newer, old));
        assertFalse(LocationService.isBetterLocation(older, old));
        assertTrue(LocationService.isBetterLocation(sharper, old));
        assertFalse(LocationService.isBetterLocation(null, old));
        assertTrue(LocationService.isBetterLocation(old, null));
    }

    // The audio device opens a track, takes samples and closes; unsupported channel counts fail.
    @Test
    public void audioDevice() {
        org.fmod.AudioDevice d = new org.fmod.AudioDevice();
        assertTrue(d.init(2, 48000, 512, 4));
        d.write(new short[1024], 1024);
        d.close();
        assertFalse(new org.fmod.AudioDevice().init(3, 48000, 512, 4));
    }
}
