package com.sellerex.titan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.util.Log;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLog;

import protection.StringDecoder;
import standin.crashreports.IngestionServer;

/**
 * Crash reports. The DSN setting points the start's init at an ingestion server on loopback;
 * each test checks what the server received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CrashReportsTest {
    private static IngestionServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IngestionServer.start();
        System.setProperty(a8.g_2.DSN_SETTING, server.dsn());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(a8.g_2.DSN_SETTING);
        server.stop();
    }

    @Before
    public void clear() {
        server.clear();
    }

    private static String sentEvent() throws Exception {
        Sentry.flush(5000);
        List<IngestionServer.Item> events = server.awaitItems("event", 1, 10000);
        assertEquals(1, events.size());
        return events.get(0).text();
    }

    // TitanApplication.onCreate timed the start and initialised crash reports with the DSN setting.
    @Test
    public void initAtStart() {
        assertTrue(Sentry.isEnabled());
        assertEquals(server.dsn(), Sentry.getCurrentScopes().getOptions().getDsn());
        io.sentry.android.core.performance.h_2 span = io.sentry.android.core.performance.g_2.c().f;
        assertTrue(span.c > 0);
        assertTrue(span.d >= span.c);
    }

    @Test
    public void captureException() throws Exception {
        SentryTitan.captureException(new RuntimeException("boom"));
        assertTrue(sentEvent().contains("\"value\":\"boom\""));
    }

    // User id, level, fingerprint and a bytes attachment.
    @Test
    public void addEventWithAttachments() throws Exception {
        SentryTitan.addEvent("u42", SentryLogLevel.ERROR, new IllegalStateException("x"),
                new SentryTitan.EventAttachment[]{new SentryTitan.EventBytesAttachment("a.txt", "abc".getBytes(StandardCharsets.UTF_8))},
                "fp-1");
        String event = sentEvent();
        assertTrue(event, event.contains("\"id\":\"u42\"") && event.contains("\"level\":\"error\"") && event.contains("\"fp-1\""));
        IngestionServer.Item attachment = server.awaitItems("attachment", 1, 5000).get(0);
        assertTrue(attachment.header.contains("a.txt"));
        assertEquals("abc", attachment.text());
    }

    // Rule: a file attachment carries the file's bytes under its name; no message: no fingerprint values (the library sends an empty list).
    @Test
    public void fileAttachmentWithoutUser() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "log.txt");
        Files.write(file.toPath(), "lines".getBytes(StandardCharsets.UTF_8));
        SentryTitan.addEvent(null, SentryLogLevel.INFO, null,
                new SentryTitan.EventAttachment[]{new SentryTitan.EventFileAttachment(file.getPath())}, null);
        String event = sentEvent();
        assertTrue(event.contains("\"level\":\"info\""));
        assertTrue(event, event.contains("\"fingerprint\":[]"));
        IngestionServer.Item attachment = server.awaitItems("attachment", 1, 5000).get(0);
        assertTrue(attachment.header.contains("log.txt"));
        assertEquals("lines", attachment.text());
    }

    // A warning with user and fingerprint from the prefixed message.
    @Test
    public void captureWarning() throws Exception {
        SentryTitan.captureWarning("low memory");
        String event = sentEvent();
        assertTrue(event.contains("\"level\":\"warning\""));
        assertTrue(event.contains(StringDecoder.decode(250)));
        assertTrue(event.contains("low memory"));
    }

    // Rule: each log level maps to the library's level; NONE has none.
    @Test
    public void levelMapping() {
        assertNull(SentryLogLevel.NONE.sentryLevel);
        assertEquals(SentryLevel.DEBUG, SentryLogLevel.DEBUG.sentryLevel);
        assertEquals(SentryLevel.INFO, SentryLogLevel.INFO.sentryLevel);
        assertEquals(SentryLevel.WARNING, SentryLogLevel.WARNING.sentryLevel);
        assertEquals(SentryLevel.ERROR, SentryLogLevel.ERROR.sentryLevel);
        assertEquals(SentryLevel.FATAL, SentryLogLevel.FATAL.sentryLevel);
    }

    // The thermal listener's breadcrumb (severe and up) reaches the next event.
    @Test
    public void thermalBreadcrumbReachesNextEvent() throws Exception {
        new ThermalStatusListener2(new ThermalMonitor()).onThermalStatusChanged(3);
        SentryTitan.captureException(new RuntimeException("next"));
        assertTrue(sentEvent().contains(StringDecoder.decode(84)));
    }

    // The three log wrappers write to the Android log at their levels.
    @Test
    public void logWrappers() {
        io.sentry.android.core.m0_2.e("TagX", "hello", new RuntimeException("x"));
        io.sentry.android.core.p_2.r("TagY", "warn");
        io.sentry.android.core.SentryLogcatAdapter.w("TagZ", "warn");
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("TagX").get(0).type);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("TagY").get(0).type);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("TagZ").get(0).type);
    }

    private static ShadowActivityManager activityManager() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class));
    }

    private static void addAnr(long timestamp, String frameClass) {
        activityManager().addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setReason(6).setTimestamp(timestamp).setImportance(100)
                .setTraceInputStream(new ByteArrayInputStream(
                        ("\"main\" prio=5 tid=1 Blocked\n  at " + frameClass + ".bar(Foo.java:10)\n").getBytes(StandardCharsets.UTF_8)))
                .build());
    }

    // An ANR exit record newer than the cut-off becomes a fatal event.
    @Test
    public void exitRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SentryAndroidOptions options = (SentryAndroidOptions) Sentry.getCurrentScopes().getOptions();
        options.getExecutorService().submit(() -> { }).get(); // the library's own exit-record pass at start is done
        long now = System.currentTimeMillis();
        addAnr(now - 1000, "com.example.Foo");
        new io.sentry.android.core.s_2(app, options).run();
        String event = sentEvent();
        assertTrue(event.contains("\"level\":\"fatal\"") && event.contains("com.example.Foo"));
    }

    // Rules: a record older than 91 days, or not newer than the report time the library stored, sends nothing.
    @Test
    public void exitRecordCutoffs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SentryAndroidOptions options = (SentryAndroidOptions) Sentry.getCurrentScopes().getOptions();
        options.getExecutorService().submit(() -> { }).get(); // the library's own exit-record pass at start is done
        long now = System.currentTimeMillis();
        addAnr(now - 92L * 24 * 3600 * 1000, "com.example.Cutoff");
        new io.sentry.android.core.s_2(app, options).run();
        addAnr(now - 1000, "com.example.Cutoff");
        File stored = new File(options.getCacheDirPath(), AndroidEnvelopeCache.LAST_ANR_REPORT);
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), String.valueOf(now - 1000).getBytes(StandardCharsets.UTF_8));
        new io.sentry.android.core.s_2(app, options).run();
        Sentry.flush(5000);
        // Envelopes that earlier test classes left in the cache may be sent meanwhile: only this test's records count.
        for (IngestionServer.Item item : server.awaitItems("event", 1, 2000)) {
            assertFalse(item.text().contains("com.example.Cutoff"));
        }
    }

    // Rule: without a DSN setting (and no manifest DSN) crash reports stay off.
    @Test
    public void noDsnStaysOff() {
        System.clearProperty(a8.g_2.DSN_SETTING);
        try {
            io.sentry.android.core.h1_2.b(RuntimeEnvironment.getApplication(), new io.sentry.android.core.v_2(3), new a8.g_2(18));
            assertFalse(Sentry.isEnabled());
            assertEquals(io.sentry.protocol.SentryId.EMPTY_ID, Sentry.captureException(new RuntimeException("x"), new Hint()));
        } finally {
            System.setProperty(a8.g_2.DSN_SETTING, server.dsn());
        }
    }
}
