/*
 * Runnable that applies the stored alpha to the inner WebView of a TitanWebView; 0 is fully
 * transparent and 1 is opaque.
 */
package com.sellerex.titan;

public final class WebViewAlphaTask implements Runnable {
    public final TitanWebView webView;
    public final float alpha;

    public WebViewAlphaTask(TitanWebView titanWebView, float alpha) {
        this.webView = titanWebView;
        this.alpha   = alpha;
    }

    @Override 
    public final void run() {
        this.webView.webView.setAlpha(this.alpha);
    }
}
