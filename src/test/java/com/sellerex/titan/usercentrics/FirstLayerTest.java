package com.sellerex.titan.usercentrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;


import app.consent5.UsercentricsManager;

import com.sellerex.moco.GameApp;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import protection.StringDecoder;

/**
 * The first layer shown and answered through the banner's copy A: UsercentricsBanner → consent2.BannerController →
 * firstlayer.FirstLayerController and its layout; the choice is stored and reported to the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ConsentTest.Engine.class)
public class FirstLayerTest {
    private Activity activity;
    private final UsercentricsSDK sdk = new UsercentricsSDK();

    @Before
    public void ready() throws Exception {
        ConsentTest.Engine.got.clear();
        ConsentTest.Engine.showing = 0;
        ConsentTest.Engine.closed = 0;
        Application app = RuntimeEnvironment.getApplication();
        ConsentTest.awaitReady(app);
        UsercentricsManager.Companion.getInstance().clearSession();
        activity = Robolectric.buildActivity(GameApp.class).setup().get();
    }

    private static View banner() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the first layer's buttons stand in: one parent per row. */
    private static int buttonRows() {
        Set<Object> rows = new HashSet<>();
        for (String kind : new String[] {"ACCEPT_ALL", "DENY_ALL", "MORE"}) {
            rows.add(banner().findViewWithTag("ucButton_" + kind).getParent());
        }
        return rows.size();
    }

    // The first layer is FirstLayerController's layout; the engine's int picks the button
    // layout: 0 the layer's own rows, 1 column, 2 row, 3 grid (the layer's rows as given).
    @Test
    public void firstLayerWithButtonLayoutFromInt() {
        int[] expectedRows = {2, 3, 1, 2};
        for (int layout = 0; layout < expectedRows.length; layout++) {
            sdk.showDialog(activity, layout);
            idle();
            assertEquals("firstlayer.FirstLayerLayout", banner().findViewWithTag("ucFirstLayer").getClass().getName());
            assertEquals("layout " + layout, expectedRows[layout], buttonRows());
            ShadowDialog.getLatestDialog().cancel();
            idle();
        }
        assertEquals(4, ConsentTest.Engine.showing);
        assertEquals(4, ConsentTest.Engine.closed);
    }

    // Accept all, then deny all, through FirstLayerController.handleButtonAction and the
    // consent core; each closes the banner and reports the stored list.
    @Test
    public void acceptAllThenDenyAll() {
        sdk.showDialog(activity, 2);
        idle();
        banner().findViewWithTag("ucButton_ACCEPT_ALL").performClick();
        idle();
        sdk.showDialog(activity, 2);
        idle();
        banner().findViewWithTag("ucButton_DENY_ALL").performClick();
        idle();
        assertEquals(2, ConsentTest.Engine.closed);
        String accepted = ConsentTest.Engine.got.get(0);
        String denied = ConsentTest.Engine.got.get(1);
        String item = StringDecoder.decode(59) + "%s" + StringDecoder.decode(60) + "%s";
        assertTrue(accepted, accepted.contains(String.format(item, "advertising", true)));
        assertTrue(accepted.contains(String.format(item, "statistics", true)));
        assertTrue(denied, denied.contains(String.format(item, "consent-storage", true)));
        assertTrue(denied.contains(String.format(item, "advertising", false)));
        assertTrue(denied.contains(String.format(item, "statistics", false)));
    }

    // The same banner shown again after its answer closes and answers again.
    @Test
    public void bannerShownAgainAnswersAgain() {
        List<UsercentricsConsentUserResponse> responses = new ArrayList<>();
        UsercentricsBanner shown = new UsercentricsBanner(activity);
        for (String kind : new String[] {"ACCEPT_ALL", "DENY_ALL"}) {
            shown.showFirstLayer(response -> {
                responses.add(response);
                return Unit.INSTANCE;
            });
            idle();
            banner().findViewWithTag("ucButton_" + kind).performClick();
            idle();
        }
        assertEquals(2, responses.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
