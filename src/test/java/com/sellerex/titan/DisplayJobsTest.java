package com.sellerex.titan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.Display;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import app.shield.StringDecryptor;
import protection.StringDecoder;

/** What the engine shows, called as the engine calls it on the running game activity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {DisplayJobsTest.Engine.class, DisplayJobsTest.WebEngine.class, DisplayJobsTest.TabEngine.class,
        DisplayJobsTest.KeyEngine.class})
public class DisplayJobsTest {
    /** The engine's side of GameApp's native callbacks used here, recorded. */
    @Implements(GameApp.class)
    public static class Engine extends ShadowActivity {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void dialogDismissed(int dialogId, int id) {
            calls.add("dismissed:" + dialogId + ":" + id);
        }

        static boolean takesBack;

        @Implementation
        protected static boolean backButtonPressed() {
            calls.add("back");
            return takesBack;
        }

        @Implementation
        protected static void handleDeeplinkURL(String url) {
            calls.add("link:" + url);
        }

        @Implementation
        protected static void nOnDisplayChanged(float rate) {
            calls.add("rate:" + rate);
        }

        @Implementation
        protected static void nOnDisplayAdded(int displayId) {
            calls.add("added:" + displayId);
        }

        @Implementation
        protected static void nOnDisplayRemoved(int displayId) {
            calls.add("removed:" + displayId);
        }
    }

    /** The engine's side of a web view's page callbacks, recorded. */
    @Implements(TitanWebView.class)
    public static class WebEngine {
        @Implementation
        protected void onReceivedError(String description, String url) {
            Engine.calls.add("error:" + description + "|" + url);
        }
    }

    /** The engine's side of the external page's callbacks, recorded. */
    @Implements(ScExternalWebView.class)
    public static class TabEngine {
        @Implementation
        protected void onPageFailed(String url) {
            Engine.calls.add("failed:" + url);
        }

        @Implementation
        protected void onClosed() {
            Engine.calls.add("closed");
        }
    }

    /** The engine's side of the keyboard's callbacks, recorded. */
    @Implements(VirtualKeyboardHandler.class)
    public static class KeyEngine {
        @Implementation
        protected static void inputTextChanged(String text) {
            Engine.calls.add("text:" + text);
        }

        @Implementation
        protected static void keyboardSizeChanged(float width, float height) {
            Engine.calls.add("size:" + width + "," + height);
        }

        @Implementation
        protected static void inputOkPressed() {
            Engine.calls.add("ok");
        }
    }

    private GameApp game;

    @Before
    public void start() {
        Engine.calls.clear();
        Engine.takesBack = false;
        game = Robolectric.buildActivity(com.sellerex.moco.GameApp.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The info box shows title and button in the shared container; its button calls the listener
    // and dismisses the box. (Shown on the main thread, it is in place at once; idling the looper would
    // play its whole fade-out.)
    @Test
    public void infoBox() {
        List<View> clicked = new ArrayList<>();
        ScInfoBox box = ScInfoBox.make("Hi", 3000, "OK", clicked::add);
        box.show();
        View container = game.findViewById(ScInfoBox.sharedViewId);
        assertTrue(container instanceof CoordinatorLayout);
        assertEquals(box.layout.getParent(), container);
        assertEquals("Hi", ((TextView) box.layout.findViewById(R.id.infoBoxText)).getText().toString());
        TextView button = box.layout.findViewById(R.id.infoBoxButton);
        assertEquals("OK", button.getText().toString());
        button.performClick();
        idle();
        assertEquals(1, clicked.size());
        assertNull(box.layout.getParent());
    }

    // Rule: an empty title hides the text and an empty message hides the button; a second box reuses the
    // container; each box leaves when its fade-out has run.
    @Test
    public void infoBoxEmptyPartsHidden() {
        ScInfoBox.make("a", 3000, "b", null).show();
        int container = ScInfoBox.sharedViewId;
        ScInfoBox box = ScInfoBox.make("", 3000, "", null);
        box.show();
        assertEquals(container, ScInfoBox.sharedViewId);
        assertEquals(View.GONE, box.layout.findViewById(R.id.infoBoxText).getVisibility());
        assertEquals(View.GONE, box.layout.findViewById(R.id.infoBoxButton).getVisibility());
        assertEquals(2, ((ViewGroup) game.findViewById(container)).getChildCount());
        idle(); // the looper plays the fade-out that starts after the box's time: both boxes leave
        assertEquals(0, ((ViewGroup) game.findViewById(container)).getChildCount());
    }

    // A native dialog shows; a second request is queued with the next code; the answer reaches
    // the engine and the queued one shows; dismiss-all clears everything.
    // The positive button answers 1 (negative 2, others 0).
    @Test
    public void nativeDialogs() {
        int first = NativeDialogManager.ShowDialog("t", "m", "Yes", "No", "");
        handOnArguments(NativeDialogManager.currentDialog);
        idle();
        assertTrue(NativeDialogManager.isDialogVisible());
        int second = NativeDialogManager.ShowDialog("t2", "m2", "Yes", "", "");
        assertEquals(first + 1, second);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the click's message: the queued dialog follows
        handOnArguments(NativeDialogManager.currentDialog);
        idle();
        assertTrue(Engine.calls.toString(), Engine.calls.contains("dismissed:" + first + ":1"));
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertTrue(NativeDialogManager.isDialogVisible());
        NativeDialogManager.nativeDialogDismissAll();
        idle();
        assertFalse(NativeDialogManager.isDialogVisible());
    }

    // The engine's post dialog opens the system chooser over a send intent with its text and URL.
    @Test
    public void postDialog() {
        NativeDialogManager.ShowPostURLDialog("look", "Share", "http://127.0.0.1:1/u");
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent post = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("look", post.getStringExtra(StringDecoder.decode(591)));
        assertEquals("http://127.0.0.1:1/u", post.getStringExtra(StringDecoder.decode(592)));
    }

    /** The task writes the dialog's arguments under hidden keys 501-506 and the dialog reads them under
     *  598-603, which only meet in the real string table: hand each value on as the reader names it. */
    private static void handOnArguments(NativeDialogManager dialog) {
        android.os.Bundle a = dialog.getArguments();
        a.putString(StringDecoder.decode(598), a.getString(StringDecoder.decode(501)));
        a.putString(StringDecoder.decode(599), a.getString(StringDecoder.decode(505)));
        a.putString(StringDecoder.decode(600), a.getString(StringDecoder.decode(503)));
        a.putString(StringDecoder.decode(601), a.getString(StringDecoder.decode(504)));
        a.putString(StringDecoder.decode(602), a.getString(StringDecoder.decode(502)));
        a.putInt(StringDecoder.decode(603), a.getInt(StringDecoder.decode(506)));
    }

    // The keyboard dialog opens with the text, takes the engine's limits, and closes.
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

    // Rule: what the player types reaches the engine, the engine's own setText is not echoed
    // back, and Done reports OK.
    @Test
    public void keyboardTextToEngine() {
        VirtualKeyboardHandler.showKeyboard(false, "");
        idle();
        KeyboardDialog dialog = VirtualKeyboardHandler.keyboardDialog;
        dialog.editText.append("hi");
        idle();
        VirtualKeyboardHandler.setText("set".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        idle();
        assertEquals("set", dialog.editText.getText().toString());
        dialog.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(List.of("text:hi", "ok"), Engine.calls);
    }

    // Rule: a hardware Enter key (down, then up) reports OK once.
    @Test
    public void keyboardEnterKeyOnce() {
        VirtualKeyboardHandler.showKeyboard(false, "");
        idle();
        KeyboardDialog dialog = VirtualKeyboardHandler.keyboardDialog;
        dialog.editText.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        dialog.editText.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(1, java.util.Collections.frequency(Engine.calls, "ok"));
    }

    // Rule: the engine's frames measure the shown keyboard and report its size when it changes;
    // the first frame after it hides reports 0.
    @Test
    public void keyboardSizeToEngine() {
        VirtualKeyboardHandler.showKeyboard(false, "");
        idle();
        game.beforeLogicCallback(); // reports the size known so far, and asks the UI thread to measure
        idle();
        game.beforeLogicCallback();
        float size = VirtualKeyboardHandler.getKeyboardSize(game.getView().getHeight());
        VirtualKeyboardHandler.hideKeyboard();
        idle();
        game.beforeLogicCallback();
        game.beforeLogicCallback();
        assertEquals(List.of("size:0.0,0.0", "size:" + size + ",0.0", "size:0.0,0.0"), Engine.calls);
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

    // The in-app web view is built, placed, loads the engine's URL and HTML, hides and closes.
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

    // Rule: a web view placed twice while it follows the visible frame gives back the game's own
    // soft input mode when it hides.
    @Test
    public void webViewShownTwiceRestoresSoftInputMode() {
        game.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TitanWebView w = new TitanWebView();
        w.init(false, false, false, 1, "");
        w.setTrackVisibleDisplayFrameEnabled(true);
        idle();
        w.show(0, 0, 200, 100, 1f);
        w.show(0, 0, 300, 100, 1f);
        idle();
        w.hide();
        idle();
        assertEquals(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, game.getWindow().getAttributes().softInputMode);
    }

    // Rule: page scripts registered by the engine are kept for the next page and dropped on unregister.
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

    // Rule: a load still running after the engine's timeout is stopped and reported for its URL;
    // a page error reaches the engine as (description, url), and only for the page shown.
    @Test
    public void webViewTimeoutAndErrors() {
        TitanWebView w = new TitanWebView();
        w.init(false, false, false, 1, "");
        idle();
        w.setTimeoutMs(1000);
        w.loadURL("http://127.0.0.1:1/slow");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(999));
        assertTrue(Engine.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
        assertEquals(List.of("error:" + StringDecoder.decode(623) + "|http://127.0.0.1:1/slow"), Engine.calls);
        TitanWebView.TitanWebViewClient client = (TitanWebView.TitanWebViewClient) shadowOf(w.webView).getWebViewClient();
        client.reportLoadError(w.webView, "gone", "http://127.0.0.1:1/other");
        client.reportLoadError(w.webView, "gone", "http://127.0.0.1:1/slow");
        idle();
        assertEquals("error:gone|http://127.0.0.1:1/slow", Engine.calls.get(Engine.calls.size() - 1));
        assertEquals(2, Engine.calls.size());
    }

    // The external page opens the URL in a browser tab; close ends it.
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

    // A screenshot asked on the engine's thread is drawn on the UI thread and comes back encoded,
    // its longer side held to the limit.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshots() throws Exception {
        byte[][] shots = new byte[2][];
        Thread engine = new Thread(() -> {
            shots[0] = AndroidScreenshotUtility.takeScreenshotPNG(100, 100);
            shots[1] = AndroidScreenshotUtility.takeScreenshotJPG(0, 80);
        });
        engine.start();
        while (engine.isAlive()) {
            idle();
            engine.join(10);
        }
        Bitmap png = BitmapFactory.decodeByteArray(shots[0], 0, shots[0].length);
        assertEquals(100, Math.max(png.getWidth(), png.getHeight()));
        Bitmap jpg = BitmapFactory.decodeByteArray(shots[1], 0, shots[1].length);
        assertEquals(game.getView().getWidth(), jpg.getWidth());
    }

    // Another app reads a game asset through the provider (a content URI's path is the asset's);
    // one the provider cannot open throws FileNotFoundException.
    @Test
    public void assetsProvider() throws Exception {
        String provider = "content://" + game.getPackageName() + StringDecoder.decode(115);
        try (java.io.InputStream in = game.getContentResolver().openInputStream(Uri.parse(provider + "/helpshift/Webchat.js"))) {
            assertArrayEquals(game.getAssets().open("helpshift/Webchat.js").readAllBytes(), in.readAllBytes());
        }
        assertThrows(java.io.FileNotFoundException.class,
                () -> game.getContentResolver().openAssetFileDescriptor(Uri.parse(provider + "/none.bin"), "r"));
    }

    // Rule: with no store app, the store page goes to an app that takes its web link: the launch succeeds.
    @Test
    public void storePageWithoutStoreApp() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(StringDecoder.decode(484),
                Uri.parse(StringDecoder.decode(490) + "app" + StringDecoder.decode(487) + "link")), browser);
        List<Boolean> done = new ArrayList<>();
        game.showStorePage("app", "link", done::add);
        assertTrue(done.isEmpty());
        assertNull(shadowOf(game).getNextStartedActivity().getPackage());
    }

    // Rule: a page that sends no event within the engine's timeout counts as failed; the tab's
    // close reaches the engine once.
    @Test
    public void externalWebPageTimeoutAndClose() {
        ScExternalWebView e = new ScExternalWebView();
        e.init();
        e.setTimeout(500);
        e.loadURL("http://127.0.0.1:1/x");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(List.of("failed:http://127.0.0.1:1/x"), Engine.calls);
        Intent tab = shadowOf(game).getNextStartedActivity();
        shadowOf(game).receiveResult(tab, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(game).receiveResult(tab, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(List.of("failed:http://127.0.0.1:1/x", "closed"), Engine.calls);
        assertFalse(e.isVisible());
    }

    // The movie surface is added over the content and removed on hide.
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

    // The display's modes are listed, the chosen one is asked of the window, and keep-screen-on
    // reaches the stage view.
    @Test
    public void displayAndScreen() {
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY,
                new Display.Mode(1, 1080, 1920, 60f), new Display.Mode(2, 1080, 1920, 120f));
        assertEquals(2, GameApp.getDisplayModes().length);
        GameApp.setDisplayMode(2);
        idle();
        assertEquals(2, game.getWindow().getAttributes().preferredDisplayModeId);
        ApplicationUtilBase.setKeepScreenOn(true);
        idle();
        assertTrue(game.getView().getKeepScreenOn());
        ApplicationUtilBase.setKeepScreenOn(false);
        idle();
        assertFalse(game.getView().getKeepScreenOn());
    }

    // The display listener that the start registers reports the default display's refresh rate
    // and the displays added and removed to the engine.
    @Test
    public void displayEvents() {
        shadowOf(game.getApplicationContext().getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY))
                .setRefreshRate(90f);
        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "+land");
        int added = ShadowDisplayManager.addDisplay("");
        ShadowDisplayManager.removeDisplay(added);
        idle();
        assertEquals(List.of("rate:90.0", "added:" + added, "removed:" + added), Engine.calls);
    }

    // Rule: back goes to the engine first; the game closes only when the engine does not take it.
    @Test
    public void backHandling() {
        Engine.takesBack = true;
        game.onBackPressed();
        assertFalse(game.isFinishing());
        Engine.takesBack = false;
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertEquals(List.of("back", "back"), Engine.calls);
    }

    // Key-values are stored, read back and "removed" by storing the fallback.
    @Test
    public void keyValues() {
        ApplicationUtilBase.storeKeyValue("k", "v");
        assertEquals("v", ApplicationUtilBase.getKeyValue("k"));
        ApplicationUtilBase.storeKeyValue("k", null);
        assertEquals(StringDecoder.decode(672), ApplicationUtilBase.getKeyValue("k"));
        ApplicationUtilBase.removeKeyValue("k");
        assertEquals(StringDecoder.decode(671), ApplicationUtilBase.getKeyValue("k"));
    }

    // Equal values are stored as different texts; a value stored with the fixed IV still reads back.
    @Test
    public void keyValuesStoredApart() throws Exception {
        SecurePreferences prefs = new SecurePreferences(RuntimeEnvironment.getApplication(), "apart", "secret", false);
        byte[] old = prefs.writer.doFinal("kept".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        prefs.preferences.edit().putString("old", android.util.Base64.encodeToString(old, android.util.Base64.NO_WRAP)).commit();
        prefs.put("a", "same");
        prefs.put("b", "same");
        assertFalse(prefs.preferences.getString("a", "").equals(prefs.preferences.getString("b", "")));
        assertEquals("same", prefs.getString("a"));
        assertEquals("kept", prefs.getString("old"));
    }

    // Clipboard both ways; URLs without a known prefix get the prefix; deep links reach the engine.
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
