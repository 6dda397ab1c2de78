/*
 * Delivers the outcome of an external navigation to its ScExternalWebView on the thread that runs
 * it, using the URL the callback holds. Kind 0 reports the page finished, and any other kind
 * reports it failed.
 */
package com.sellerex.titan;

import protection.StringDecoder;

public final class PageStatusRunnable implements Runnable {
    public final int kind;
    public final ExternalNavigationCallback callback;

    public PageStatusRunnable(ExternalNavigationCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ExternalNavigationCallback callback = this.callback;
                ScExternalWebView scWebView = callback.externalWebView;
                String urlString = callback.url;
                // A callback with no URL yet falls back to a decoded constant, so onPageFinished
                // never gets null, and the failure branch does the same with its own constant.
                if (urlString == null) {
                    urlString = StringDecoder.decode(48);
                }
                scWebView.onPageFinished(urlString);
                return;
            }
            default: {
                ExternalNavigationCallback callback = this.callback;
                ScExternalWebView scWebView = callback.externalWebView;
                String urlString = callback.url;
                if (urlString == null) {
                    urlString = StringDecoder.decode(47);
                }
                scWebView.onPageFailed(urlString);
                return;
            }
        }
    }
}
