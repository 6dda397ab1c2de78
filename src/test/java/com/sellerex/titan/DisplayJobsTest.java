package com.sellerex.titan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.shield.StringDecryptor;
import protection.StringDecoder;

/** Issue 4: what the engine shows, called as the engine calls it on the running game activity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = DisplayJobsTest.Engine.class)
public class DisplayJobsTest {
    /** The engine's side of GameApp's native callbacks used here, recorded. */
    @Implements(GameApp.class)
    public static class Engine extends ShadowActivity {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void dialogDismissed(int dialogId, int id) {
            calls.add("dismissed:" + dialogId + ":" + id);
        }

        @Implementation
        protected static void handleDeeplinkURL(String url) {
            calls.add("link:" + url);
        }
    }

    private GameApp game;

    @Before
    public void start() {
        Engine.calls.clear();
        game = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Job 1: the info box shows title and button in the shared container; its button calls the listener.
    @Test
    public void infoBox() {
        List<View> clicked = new ArrayList<>();
        ScInfoBox box = ScInfoBox.make("Hi", 3000, "OK", clicked::add);
        box.show();
        idle();
        View container = game.findViewById(ScInfoBox.sharedViewId);
        assertTrue(container instanceof CoordinatorLayout);
        assertEquals(box.layout.getParent(), container);
        assertEquals("Hi", ((TextView) box.layout.findViewById(R.id.infoBoxText)).getText().toString());
        TextView button = box.layout.findViewById(R.id.infoBoxButton);
        assertEquals("OK", button.getText().toString());
        button.performClick();
        idle();
        assertEquals(1, clicked.size());
    }

    // Rule: an empty title hides the text and an empty message hides the button; a second box reuses the container.
    @Test
    public void infoBoxEmptyPartsHidden() {
        ScInfoBox.make("a", 3000, "b", null).show();
        idle();
        int container = ScInfoBox.sharedViewId;
        ScInfoBox box = ScInfoBox.make("", 3000, "", null);
        box.show();
        idle();
        assertEquals(container, ScInfoBox.sharedViewId);
        assertEquals(View.GONE, box.layout.findViewById(R.id.infoBoxText).getVisibility());
        assertEquals(View.GONE, box.layout.findViewById(R.id.infoBoxButton).getVisibility());
        assertEquals(2, ((ViewGroup) game.findViewById(container)).getChildCount());
    }

    // Job 2: a native dialog shows; a second request is queued with the next code; the answer reaches
    // the engine and the queued one shows; dismiss-all clears everything.
    @Test
    public void nativeDialogs() {
        int first = NativeDialogManager.ShowDialog("t", "m", "Yes", "No", "");
        idle();
        assertTrue(NativeDialogManager.isDialogVisible());
        int second = NativeDialogManager.ShowDialog("t2", "m2", "Yes", "", "");
        assertEquals(first + 1, second);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Engine.calls.toString(), Engine.calls.contains("dismissed:" + first + ":" + DialogInterface.BUTTON_POSITIVE));
        assertTrue(NativeDialogManager.isDialogVisible());
        NativeDialogManager.nativeDialogDismissAll();
        idle();
        assertFalse(NativeDialogManager.isDialogVisible());
    }

    // Job 3: the keyboard dialog opens with the text, takes the engine's limits, and closes.
    @Test
    public void keyboard() {
        VirtualKeyboardHandler.showKeyboard(false, "abc");
        idle();
        KeyboardDialog dialog = VirtualKeyboardHandler.keyboardDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("abc", dialog.editText.getText().toString());
        VirtualKeyboardHandler.setMaxTextLength(4, 0);
        dialog.editText.append("defg");
        assertEquals("abcd", dialog.editText.getText().toString());
        VirtualKeyboardHandler.hideKeyboard();
        idle();
        assertFalse(dialog.isShowing());
    }

    // Rule: the filter array follows length and flags.
    @Test
    public void keyboardFilterSets() {
        VirtualKeyboardHandler.setMaxTextLength(20, 0);
        InputFilter[] f = KeyboardDialog.pendingFilters;
        assertEquals(2, f.length);
        assertEquals(20, ((MaxLengthInputFilter) f[0]).maxLength);
        assertTrue(f[1] == VirtualKeyboardHandler.asciiFilter);
        VirtualKeyboardHandler.setMaxTextLength(-1, 1);
        assertEquals(0, KeyboardDialog.pendingFilters.length);
        VirtualKeyboardHandler.setMaxTextLength(5, 1);
        assertEquals(1, KeyboardDialog.pendingFilters.length);
    }

    // Rule: the length filter counts the replaced range, cuts what does not fit and refuses when full;
    // the ASCII filter refuses any insertion holding a non-ASCII character.
    @Test
    public void textLimits() {
        MaxLengthInputFilter max = new MaxLengthInputFilter(10);
        SpannedString dest = new SpannedString("12345678");
        assertNull(max.filter("ab", 0, 2, dest, 8, 8));
        assertEquals("abcd", max.filter("abcdef", 0, 6, dest, 6, 8).toString());
        assertEquals("a", max.filter("a\uD83D\uDE00", 0, 3, dest, 8, 8).toString());
        assertEquals(StringDecryptor.decrypt(617), max.filter("x", 0, 1, new SpannedString("0123456789"), 10, 10));
        AsciiInputFilter ascii = new AsciiInputFilter();
        assertNull(ascii.filter("plain", 0, 5, dest, 0, 0));
        assertEquals(StringDecoder.decode(251), ascii.filter("ok\u00e9", 0, 3, dest, 0, 0));
    }

    // Job 4: the in-app web view is built, placed, loads the engine's URL and HTML, hides and closes.
    @Test
    public void inAppWebView() {
        TitanWebView w = new TitanWebView();
        w.setObjPtr(7L);
        w.init(false, false, false, 1, "");
        idle();
        assertNotNull(w.webView);
        w.show(0, 0, 200, 100, 1f);
        w.setTextZoom(120);
        w.loadURL("http://127.0.0.1:1/page");
        idle();
        assertTrue(w.isVisible());
        assertEquals(120, w.webView.getSettings().getTextZoom());
        assertEquals("http://127.0.0.1:1/page", shadowOf(w.webView).getLastLoadedUrl());
        w.loadHTML("<p>x</p>");
        idle();
        assertEquals("<p>x</p>", shadowOf(w.webView).getLastLoadDataWithBaseURL().data);
        w.hide();
        idle();
        assertFalse(w.isVisible());
        w.close();
        assertEquals(0L, w.getObjPtr());
    }

    // Job 4 rule: page scripts registered by the engine are kept for the next page and dropped on unregister.
    @Test
    public void webViewBridgeEntries() {
        TitanWebView w = new TitanWebView();
        w.init(false, false, false, 1, "");
        idle();
        w.registerBridgeFunction("f");
        w.registerBridgeData("k", "{}");
        w.registerBridgeScript("s", "var a;");
        idle();
        assertTrue(w.bridgeFunctions.contains("f") && w.bridgeData.containsKey("k") && w.bridgeScripts.containsKey("s"));
        w.unregisterBridgeFunction("f");
        w.unregisterBridgeData("k");
        w.unregisterBridgeScript("s");
        idle();
        assertTrue(w.bridgeFunctions.isEmpty() && w.bridgeData.isEmpty() && w.bridgeScripts.isEmpty());
    }

    // Job 5: the external page opens the URL in a browser tab; close ends it.
    @Test
    public void externalWebPage() {
        ScExternalWebView e = new ScExternalWebView();
        e.init();
        e.loadURL("http://127.0.0.1:1/x");
        idle();
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(Uri.parse("http://127.0.0.1:1/x"), opened.getData());
        assertTrue(e.isVisible());
        e.close();
        idle();
        assertFalse(e.isVisible());
    }

    // Job 7: the movie surface is added over the content and removed on hide.
    @Test
    public void movieSurface() {
        MoviePlayerSurface movie = new MoviePlayerSurface();
        movie.show(null, 0, 0, 100, 50);
        SurfaceView surface = movie.getSurfaceView();
        assertNotNull(surface.getParent());
        assertEquals((int) (100 / game.getView().getScaleX()), surface.getLayoutParams().width);
        movie.hide();
        assertNull(surface.getParent());
    }

    // Job 8: display modes are listed and keep-screen-on reaches the stage view.
    @Test
    public void displayAndScreen() {
        assertTrue(GameApp.getDisplayModes().length > 0);
        ApplicationUtilBase.setKeepScreenOn(true);
        idle();
        assertTrue(game.getView().getKeepScreenOn());
        ApplicationUtilBase.setKeepScreenOn(false);
        idle();
        assertFalse(game.getView().getKeepScreenOn());
    }

    // Job 9: key-values are stored, read back and "removed" by storing the fallback.
    @Test
    public void keyValues() {
        ApplicationUtilBase.storeKeyValue("k", "v");
        assertEquals("v", ApplicationUtilBase.getKeyValue("k"));
        ApplicationUtilBase.storeKeyValue("k", null);
        assertEquals(StringDecoder.decode(672), ApplicationUtilBase.getKeyValue("k"));
        ApplicationUtilBase.removeKeyValue("k");
        assertEquals(StringDecoder.decode(671), ApplicationUtilBase.getKeyValue("k"));
    }

    // Job 11: clipboard both ways; URLs without a known prefix get the prefix; deep links reach the engine.
    @Test
    public void clipboardLinksAndDeepLinks() {
        ApplicationUtilBase.copyString("copied");
        idle();
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("copied", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied", ApplicationUtilBase.pasteString());

        ApplicationUtilBase.openURL("example.org/a");
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(StringDecoder.decode(658), opened.getAction());
        assertEquals(StringDecoder.decode(659) + "example.org/a", opened.getDataString());

        game.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://open/1")));
        assertTrue(Engine.calls.contains("link:game://open/1"));
    }
}
