package com.sellerex.titan.usercentrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.startup.AppInitializer;

import app.consent5.UsercentricsManager;
import app.shield.StringDecryptor;

import com.sellerex.moco.GameApp;

import com.usercentrics.sdk.ButtonLayout;
import com.usercentrics.sdk.ButtonType;
import com.usercentrics.sdk.UsercentricsDomains;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import data.ConsentData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import protection.StringDecoder;

/**
 * Consent, as the engine calls UsercentricsSDK. The settings come from the loopback
 * stand-in the manifest's endpoint points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ConsentTest.Engine.class)
public class ConsentTest {
    /** The SDK's callbacks into the engine, recorded. */
    @Implements(UsercentricsSDK.class)
    public static class Engine {
        static final List<String> got = new ArrayList<>();
        static int showing;
        static int closed;
        static int failures;

        @Implementation
        protected void gotConsent(String list, boolean tcStringChanged, boolean gpcChanged) {
            got.add(list + "|" + tcStringChanged + "|" + gpcChanged);
        }

        @Implementation
        protected void popupShowing() {
            showing++;
        }

        @Implementation
        protected void popupClosed() {
            closed++;
        }

        @Implementation
        protected void gotFailure() {
            failures++;
        }
    }

    private Activity activity;
    private final UsercentricsSDK sdk = new UsercentricsSDK();

    @Before
    public void ready() throws Exception {
        Engine.got.clear();
        Engine.showing = 0;
        Engine.closed = 0;
        Engine.failures = 0;
        Application app = RuntimeEnvironment.getApplication();
        // The start: the host created the manifest's androidx.startup provider, which ran UsercentricsInitializer.
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(UsercentricsInitializer.class));
        awaitReady(app);
        activity = Robolectric.buildActivity(GameApp.class).setup().get();
    }

    /** Runs the initializer as androidx.startup does at the next start and waits until the SDK is ready or failed. */
    static void start(Application app) throws Exception {
        UsercentricsManager before = UsercentricsManager.instance;
        new UsercentricsInitializer().create(app);
        for (int i = 0; i < 200 && UsercentricsManager.instance == before; i++) {
            Thread.sleep(25);
        }
        awaitReady(app);
    }

    /** Waits until the SDK that the start initialised for app is ready or failed. */
    static void awaitReady(Application app) throws Exception {
        for (int i = 0; i < 200 && (UsercentricsManager.instance == null || UsercentricsManager.instance.context != app); i++) {
            Thread.sleep(25);
        }
        CountDownLatch latch = new CountDownLatch(1);
        UsercentricsManager.Companion.isReady(s -> {
            latch.countDown();
            return Unit.INSTANCE;
        }, e -> {
            latch.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    private static View banner() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String item(String id, boolean granted) {
        return StringDecoder.decode(59) + id + StringDecoder.decode(60) + granted;
    }

    private void resetAndWait() throws Exception {
        sdk.reset();
        for (int i = 0; i < 40 && !UsercentricsManager.Companion.getInstance().status().getA(); i++) {
            Thread.sleep(25);
        }
    }

    // Initialised with the banner needed; the first layer shows on the game
    // activity; accept all gives every consent; after a restart the stored list comes without a
    // banner; reset asks again.
    @Test
    public void acceptAllThenStoredThenReset() throws Exception {
        resetAndWait();
        assertTrue(UsercentricsManager.Companion.getInstance().status().getA());
        sdk.getConsentOrShowDialog(activity, 1);
        idle();
        assertEquals(1, Engine.showing);
        assertNotNull(banner().findViewWithTag("ucFirstLayer"));
        assertSame(activity, app.util2.AppUtils.findActivity(ShadowDialog.getLatestDialog().getContext()));
        banner().findViewWithTag("ucButton_ACCEPT_ALL").performClick();
        idle();
        assertEquals(1, Engine.closed);
        String accepted = Engine.got.get(0);
        assertTrue(accepted, accepted.startsWith(StringDecoder.decode(56)));
        assertTrue(accepted.contains(item("advertising", true)));
        assertFalse(accepted.contains(StringDecoder.decode(60) + "false"));

        // The next start reads the stored consent back: no banner, the stored list.
        start(RuntimeEnvironment.getApplication());
        sdk.getConsentOrShowDialog(activity, 1);
        idle();
        assertEquals(1, Engine.showing);
        assertEquals(accepted.substring(0, accepted.indexOf('|')), Engine.got.get(1).substring(0, Engine.got.get(1).indexOf('|')));
        assertTrue(Engine.got.get(1).contains("|false|"));

        resetAndWait();
        assertTrue(UsercentricsManager.Companion.getInstance().status().getA());
    }

    // Deny all keeps only the essential service.
    @Test
    public void denyAllKeepsOnlyEssential() throws Exception {
        resetAndWait();
        sdk.showDialog(activity, 3);
        idle();
        banner().findViewWithTag("ucButton_DENY_ALL").performClick();
        idle();
        String denied = Engine.got.get(0);
        assertTrue(denied, denied.contains(item("consent-storage", true)));
        assertTrue(denied.contains(item("advertising", false)));
    }

    // Rule: closing the banner without a choice reports the empty list and the close.
    @Test
    public void closingWithoutChoice() throws Exception {
        resetAndWait();
        sdk.showDialog(activity, 0);
        idle();
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(StringDecoder.decode(75) + "|false|false", Engine.got.get(0));
        assertEquals(1, Engine.closed);
    }

    private static void initializeUnreachable(String settingsId) {
        UsercentricsInitializer.initialize(RuntimeEnvironment.getApplication(), new UsercentricsOptions(settingsId,
                StringDecryptor.decrypt(611), StringDecryptor.decrypt(612), 2000L, ConsentData.NONE, "", false,
                new UsercentricsDomains("http://invalid.invalid"), 2000L));
    }

    // With the endpoint unreachable the kept copy of the last settings serves (offline);
    // settings never fetched give gotFailure and no banner.
    @Test
    public void unreachableSettingsOfflineOrFailure() {
        initializeUnreachable(StringDecryptor.decrypt(610));
        assertTrue(UsercentricsManager.Companion.getInstance().getOffline());
        initializeUnreachable("never-fetched");
        sdk.showDialog(activity, 0);
        idle();
        assertEquals(1, Engine.failures);
        assertEquals(0, Engine.showing);
    }

    // The second layer's per-service toggle is saved as chosen.
    @Test
    public void secondLayerToggleAndSave() throws Exception {
        resetAndWait();
        sdk.showDialog(activity, 0);
        idle();
        banner().findViewWithTag("ucButton_MORE").performClick();
        assertNotNull(banner().findViewWithTag("ucSecondLayer"));
        ((android.widget.CompoundButton) banner().findViewWithTag("ucService_statistics")).setChecked(true);
        banner().findViewWithTag("ucButton_SAVE").performClick();
        idle();
        String saved = Engine.got.get(0);
        assertTrue(saved, saved.contains(item("statistics", true)));
        assertTrue(saved.contains(item("crash-reports", false)));
    }

    // Picking another language shows the server's translation.
    @Test
    public void languageSelection() throws Exception {
        sdk.showDialog(activity, 0);
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        String before = ((TextView) banner().findViewWithTag("ucFirstLayerTitle")).getText().toString();
        banner().findViewWithTag("ucLanguage").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idle();
        }
        String after = ((TextView) shown.getWindow().getDecorView().findViewWithTag("ucFirstLayerTitle")).getText().toString();
        assertFalse(before.equals(after));
        UsercentricsManager.Companion.getInstance().changeLanguage("en");
    }

    // Rule: the int from the engine picks column (one button a row), row (one row) or grid (as given).
    @Test
    public void buttonLayouts() {
        List<List<ButtonType>> predefined = Arrays.asList(Arrays.asList(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL),
                Arrays.asList(ButtonType.MORE));
        assertEquals(3, new ButtonLayout.Column().rows(predefined, false).size());
        assertEquals(1, new ButtonLayout.Row().rows(predefined, false).size());
        assertEquals(predefined, new ButtonLayout.Grid().rows(predefined, false));
    }

    // A stored TC string is read back as TCF data (purpose and vendor consents and interests);
    // a string that does not decode gives empty data.
    @Test
    public void tcStringReadBack() {
        String tc = "CO5rKAAO5rKAFAHABBENBkEoAOAAAEIAAAYgAFEBAAWADAAMABQAQkAIABUAFAAV.IAGEBQ";
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("IABTCF_TCString", tc).commit();
        AtomicReference<TCFData> data = new AtomicReference<>();
        UsercentricsManager.Companion.getInstance().getTCFData(d -> {
            data.set(d);
            return Unit.INSTANCE;
        });
        assertEquals(tc, data.get().getG());
        StringBuilder p = new StringBuilder();
        for (TCFPurpose x : data.get().getB()) {
            p.append(x.getC()).append(x.getE()).append(x.getG()).append(' ');
        }
        assertEquals("1truefalse 2truetrue 3truefalse 7falsetrue ", p.toString());
        StringBuilder v = new StringBuilder();
        for (TCFVendor x : data.get().getF()) {
            v.append(x.getD()).append(x.getA()).append(x.getE()).append(' ');
        }
        assertEquals("2truefalse 3falsetrue 4falsetrue 5falsetrue 10truefalse ", v.toString());
        prefs.edit().putString("IABTCF_TCString", "not a tc string").commit();
        UsercentricsManager.Companion.getInstance().getTCFData(d -> {
            data.set(d);
            return Unit.INSTANCE;
        });
        assertTrue(data.get().getB().isEmpty());
        prefs.edit().remove("IABTCF_TCString").commit();
    }

    // CCPA: nothing stored reads 1---; a saved value reads back; an invalid one is dropped.
    @Test
    public void ccpaString() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ccpa", 0);
        List<String> warnings = new ArrayList<>();
        ccpa.CcpaDataReader reader = new ccpa.CcpaDataReader(() -> new persistence.SharedPreferencesStorage(prefs),
                new logging.Logger() {
                    @Override
                    public void log(String message, Throwable cause) {
                    }

                    @Override
                    public void warning(String message) {
                        warnings.add(message);
                    }
                });
        assertEquals(new com.usercentrics.ccpa.CCPAData(1, null, null, null), reader.getCcpaData());
        reader.getCcpaStorage().save(new com.usercentrics.ccpa.CCPAData(1, true, true, false));
        assertEquals("1YYN", prefs.getString("IABUSPrivacy_String", null));
        assertEquals(Boolean.TRUE, reader.getCcpaData().getOptedOut());
        prefs.edit().putString("IABUSPrivacy_String", "1YZN").commit();
        assertEquals(new com.usercentrics.ccpa.CCPAData(1, null, null, null), reader.getCcpaData());
        assertFalse(prefs.contains("IABUSPrivacy_String"));
        assertEquals(1, warnings.size());
    }

    // Reset clears the session through the carried clearSession, whose GPP sync stores the GPP
    // string for a US user under a US framework (a usnat section: the header "DBABLA", section id 7).
    @Test
    public void resetSyncsGpp() throws Exception {
        consent2.ConsentManagerImpl manager = UsercentricsManager.Companion.getInstance();
        manager.acceptAll();
        manager.setFramework("CCPA");
        manager.setLocation(new com.usercentrics.sdk.v2.location.data.UsercentricsLocation("US", "NY"));
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        sdk.reset();
        for (int i = 0; i < 80 && !prefs.contains("IABGPP_HDR_GppString"); i++) {
            Thread.sleep(25);
        }
        String gpp = prefs.getString("IABGPP_HDR_GppString", "");
        assertTrue(gpp, gpp.startsWith("DBABLA~"));
        assertEquals("7", prefs.getString("IABGPP_GppSID", null));
        assertEquals(gpp.substring(7), prefs.getString("IABGPP_7_String", null));
        assertTrue(manager.status().getA());
    }

    // Rule: the first view by framework and region. GDPR shows it until the user decides, but
    // not on a first visit outside the EU when it is shown to EU users only (all accepted implicitly then);
    // TCF shows it until the user decides; CCPA on the first visit when so set, not after a "not opted out".
    @Test
    public void initialViewChoice() {
        consent2.ConsentManagerImpl manager = UsercentricsManager.Companion.getInstance();
        consent2.ClearSessionCoroutine clear = new consent2.ClearSessionCoroutine(manager, null, 0);
        manager.setLocation(new com.usercentrics.sdk.v2.location.data.UsercentricsLocation("DE", ""));
        clear.invoke();
        assertTrue(manager.status().getA());
        manager.setGdprOptions(new app.consent.settings.GdprOptions(true, null));
        manager.setLocation(new com.usercentrics.sdk.v2.location.data.UsercentricsLocation("US", "NY"));
        clear.invoke();
        assertFalse(manager.status().getA());
        assertTrue(manager.getConsents().get(3).getB());

        manager.setGdprOptions(null);
        manager.setFramework("TCF2");
        clear.invoke();
        assertTrue(manager.status().getA());
        manager.acceptAll();
        assertFalse(manager.status().getA());

        manager.setFramework("CCPA");
        manager.setCcpa(new com.usercentrics.sdk.v2.settings.data.CCPASettings(true, config.RegionScope.US_ONLY, true, null, false, null));
        clear.invoke();
        assertTrue(manager.status().getA());
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("IABUSPrivacy_String", "1YNN").commit();
        assertFalse(manager.status().getA());
    }
}
