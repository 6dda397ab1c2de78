package com.sellerex.titan.usercentrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.acm.AdditionalConsentModeService;
import app.config.RecaptchaConfig;
import app.consent.sync.ConsentDispatchers;
import app.consent.sync.TcfSemaphore;
import app.consent5.FlagHolder;
import app.consent5.UsercentricsManager;
import app.coroutine.UsercentricsRepository;
import app.device.DefaultDeviceStorage;
import app.error.ChainedException;
import app.flow.RequestBroker;
import app.json.JsonParser;
import app.location.LocationService;
import app.location2.StoredLocation;
import app.logging.LogSink;
import app.measurement.Logger;
import app.orchestrator.SettingsOrchestrator;
import app.settings.SettingsContainerType;
import app.settings.service.SettingsContainer;
import app.settings.service.SettingsContainerHolder;
import app.storage.ScopedStorage;
import app.tcf.BranchAContinuation;
import app.tcf.BranchBContinuation;
import app.tcf.GvlRepository;
import app.tcf.TcfApi;
import app.tcf.core.PurposeRestriction;
import app.tcf.core.RestrictionType;
import app.tcf.errors.TcfEncodingException;
import app.tcf.mapping.TcfConsentController;
import app.tcf.model.EncodableNumber;
import app.tcf.model.Gvl;
import app.tcf.model.TCString;
import app.tcf.model.TcModel;

import ccpa.CcpaDataReader;

import com.sellerex.moco.GameApp;
import com.usercentrics.ccpa.CCPAData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.tcf.core.model.gvl.Declarations;
import com.usercentrics.tcf.core.model.gvl.Vendor;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import config.RegionScope;
import consent2.ConsentManagerImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The TC string of the user's choice, its encoding, and CCPA. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TcfTest {
    private Activity activity;
    private final UsercentricsSDK sdk = new UsercentricsSDK();

    @Before
    public void ready() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConsentTest.awaitReady(app);
        activity = Robolectric.buildActivity(GameApp.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(String button) {
        sdk.showDialog(activity, 0);
        idle();
        View banner = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        banner.findViewWithTag(button).performClick();
        idle();
    }

    private static TCFData tcfData() {
        AtomicReference<TCFData> data = new AtomicReference<>();
        UsercentricsManager.Companion.getInstance().getTCFData(d -> {
            data.set(d);
            return Unit.INSTANCE;
        });
        return data.get();
    }

    // Accept all in the banner stores a TC string (and the IABTCF_ values) that reads back as
    // TCF data with every purpose and vendor the settings chose; deny all then stores one with none.
    @Test
    public void choiceStoresTcStringReadBack() {
        choose("ucButton_ACCEPT_ALL");
        TCFData accepted = tcfData();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(prefs.getString("IABTCF_TCString", null), accepted.getG());
        assertEquals("11110010000000000000000", prefs.getString("IABTCF_PurposeConsents", "").substring(0, 23));
        StringBuilder p = new StringBuilder();
        for (TCFPurpose x : accepted.getB()) {
            p.append(x.getC()).append(x.getE()).append(x.getG()).append(' ');
        }
        assertEquals("1truefalse 2truefalse 3truefalse 4truefalse 7truetrue ", p.toString());
        assertEquals("Store and/or access information on a device", accepted.getB().get(0).getD());
        StringBuilder v = new StringBuilder();
        for (TCFVendor x : accepted.getF()) {
            v.append(x.getD()).append(x.getA()).append(x.getE()).append(' ');
        }
        assertEquals("2truetrue 10truefalse 12truetrue ", v.toString());

        choose("ucButton_DENY_ALL");
        TCFData denied = tcfData();
        assertNotEquals(accepted.getG(), denied.getG());
        assertTrue(denied.getB().isEmpty());
        assertTrue(denied.getF().isEmpty());
    }

    // Rule: a model encodes to a TC string that decodes to the same fields (bitfield and range
    // vendors, restrictions, publisher segment); a string that is none throws.
    @Test
    public void encodeDecodeRoundTrip() throws Exception {
        TcModel model = new TcModel(null);
        model.setCmpId(new EncodableNumber(5));
        model.setCmpVersion(new EncodableNumber(3));
        model.setPublisherCountryCode("de");
        model.setCreated(1700000000000L);
        model.setLastUpdated(1700000000000L);
        model.setServiceSpecific(true);
        model.getPurposeConsents().setAll(Arrays.asList(1, 2, 24));
        model.getPurposeLegitimateInterests().setAll(Arrays.asList(1, 7));
        model.getSpecialFeatureOptins().set(1);
        model.getVendorConsents().setAll(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 700));
        model.getVendorLegitimateInterests().setAll(Arrays.asList(2, 10));
        model.getPublisherCustomConsents().set(3);
        model.getPublisherRestrictions().add(8, new PurposeRestriction(2, RestrictionType.REQUIRE_LI));

        String tc = TCString.encode(model);
        assertEquals('C', tc.charAt(0));
        assertEquals(3, tc.split("\\.").length);
        TcModel back = TCString.decode(tc, null);
        assertEquals(5, back.getCmpId().getValue());
        assertEquals("DE", back.getPublisherCountryCode());
        assertEquals(Long.valueOf(1700000000000L), back.getCreated());
        assertEquals("[1, 2, 24]", back.getPurposeConsents().getIds().toString());
        assertEquals("[7]", back.getPurposeLegitimateInterests().getIds().toString());
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 700]", back.getVendorConsents().getIds().toString());
        assertEquals("[2, 10]", back.getVendorLegitimateInterests().getIds().toString());
        assertEquals("[3]", back.getPublisherCustomConsents().getIds().toString());
        assertEquals("[2-2]", back.getPublisherRestrictions().getMap().keySet().toString());
        assertEquals(tc, TCString.encode(back));
        try {
            TCString.decode("not a tc string", null);
            assertTrue(false);
        } catch (TcfEncodingException expected) {
            assertFalse(expected.getMessage().isEmpty());
        }
    }

    // CCPA beside TCF: the US privacy string is stored with the IABTCF_ values, and the CCPA
    // reader reads it from the same storage; a reset removes it with them.
    @Test
    public void ccpaReadBesideTcf() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("IABUSPrivacy_String", "1-Y-").commit();
        choose("ucButton_ACCEPT_ALL");
        assertTrue(prefs.contains("IABTCF_PurposeConsents"));
        CcpaDataReader reader = new CcpaDataReader(new DefaultDeviceStorage(prefs, prefs, null), new logging.Logger() {
            @Override
            public void log(String message, Throwable cause) {
            }

            @Override
            public void warning(String message) {
            }
        });
        assertEquals(new CCPAData(1, null, true, null), reader.getCcpaData());
        sdk.reset();
        for (int i = 0; i < 200 && prefs.contains("IABTCF_TCString"); i++) {
            Thread.sleep(25);
            idle();
        }
        assertNull(prefs.getString("IABTCF_TCString", null));
        assertFalse(prefs.contains("IABTCF_PurposeConsents"));
        assertNotEquals("1-Y-", prefs.getString("IABUSPrivacy_String", null));
    }

    // Other SDKs read the app's default preferences. A choice writes the IABTCF_ values there
    // and a reset removes them, and outside the US the GPP values; the first visit after it, under CCPA
    // settings outside their region, stores the US privacy string there.
    @Test
    public void valuesInDefaultPreferences() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ConsentManagerImpl manager = UsercentricsManager.Companion.getInstance();
        manager.setCcpa(new CCPASettings(true, RegionScope.US_ONLY, true, null, false, null));
        manager.setLocation(new UsercentricsLocation("DE", ""));
        prefs.edit().putString("IABGPP_HDR_GppString", "DBABLA~").commit();
        choose("ucButton_ACCEPT_ALL");
        assertTrue(prefs.contains("IABTCF_TCString"));
        sdk.reset();
        for (int i = 0; i < 200 && !prefs.contains("IABUSPrivacy_String"); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals("1---", prefs.getString("IABUSPrivacy_String", null));
        assertFalse(prefs.contains("IABTCF_TCString"));
        assertFalse(prefs.contains("IABGPP_HDR_GppString"));
    }

    private static final LogSink NO_LOG = new LogSink() {
        @Override
        public void logDebug(String message, Throwable throwable) {
        }

        @Override
        public void logError(String message, Throwable throwable) {
        }

        @Override
        public void logEvent(ChainedException exception) {
        }

        @Override
        public void logWarning(String message, Throwable throwable) {
        }
    };

    // A vendor list repository whose endpoints fail when asked: a resumed load must not ask again.
    private static GvlRepository gvlRepository() {
        TcfApi api = new TcfApi() {
            @Override
            public Object requestVendorList(Continuation<? super StoredLocation> continuation) {
                throw new IllegalStateException("vendor list requested again");
            }

            @Override
            public Object requestDeclarations(String language, Continuation<? super StoredLocation> continuation) {
                throw new IllegalStateException("declarations requested again");
            }
        };
        ScopedStorage storage = new ScopedStorage(new RecaptchaConfig() {
        }, new RequestBroker(Dispatchers.getDefault(), Dispatchers.getDefault()));
        UsercentricsRepository source = new UsercentricsRepository(api, new JsonParser(), NO_LOG, storage, new FlagHolder());
        return new GvlRepository(source, source);
    }

    private static Continuation<Object> completion(AtomicReference<Object> done) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done.set(result);
            }
        };
    }

    // A suspended declarations load, resumed with the declarations, keeps them and completes.
    @Test
    public void resumedDeclarationsLoadKeepsResult() {
        GvlRepository repository = gvlRepository();
        Declarations declarations = new Declarations(null, null, null, null, null, null);
        AtomicReference<Object> done = new AtomicReference<>();
        new BranchAContinuation(repository, completion(done)).resumeWith(declarations);
        assertSame(declarations, repository.getDeclarations());
        assertSame(Unit.INSTANCE, done.get());
    }

    // A suspended vendor list load, resumed with the list, keeps it and completes.
    @Test
    public void resumedVendorListLoadKeepsResult() {
        GvlRepository repository = gvlRepository();
        VendorList list = new VendorList(1, Collections.emptyMap(), null, null, null, null, null, null);
        AtomicReference<Object> done = new AtomicReference<>();
        new BranchBContinuation(repository, completion(done)).resumeWith(list);
        assertSame(list, repository.getVendorList());
        assertSame(Unit.INSTANCE, done.get());
    }

    // With restrictions stored and no new vendor choices, applying consents keeps the
    // legitimate-interest grant the model holds for a vendor that declares one.
    @Test
    public void appliedConsentsKeepStoredVendorInterest() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        DefaultDeviceStorage storage = new DefaultDeviceStorage(prefs, prefs, null);
        List<Integer> none = Collections.emptyList();
        TCF2Settings tcf = new TCF2Settings(false, false, false, null, false, false, null, null, null, 0, 0, "AA", false,
                none, false, none, SettingsContainerType.SERVICE, none, none, true, null, null,
                "", "", "", "", "", "", "", "", "", false);
        UsercentricsSettings settings = new UsercentricsSettings(new UsercentricsLabels("", "", "", ""), "en", tcf);
        TcfConsentController controller = new TcfConsentController(
                new Logger() {
                    @Override
                    public void debug(String message, Throwable cause) {
                    }

                    @Override
                    public void error(String message, Throwable cause) {
                    }
                },
                new SettingsContainerHolder(new SettingsContainer(settings, 0)),
                storage,
                new consents.ConsentDispatcher() {
                    @Override
                    public UsercentricsSettings getSettings() {
                        return settings;
                    }

                    @Override
                    public void removeConsentsFromBuffer(SaveConsentsData consentsData) {
                    }

                    @Override
                    public void handleCause(app.consent.settings.ConsentAction2 cause) {
                    }
                },
                new LocationService(new UsercentricsLocation("DE", "")),
                new AdditionalConsentModeService(storage),
                new app.wrapper.MultiWrapper(15),
                new ConsentDispatchers(Dispatchers.getDefault(), Dispatchers.getDefault()),
                new TcfSemaphore(1),
                new SettingsOrchestrator(false));
        Gvl gvl = new Gvl(null);
        gvl.setVendors(Collections.singletonMap("2", new Vendor(null, none, Arrays.asList(2), none, none, none, none, "",
                null, false, null, false, null, 2, "Vendor", null, null, null)));
        TcModel model = new TcModel(gvl);
        model.getVendorLegitimateInterests().set(2);
        controller.setTcModel(model);
        controller.getCachedRestrictions().put(2, true);

        controller.applyConsents(model, null, null);

        assertEquals("[2]", model.getVendorLegitimateInterests().getIds().toString());
    }
}
