/*
 * Evaluates JavaScript built from the script and extra strings in the TitanWebView's inner WebView
 * and discards the result. Action 0 builds it in one call to StringFormatter.formatScript. Any
 * other action builds a prefix with formatAppend, then appends the script again and a closing
 * fragment. Nothing runs while the inner WebView is null.
 */
package com.sellerex.titan;

import android.webkit.WebView;

import app.device.StringFormatter;
import protection.StringDecoder;

public final class WebViewJsTask implements Runnable {

    /**
     * 0 selects the formatScript form; every other value selects the formatAppend form.
     */
    public final int action;
    public final TitanWebView webView;
    public final String script;
    public final String extra;

    public WebViewJsTask(TitanWebView titanWebView, String script, String extra, int action) {
        this.action = action;
        this.webView = titanWebView;
        this.script = script;
        this.extra = extra;
    }

    @Override
    public final void run() {
        WebView webView;
        switch (this.action) {
            case 0:
                webView = this.webView.webView;
                if (webView != null) {
                    // A null callback means the evaluation result is not returned to Java.
                    webView.evaluateJavascript(StringFormatter.formatScript(StringDecoder.decode(527), this.script, StringDecoder.decode(525), extra, StringDecoder.decode(526)), null);
                    return;
                }
                return;
            default:
                webView = this.webView.webView;
                if (webView != null) {
                    StringBuilder sb = StringFormatter.formatAppend(StringDecoder.decode(523), this.script, StringDecoder.decode(521), extra, StringDecoder.decode(522));
                    sb.append(this.script);
                    sb.append(StringDecoder.decode(524));
                    // The same script string appears both inside the formatAppend prefix and once
                    // more after it.
                    webView.evaluateJavascript(sb.toString(), null);
                }
        }
    }
}
