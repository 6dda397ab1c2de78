package com.sellerex.titan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.sellerex.id.scid_plugin.PlayStoreCountryCallback;
import com.sellerex.id.scid_plugin.PlayStoreCountryObserver;

import app.strings4.EventParamSanitizer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystem;

import protection.StringDecoder;

/** Purchases, Play Integrity, app update, sign-in and attestation, from the running game. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {GoogleJobsTest.Engine.class, GoogleJobsTest.SignInNatives.class})
public class GoogleJobsTest {
    static final List<String> calls = new ArrayList<>();

    /** The engine's side of GameApp's verification and observation callbacks, recorded. */
    @Implements(GameApp.class)
    public static class Engine extends ShadowActivity {
        @Implementation
        protected static void setDeviceVerificationResult(boolean result, boolean ok, String message) {
            calls.add("verified:" + result + ":" + ok + ":" + message);
        }

        @Implementation
        protected static void handleObservation(int code) {
            calls.add("observed:" + code);
        }
    }

    /** The engine's sign-in callbacks, recorded. */
    @Implements(GoogleServiceClient.class)
    public static class SignInNatives {
        @Implementation
        protected static void onSignIn() {
            calls.add("signIn");
        }

        @Implementation
        protected static void onSignInFailed() {
            calls.add("signInFailed");
        }

        @Implementation
        protected static void onSignInCanceled() {
            calls.add("signInCanceled");
        }

        @Implementation
        protected static void onSignOut() {
            calls.add("signOut");
        }
    }

    private com.sellerex.moco.GameApp game;

    @Before
    public void start() {
        game = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup().get();
        idle();
        calls.clear();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The clock the game's code reads (the host's, not the test's). */
    private static long now() {
        return ShadowSystem.currentTimeMillis();
    }

    private static PurchaseManagerGoogle manager() {
        return (PurchaseManagerGoogle) GameApp.getInstance().getPurchaseManager();
    }

    // The game's purchase manager finds no store: billing unavailable, nothing queried, no details.
    @Test
    public void purchasesWithoutStore() {
        PurchaseManagerGoogle pm = manager();
        assertTrue(pm.initialized);
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, pm.billingResult.getResponseCode());
        assertFalse(pm.isBillingAvailable());
        pm.queryProductDetails(new String[]{"gems"});
        idle();
        assertTrue(pm.allowedProductIds.containsKey("gems"));
        assertNull(pm.getProductDetailsImplementation("gems"));
        pm.onResume();
        assertTrue(pm.resumed);
        pm.onPause();
        assertFalse(pm.resumed);
    }

    // The ID panel's store-country lookup, with a Play Store but no billing service: the library's
    // setup answer (unavailable) reaches the callback as an error, and no country.
    @Test
    public void storeCountryWithoutBilling() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.enabled = true;
        shadowOf(game.getPackageManager()).installPackage(store);
        List<String> answers = new ArrayList<>();
        new PlayStoreCountryObserver(game.getApplicationContext(), new PlayStoreCountryCallback() {
            @Override
            public void onCountryRetrieved(String country) {
                answers.add("country:" + country);
            }

            @Override
            public void onError(String errorMessage) {
                answers.add(errorMessage);
            }
        });
        idle();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("Failed to set up billingClient"));
    }

    private static Purchase purchase(String productId, int state) throws Exception {
        JSONObject json = new JSONObject();
        json.put("productId", productId);
        json.put(StringDecoder.decode(728), "token-" + productId);
        json.put(StringDecoder.decode(730), state);
        return new Purchase(json.toString(), "sig");
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m").build();
    }

    // Rules of purchase updates: recorded when known (or no filter), pending state 4 kept apart,
    // unknown products dropped; failure codes recorded against the open request; a lost service reads 3.
    @Test
    public void purchaseUpdateRules() throws Exception {
        PurchaseManagerGoogle pm = manager();
        pm.purchaseInfos.clear();
        pm.allowedProductIds.clear();
        pm.purchaseListener.onPurchasesUpdated(result(0), List.of(purchase("any", 1)));
        assertEquals("token-any", pm.purchaseInfos.get(0).purchaseToken);
        pm.allowedProductIds.put("gems", "gems");
        pm.pendingRequests = 2;
        pm.purchaseListener.onPurchasesUpdated(result(0), List.of(purchase("gems", 4), purchase("other", 1)));
        assertEquals(1, pm.purchaseInfos.size());
        assertEquals(2, pm.pendingRequests);
        pm.purchaseListener.onPurchasesUpdated(result(0), List.of(purchase("gems", 1)));
        assertEquals("gems", pm.purchaseInfos.get(1).productID);
        assertEquals(1, pm.pendingRequests);

        pm.pendingProductId = "x";
        pm.purchaseListener.onPurchasesUpdated(result(1), null);
        assertEquals(List.of("x"), pm.pendingAcknowledgements);
        for (int code : new int[]{2, 3, 6, 7, 12}) {
            pm.pendingProductId = "p" + code;
            pm.purchaseListener.onPurchasesUpdated(result(code), null);
        }
        assertEquals(5, pm.productFailures.size());
        assertEquals("p7", pm.productFailures.get(3).productID);
        assertEquals(0, pm.pendingRequests);
        pm.purchaseListener.onBillingServiceDisconnected();
        assertEquals(3, pm.billingResult.getResponseCode());
    }

    // Nothing cached (a fresh start): no Play services here, the integrity request fails and the
    // failure reaches the engine; the cache entries are reset before the request.
    @Test
    public void integrityFailure() {
        GameApp.testDeviceIntegrity(new byte[]{1, 2});
        idle();
        assertEquals(StringDecoder.decode(537), game.getKeyValue(StringDecoder.decode(536)));
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("verified:false:false:" + StringDecoder.decode(508)));
    }

    // Rule: a cached token younger than 23 hours is reported as verified without a request.
    @Test
    public void integrityCache() {
        game.storeKeyValue(StringDecoder.decode(536), "tok");
        game.storeKeyValue(StringDecoder.decode(535), String.valueOf(now() - 22 * 3600_000L));
        GameApp.testDeviceIntegrity(new byte[]{1});
        idle();
        assertEquals(List.of("verified:true:true:tok"), calls);
        assertEquals("tok", game.getKeyValue(StringDecoder.decode(536)));
    }

    // The update check is due without a stored time; a check without a store leaves it due.
    @Test
    public void appUpdateCheck() {
        game.storeKeyValue(StringDecoder.decode(630), "");
        assertTrue(AppUpdater.isUpdateCheckDue());
        AppUpdater.checkUpdate(game);
        idle();
        assertTrue(AppUpdater.appUpdateManager != null);
        assertTrue(AppUpdater.isUpdateCheckDue());
    }

    // Rule: due only after more than a day, or when the stored time does not parse.
    @Test
    public void updateDueRule() {
        long now = now();
        game.storeKeyValue(StringDecoder.decode(630), String.valueOf(now - 86_400_000L + 60_000L));
        assertFalse(AppUpdater.isUpdateCheckDue());
        game.storeKeyValue(StringDecoder.decode(630), String.valueOf(now - 86_400_000L - 60_000L));
        assertTrue(AppUpdater.isUpdateCheckDue());
        game.storeKeyValue(StringDecoder.decode(630), "x");
        assertTrue(AppUpdater.isUpdateCheckDue());
    }

    // Sign-in is refused (cancelled); the player request fails; sign-out forgets the player.
    @Test
    public void signInRefused() {
        GoogleServiceClient.requestSignIn();
        idle();
        assertEquals(List.of("signInCanceled"), calls);
        assertFalse(GoogleServiceClient.isSignedIn());
        GoogleServiceClient.instance.requestPlayer();
        idle();
        assertEquals("signInFailed", calls.get(1));
        GoogleServiceClient.requestSignOut();
        idle();
        assertEquals("signOut", calls.get(2));
        assertEquals(StringDecoder.decode(252), GoogleServiceClient.getPlayerId());
    }

    // No attestation token; the observer hands the game its codes (0/1, 2/3, 4/5), others none.
    @Test
    public void attestationAndObservations() {
        assertNull(PromonTitan.getAppAttestationResposeToken(new byte[]{1}));
        // Observers registered by earlier tests' activities stay in the stand-in: keep only this one.
        xrljpzvue.C.clear();
        new PromonTitan(game).addObserver(game);
        xrljpzvue.ay flag = new xrljpzvue.ay();
        flag.aValue = true;
        xrljpzvue.C.dispatch(flag);
        xrljpzvue.A status = new xrljpzvue.A();
        status.bValue = false;
        xrljpzvue.C.dispatch(status);
        xrljpzvue.ap reported = new xrljpzvue.ap();
        reported.aValue = true;
        xrljpzvue.C.dispatch(reported);
        xrljpzvue.C.dispatch(new xrljpzvue.L());
        assertEquals(List.of("observed:1", "observed:2", "observed:5"), calls);
    }

    // A deep link counts as sent by the search app only when its referrer names the app or its web host.
    @Test
    public void searchReferrerRule() {
        assertFalse(EventParamSanitizer.checkIntent(new Intent().putExtra(Intent.EXTRA_REFERRER, Uri.parse("https://example.com/page"))));
        assertFalse(EventParamSanitizer.checkIntent(new Intent().putExtra(Intent.EXTRA_REFERRER_NAME, "android-app://com.example.reader")));
        assertTrue(EventParamSanitizer.checkIntent(new Intent().putExtra(Intent.EXTRA_REFERRER_NAME, "android-app://com.google.android.googlequicksearchbox")));
    }
}
