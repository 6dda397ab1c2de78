/*
 * Wraps an Android WebView driven by native code, addressed through objPtr, and exposes itself to
 * page scripts as a JavaScript interface. Public methods may be called from any thread: each
 * stores what it needs in fields and hands a task to GameApp's UI thread, so its effect arrives
 * later. Bridge functions, data and scripts live in synchronized collections, and
 * TitanWebViewClient turns them into JavaScript at every page start. URL loading is decided by
 * native code, page and error events are passed to tasks, and TitanWebChromeClient handles
 * fullscreen custom views and file choosers.
 */
package com.sellerex.titan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dispatch.DispatchTask;
import protection.StringDecoder;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

public class TitanWebView {
    /**
     * Static, so at most one custom fullscreen view is shown across all instances; non-null means
     * one is showing.
     */
    public static View customView;
    /**
     * The chrome client that showed customView, kept so the static hideCustomView can reach it.
     */
    public static TitanWebChromeClient activeChromeClient;
    public WebView webView;
    public boolean backAvailable;
    public boolean showNavigationBar;
    public int navigationButtonId;
    public boolean suppressReports;
    public boolean trackVisibleFrame;
    public final Rect visibleFrame = new Rect();
    public FrameLayout customViewContainer;
    public TitanWebChromeClient chromeClient;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public ValueCallback fileChooserCallback;
    /**
     * Handle of the native peer; close zeroes it before posting the teardown task.
     */
    public long objPtr = 0;
    public int statusCode;
    public String lastUrl;
    public LinearLayout navigationBar;
    public View navigationBarView;
    public ImageView backButton;
    public ImageView closeButton;
    public boolean allowCookies;
    public FrameLayout container;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callback queued on mainHandler, if any; cancelPendingTimeout removes it when a page
     * finishes, a load error is reported or the renderer is gone.
     */
    public DeferredAction pendingTimeoutTask;
    public ViewGroup.MarginLayoutParams buttonMargins;
    public int timeoutMs = 0;
    public boolean hasBackgroundColor = false;
    public int backgroundColor;
    public boolean reportErrors;
    /**
     * Zero makes media playback require a user gesture, and any other value lifts that
     * requirement; the default is 1.
     */
    public int mediaGestureMode = 1;
    public String initScript = "";
    /**
     * Set once initScript is registered as a document-start script, after which onPageStarted no
     * longer evaluates it per page.
     */
    public boolean scriptInjected = false;
    /**
     * The bridge collections are synchronized wrappers, and injectBridgeScripts also locks each
     * one while iterating, as wrapper iteration requires.
     */
    public final Set bridgeFunctions = Collections.synchronizedSet(new HashSet());
    public final Map bridgeData = Collections.synchronizedMap(new HashMap());
    public final Map bridgeScripts = Collections.synchronizedMap(new HashMap());

    public static boolean isInCustomView() {
        return TitanWebView.customView != null;
    }

    /**
     * Does nothing when no custom view is showing, because activeChromeClient is null then.
     */
    public static void hideCustomView() {
        if (TitanWebView.activeChromeClient == null) return;
        TitanWebView.activeChromeClient.onHideCustomView();
    }

    public static void restoreOrientation() {
        Activity activity = GameApp.getInstance();
        activity.runOnUiThread(new DispatchTask(activity, 14));
    }

    public class TitanWebChromeClient extends WebChromeClient
    {
        public TitanWebChromeClient(TitanWebView owner) {
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second custom view request is refused at once by telling its callback that the
            // view was hidden.
            if (TitanWebView.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            TitanWebView.customView = view;
            TitanWebView.activeChromeClient = this;

            TitanWebView.this.customViewContainer.setVisibility(View.VISIBLE);
            TitanWebView.this.customViewContainer.addView(view);
            TitanWebView.this.customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // super is called first; the guard then makes a repeated hide do nothing.
            if (TitanWebView.customView == null) return;

            TitanWebView.this.customViewContainer.setVisibility(View.GONE);
            TitanWebView.customView.setVisibility(View.GONE);

            TitanWebView.this.customViewContainer.removeView(TitanWebView.customView);
            // Uses this outer instance's callback; the static hideCustomView reaches the right one
            // because activeChromeClient belongs to the instance that showed the view.
            TitanWebView.this.customViewCallback.onCustomViewHidden();

            TitanWebView.customView = null;
            TitanWebView.activeChromeClient = null;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A chooser that is still waiting gets null first, so the page is never left with two
            // open requests.
            if (fileChooserCallback != null) fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                // The chooser runs as an activity for result with request code 41019, and a new
                // FileChooserResultListener is added on each call to receive it.
                GameApp.getInstance().startActivityForResult(intent, 41019);
                GameApp.getInstance().addActivityResultListener(new FileChooserResultListener(TitanWebView.this));
            } catch (ActivityNotFoundException e) {
                // Returning false after clearing the callback tells WebView that no chooser was
                // opened.
                fileChooserCallback = null;
                return false;
            }
            return true;
        }
    }

    public class TitanWebViewClient extends WebViewClient
    {
        public final static int initialFlag = 0;
        public final TitanWebView owner;

        public TitanWebViewClient(TitanWebView owner)
        {
            this.owner = owner;
        }

        /**
         * Builds two scripts from the bridge collections, locking each collection while reading
         * it. The first holds every bridge function name and every data key and value, joined with
         * decoded separators. The second holds every registered script wrapped in decoded text.
         * Both strings go to a DeferredAction on the UI thread with action 4.
         */
        public final void injectBridgeScripts(WebView view) {
            StringBuilder initJs = new StringBuilder();
            synchronized (TitanWebView.this.bridgeFunctions) {
                for (Object function : TitanWebView.this.bridgeFunctions) {
                    initJs.append((String)function);
                    initJs.append(StringDecoder.decode(24));
                    initJs.append(new StringBuilder(StringDecoder.decode(25)).append((String)function).append(StringDecoder.decode(26)).toString());
                    initJs.append(StringDecoder.decode(27));
                }
            }
            synchronized (TitanWebView.this.bridgeData) {
                for (Object kv : TitanWebView.this.bridgeData.entrySet()) {
                    initJs.append((String)((Map.Entry)kv).getKey());
                    initJs.append(StringDecoder.decode(28));
                    initJs.append((String)((Map.Entry)kv).getValue());
                    initJs.append(StringDecoder.decode(29));
                }
            }
            StringBuilder registrationJs = new StringBuilder();
            synchronized (TitanWebView.this.bridgeScripts) {
                for (Object script : TitanWebView.this.bridgeScripts.values()) {
                    registrationJs.append(StringDecoder.decode(30));
                    registrationJs.append((String)script);
                    registrationJs.append(StringDecoder.decode(31));
                }
            }
            final String initStr = initJs.toString();
            final String registrationStr = registrationJs.toString();
            // The strings are built before the task is posted, so later changes to the collections
            // do not affect this injection.
            GameApp.getInstance().runOnUiThread(new DeferredAction(view, initStr, registrationStr, 4));
        }

        /**
         * Cancels any pending timeout first, so even an error that is then ignored stops the
         * timeout.
         */
        public final void reportLoadError(WebView view, CharSequence description, String failingUrl) {
            TitanWebView.this.cancelPendingTimeout();
            String currentUrl = view.getUrl();
            Objects.toString(description);
            // Only errors of the page currently shown (or of a blank page) are reported
            if (currentUrl != null && !currentUrl.equals(StringDecoder.decode(32)) && !currentUrl.equals(failingUrl)) {
                return;
            }
            GameApp instance = GameApp.getInstance();
            // A null description is replaced by a decoded default before the task is posted with
            // action 3.
            final String errorDescription = description != null ? description.toString() : StringDecoder.decode(33);
            instance.runOnView(new DeferredAction(this, errorDescription, failingUrl, 3));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Bridge scripts are rebuilt on every page start because each new document starts with
            // a fresh JavaScript context.
            injectBridgeScripts(view);
            // This is the fallback when document-start injection was not set up: initScript is
            // evaluated on each page start instead.
            if (!TitanWebView.this.initScript.isEmpty() && !TitanWebView.this.scriptInjected) {
                view.evaluateJavascript(TitanWebView.this.initScript, null);
            }
            final String startUrl = url;
            GameApp.getInstance().runOnView(new PageEventTask(this, startUrl, 1));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            TitanWebView.this.cancelPendingTimeout();
            GameApp.getInstance().runOnUiThread(new androidx.appcompat.app.q_2(12, this, view));
            GameApp instance = GameApp.getInstance();
            instance.runOnUiThread(new DispatchTask(this, 16));
            final String finishedUrl = url;
            instance.runOnView(new PageEventTask(this, finishedUrl, 0));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            error.getErrorCode();
            CharSequence description = error.getDescription();
            // Errors for subresources also arrive here; reportLoadError drops those whose URL
            // differs from the page being shown.
            String failingUrl = request.getUrl().toString();
            reportLoadError(view, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            errorResponse.getStatusCode();
            String description = errorResponse.getReasonPhrase();
            String failingUrl = request.getUrl().toString();
            reportLoadError(view, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns the native decision, where true stops WebView from loading the URL itself.
            super.shouldOverrideUrlLoading(view, url);
            GameApp.getInstance();
            return this.owner.shouldOverrideUrlLoading(url);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            TitanWebView.this.cancelPendingTimeout();
            int visibility = view.getVisibility();
            final int savedVisibility = visibility;
            Activity activity = GameApp.getInstance();
            if (activity != null)
                activity.runOnUiThread(new TitanWebViewTask(this, savedVisibility, 1));
            // Returning true tells WebView the app handled the renderer loss, so the app process
            // is not killed; the saved visibility goes to a UI task.
            return true;
        }
    }

    /**
     * The back button needs both the bar and backAvailable, and the trailing button needs the bar
     * and a nonzero resource id from setNavigationBarTrailingButton. Does nothing before
     * navigationBarView exists.
     */
    public final void updateNavigationVisibility() {
        if (this.navigationBarView == null) return;
        this.navigationBarView.setVisibility(this.showNavigationBar ? View.VISIBLE : View.GONE);
        if (this.backButton != null)
            this.backButton.setVisibility(this.showNavigationBar && this.backAvailable ? View.VISIBLE : View.GONE);
        if (this.closeButton != null)
            this.closeButton.setVisibility(this.showNavigationBar && this.navigationButtonId != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the WebView with a base configuration. If construction throws, the error is logged
     * and reported unless suppressReports is set, and webView keeps its previous value.
     */
    public final void createWebView() {
        final String bridgeName = StringDecoder.decode(151);
        try {
            WebView view = new WebView(GameApp.getInstance());
            view.setVisibility(View.INVISIBLE);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setAlpha(0.0f);
            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            view.setWebViewClient(new TitanWebViewClient(this));
            view.setWebChromeClient(this.chromeClient);
            view.addJavascriptInterface(this, bridgeName);
            this.webView = view;
        } catch (Exception e) {
            String bridgeError = StringDecoder.decode(152) + e.getMessage();
            io.sentry.android.core.m0_2.d(StringDecoder.decode(153), bridgeError);
            if (!suppressReports)
                SentryTitan.captureException(e);
        }
        // Reapplies the base settings and adds the optional ones: a custom background over the
        // transparent one, the media gesture rule and the document-start script.
        if (this.webView != null) {
            this.webView.setVisibility(View.INVISIBLE);
            this.webView.setBackgroundColor(Color.TRANSPARENT);
            if (this.hasBackgroundColor)
                this.webView.setBackgroundColor(this.backgroundColor);
            this.webView.setAlpha(0.0f);
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            this.webView.setWebViewClient(new TitanWebViewClient(this));
            this.webView.setWebChromeClient(this.chromeClient);
            this.webView.addJavascriptInterface(this, bridgeName);
            if (this.mediaGestureMode == 0)
                settings.setMediaPlaybackRequiresUserGesture(true);
            else
                settings.setMediaPlaybackRequiresUserGesture(false);
            // Document-start injection needs a runtime feature check, and the singleton is the
            // allowed origin rule; without the feature scriptInjected stays false and
            // onPageStarted evaluates the script instead.
            if (!this.initScript.isEmpty() && WebViewFeature.isFeatureSupported(StringDecoder.decode(154))) {
                WebViewCompat.addDocumentStartJavaScript(this.webView, this.initScript,
                    Collections.singleton(StringDecoder.decode(155)));
                this.scriptInjected = true;
            }
            // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
            this.container.addView(this.webView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * Stores the settings right away, then posts setup with showNavigation to the UI thread; a
     * null initScript becomes a decoded default.
     */
    public void init(boolean showNavigation, boolean reportErrors, boolean suppressReports, int mediaGestureMode, String initScript) {
        GameApp activity = GameApp.getInstance();
        this.allowCookies = reportErrors;
        this.suppressReports = suppressReports;
        this.mediaGestureMode = mediaGestureMode;
        this.initScript = initScript != null ? initScript : StringDecoder.decode(158);

        activity.runOnUiThread(new WebViewSetupRunnable(this, activity, this, showNavigation));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void show(int x, int y, int width, int height, float alpha) {
        GameApp activity = GameApp.getInstance();
        // Geometry and alpha reach the view only through WebViewLayoutTask on the UI thread.
        activity.runOnUiThread(new WebViewLayoutTask(this, activity, x, y, width, height, alpha));
    }

    public void hide() {
        Activity activity = GameApp.getInstance();
        activity.runOnUiThread(new androidx.appcompat.app.q_2(11, this, activity));
    }

    public void slideUp(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public void setAlpha(float alpha) {
        GameApp.getInstance().runOnUiThread(new WebViewAlphaRunnable(this, alpha));
    }

    public void moveView(float xOld, float xNew, float yOld, float yNew,
                         float widthOld, float widthNew, float duration, boolean isMove) {
        GameApp activity = GameApp.getInstance();
        activity.runOnUiThread(new WebViewAnimationTask(this, isMove, activity,
            xOld, yOld, xNew, yNew, duration));
    }

    /**
     * Returns false until createWebView has produced a WebView.
     */
    public boolean isVisible() {
        if (this.webView != null) {
            return this.webView.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * The name is kept for reinjection at each page start and is also sent to the current page
     * through a UI task with action 1.
     */
    public void registerBridgeFunction(String name) {
        this.bridgeFunctions.add(name);
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, name, 1));
    }

    public void unregisterBridgeFunction(String name) {
        this.bridgeFunctions.remove(name);
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, name, 6));
    }

    public void registerBridgeData(String keyVar, String keyJson) {
        this.bridgeData.put(keyVar, keyJson);
        GameApp.getInstance().runOnUiThread(new WebViewJsTask(this, keyVar, keyJson, 0));
    }

    public void unregisterBridgeData(String keyVar) {
        this.bridgeData.remove(keyVar);
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, keyVar, 3));
    }

    public void registerBridgeScript(String key, String keyVar) {
        this.bridgeScripts.put(key, keyVar);
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, keyVar, 2));
    }

    /**
     * Only removes the entry, so the script stops being reinjected from the next page start; no
     * task is posted to the current page.
     */
    public void unregisterBridgeScript(String key) {
        this.bridgeScripts.remove(key);
    }

    @JavascriptInterface
    public void postMessage(String event, String param, String callbackFuncName) {
        // Called by page script on WebView's bridge thread. The native two-argument overload
        // answers there, and the reply goes to the UI thread with the callback name under action
        // 1.
        String response = this.postMessage(event, param);
        GameApp.getInstance().runOnUiThread(new WebViewJsTask(this, callbackFuncName, response, 1));
    }

    public void eval(String keyVar) {
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, keyVar, 4));
    }

    public void loadURL(String url) {
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, url, 5));
    }

    public void loadURL(String url, String[] exceptions) {
        // The exceptions task is posted before the load task, so it runs first on the UI thread.
        GameApp.getInstance().runOnUiThread(new DeferredAction(this, exceptions, url, 1));
        this.loadURL(url);
    }

    public void loadHTML(String html) {
        GameApp.getInstance().runOnUiThread(new WebViewScriptTask(this, html, 0));
    }

    public void goBack() {
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 4));
    }

    public void reload() {
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 1));
    }

    public boolean canGoBack() {
        // Returns the cached flag instead of asking the WebView, so no UI-thread call is needed.
        return this.backAvailable;
    }

    public void setShowNavigationBar(boolean show) {
        this.showNavigationBar = show;
        GameApp.getInstance().runOnUiThread(new WebViewNavBarTask(this, show, 0));
    }

    public void setNavigationBarTrailingButton(String buttonName) {
        Context ctx = GameApp.getInstance();
        // Looks the name up as a resource of the decoded type in the app package; an unknown name
        // gives 0, which hides the trailing button.
        this.navigationButtonId = ctx.getResources().getIdentifier(buttonName, StringDecoder.decode(159), ctx.getPackageName());
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 2));
    }

    public void setIgnoreTouches(boolean ignore) {
        GameApp.getInstance().runOnUiThread(new WebViewNavBarTask(this, ignore, 1));
    }

    public void setBackgroundColor(int color) {
        // Recorded so that createWebView also applies the color to a WebView built later.
        this.hasBackgroundColor = true;
        this.backgroundColor = color;
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 6));
    }

    public void setTextZoom(int textZoom) {
        GameApp.getInstance().runOnUiThread(new TitanWebViewTask(this, textZoom, 0));
    }

    public void disableTextZoom() {
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 0));
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void close() {
        // objPtr is zeroed on the calling thread before the UI task runs, so getObjPtr returns 0
        // at once.
        this.objPtr = 0L;
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 5));
    }

    public void deleteCookies() {
        GameApp.getInstance().runOnUiThread(new WebViewAction(this, 3));
    }

    public long getObjPtr() {
        return this.objPtr;
    }

    public void setObjPtr(long objPtr) {
        this.objPtr = objPtr;
    }

    public void setTrackVisibleDisplayFrameEnabled(boolean enabled) {
        this.trackVisibleFrame = enabled;
    }

    public void addSwipeRightRecognizer() {
        GameApp.getInstance().runOnUiThread(new androidx.appcompat.app.q_2(10, this, this));
    }

    public String decodeURL(String url) {
        try {
            // The charset name comes from a decoded string; if it is unsupported, a decoded
            // fallback is returned instead of the input.
            return URLDecoder.decode(url, StringDecoder.decode(156));
        } catch (UnsupportedEncodingException e) {
            return StringDecoder.decode(157);
        }
    }

    public final void cancelPendingTimeout() {
        // Removing the callback and clearing the field makes later calls do nothing.
        if (this.pendingTimeoutTask != null) {
            this.mainHandler.removeCallbacks(this.pendingTimeoutTask);
            this.pendingTimeoutTask = null;
        }
    }

    /**
     * The methods below are implemented by the native peer; this postMessage overload returns the
     * reply string.
     */
    public native String postMessage(String event, String param);

    public native boolean shouldOverrideUrlLoading(String url);

    public native void onPageStarted(String url);

    public native void onPageFinished(String url);

    public native void hideNative();

    public native void onCookiesDeleted();

    public native void onReceivedError(String description, String url);

    public native void onWebViewClosed();

    public native void onNavigationBarTrailingAction();

    public native void onSwipeRight();
}
