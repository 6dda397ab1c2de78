/*
 * Runnable that hands a string to a TitanWebView's inner WebView in a way chosen by kind. Kind 0
 * evaluates it as JavaScript. Kind 1 loads it as a URL and records it in lastUrl. Kind 2 evaluates
 * it wrapped between two decrypted fragments. Kind 3 loads it as page data with a decrypted MIME
 * type. Any other kind evaluates a script built from several decrypted fragments, with the string
 * inserted twice.
 */
package com.sellerex.titan;

import android.webkit.WebView;

import app.shield.StringDecryptor;

public final class WebViewCommandTask implements Runnable {
    public final int kind;
    public final TitanWebView view;
    public final String script;

    public WebViewCommandTask(TitanWebView view, String script, int kind) {
        this.kind   = kind;
        this.view   = view;
        this.script = script;
    }

    @Override
    public final void run() {
        TitanWebView view = this.view;
        switch (this.kind) {
            case 0:
                // The null callback discards the script's result.
                view.webView.evaluateJavascript(this.script, null);
                return;
            case 1:
                // Only the URL path checks for a missing WebView; the other kinds throw if it is
                // null.
                if (view.webView != null) {
                    String str = this.script;
                    view.webView.loadUrl(str);
                    // lastUrl changes only after loadUrl has been called.
                    view.lastUrl = str;
                    return;
                }
                return;
            case 2:
                view.webView.evaluateJavascript(StringDecryptor.decrypt(38) + this.script + StringDecryptor.decrypt(39), null);
                return;
            case 3:
                // The encoding argument is null.
                view.webView.loadData(this.script, StringDecryptor.decrypt(37), null);
                return;
            default:
                WebView webView = view.webView;
                StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(32));
                String str2 = this.script;
                sb.append(str2);
                sb.append(StringDecryptor.decrypt(33));
                sb.append(new StringBuilder(StringDecryptor.decrypt(34)).append(str2).append(StringDecryptor.decrypt(35)).toString());
                sb.append(StringDecryptor.decrypt(36));
                webView.evaluateJavascript(sb.toString(), null);
                return;
        }
    }
}
