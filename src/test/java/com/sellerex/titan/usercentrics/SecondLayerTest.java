package com.sellerex.titan.usercentrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;


import app.consent.ui.SecondLayerLayout;
import app.consent.ui.SecondLayerView;
import app.consent5.UsercentricsManager;

import com.sellerex.moco.GameApp;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import java.util.ArrayList;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import protection.StringDecoder;

/**
 * The banner's second layer (copy A: BannerController → SecondLayerView and
 * its layout), opened from the first layer's More button, with settings and translations from the
 * loopback stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = SecondLayerTest.Engine.class)
public class SecondLayerTest {
    /** The SDK's consent callback into the engine, recorded. */
    @Implements(UsercentricsSDK.class)
    public static class Engine {
        static final List<String> got = new ArrayList<>();

        @Implementation
        protected void gotConsent(String list, boolean tcStringChanged, boolean gpcChanged) {
            got.add(list);
        }
    }

    private Activity activity;
    private final UsercentricsSDK sdk = new UsercentricsSDK();

    @Before
    public void ready() throws Exception {
        Engine.got.clear();
        Application app = RuntimeEnvironment.getApplication();
        ConsentTest.awaitReady(app);
        sdk.reset();
        for (int i = 0; i < 40 && !UsercentricsManager.Companion.getInstance().status().getA(); i++) {
            Thread.sleep(25);
        }
        activity = Robolectric.buildActivity(GameApp.class).setup().get();
        sdk.showDialog(activity, 0);
        idle();
        banner().findViewWithTag("ucButton_MORE").performClick();
        idle();
        assertNotNull(banner().findViewWithTag("ucSecondLayer"));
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

    // A card per category; turning a category on turns on its services, and save stores them.
    @Test
    public void categoryToggleAndSave() {
        for (String category : new String[] {"essential", "functional", "marketing"}) {
            assertNotNull(category, banner().findViewWithTag("ucCard_" + category));
        }
        CompoundButton functional = banner().findViewWithTag("ucCategory_functional");
        assertTrue(!functional.isChecked() && !banner().findViewWithTag("ucCategory_essential").isEnabled());
        functional.setChecked(true);
        assertTrue(((CompoundButton) banner().findViewWithTag("ucService_statistics")).isChecked());
        banner().findViewWithTag("ucButton_SAVE").performClick();
        idle();
        String saved = Engine.got.get(0);
        assertTrue(saved, saved.contains(item("crash-reports", true)) && saved.contains(item("statistics", true)));
        assertTrue(saved, saved.contains(item("consent-storage", true)) && saved.contains(item("advertising", false)));
    }

    // A language picked in the second layer's picker is loaded from the server and shown.
    @Test
    public void languagePickerChangesLanguage() throws Exception {
        String before = ((TextView) banner().findViewWithTag("ucHeaderTitle")).getText().toString();
        UCSecondLayerHeader header = banner().findViewWithTag("ucHeader");
        header.findViewWithTag("ucHeaderLanguage").performClick();
        header.getLanguagePicker().getPopupWindow().getContentView().findViewWithTag("de").performClick();
        for (int i = 0; i < 40 && ((TextView) banner().findViewWithTag("ucHeaderTitle")).getText().toString().equals(before); i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotEquals(before, ((TextView) banner().findViewWithTag("ucHeaderTitle")).getText().toString());
        assertEquals("de", UsercentricsManager.Companion.getInstance().getLanguage());
        UsercentricsManager.Companion.getInstance().changeLanguage("en");
    }

    // The view model showing the layer again on the same layout keeps it shown with its cards.
    @Test
    public void layerShownAgainOnSameLayout() {
        SecondLayerLayout layout = banner().findViewWithTag("ucSecondLayer");
        SecondLayerView model = layout.getViewModel();
        model.changeLanguage(model.getLayerSettings(), model.getLabels());
        assertNotNull(banner().findViewWithTag("ucCard_essential"));
    }
}
