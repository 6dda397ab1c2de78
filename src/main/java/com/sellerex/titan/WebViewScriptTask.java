/*
 * Runs one of seven operations on a TitanWebView's inner WebView, selected by the action code. It
 * can load the script string as page data, evaluate it unchanged or wrapped in fixed fragments, or
 * load it as a URL with an optional timeout. Every case does nothing while the WebView is null.
 * The exception is action 5, which always cancels any pending timeout first.
 */
package com.sellerex.titan;

import android.support.v4.media.a_2;
import android.webkit.WebView;

import protection.StringDecoder;

public final class WebViewScriptTask implements Runnable {

    /**
     * Codes 0 to 5 select a case; any other value takes the default wrapping.
     */
    public final int action;
    public final TitanWebView webView;
    public final String script;

    public WebViewScriptTask(TitanWebView webView, String script, int i) {
        this.action = i;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        WebView webView;
        switch (this.action) {
            case 0:
                webView = this.webView.webView;
                if (webView != null) {
                    // A null base URL and null history URL load the content with no base for
                    // relative links.
                    webView.loadDataWithBaseURL(null, this.script, StringDecoder.decode(580), StringDecoder.decode(579), null);
                    return;
                }
                return;
            case 1:
                webView = this.webView.webView;
                if (webView != null) {
                    // The script string is placed twice: once inside the first builder result and
                    // once between the next two fragments.
                    StringBuilder result = a_2.s(StringDecoder.decode(574), this.script, StringDecoder.decode(575));
                    result.append(StringDecoder.decode(576) + this.script + StringDecoder.decode(577));
                    result.append(StringDecoder.decode(578));
                    webView.evaluateJavascript(result.toString(), null);
                    return;
                }
                return;
            case 2:
                webView = this.webView.webView;
                if (webView != null) {
                    // Actions 2 and 4 behave the same: the script is evaluated unchanged and its
                    // result is discarded.
                    webView.evaluateJavascript(this.script, null);
                    return;
                }
                return;
            case 3:
                webView = this.webView.webView;
                if (webView != null) {
                    webView.evaluateJavascript(StringDecoder.decode(572) + this.script + StringDecoder.decode(573), null);
                    return;
                }
                return;
            case 4:
                webView = this.webView.webView;
                if (webView != null) {
                    webView.evaluateJavascript(this.script, null);
                    return;
                }
                return;
            case 5:
                TitanWebView titanWebView = this.webView;
                // Cancelling before the null check means an earlier timeout is dropped even when
                // no new load happens.
                titanWebView.cancelPendingTimeout();
                webView = titanWebView.webView;
                if (webView != null) {
                    int timeoutMs = titanWebView.timeoutMs;
                    String script = this.script;
                    // A timeout of zero or less schedules nothing. For example, a timeoutMs of
                    // 15000 posts a DeferredAction with code 2 to mainHandler, to run 15 seconds
                    // later.
                    if (timeoutMs > 0) {
                        DeferredAction pendingTimeoutTask = new DeferredAction(titanWebView, webView, script, 2);
                        titanWebView.pendingTimeoutTask = pendingTimeoutTask;
                        titanWebView.mainHandler.postDelayed(pendingTimeoutTask, timeoutMs);
                    }
                    webView.loadUrl(script);
                    // lastUrl holds the requested string, recorded after loadUrl returns, not any
                    // URL reached later by redirects.
                    titanWebView.lastUrl = script;
                    return;
                }
                return;
            default:
                webView = this.webView.webView;
                if (webView != null) {
                    // Wraps the script between one more pair of fixed fragments before evaluating
                    // it.
                    webView.evaluateJavascript(StringDecoder.decode(570) + this.script + StringDecoder.decode(571), null);
                    return;
                }
        }
    }

}
