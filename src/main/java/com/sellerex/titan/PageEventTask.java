/*
 * Runnable that forwards a page event from the TitanWebViewClient to its owning TitanWebView,
 * passing along the page URL.
 */
package com.sellerex.titan;

public final class PageEventTask implements Runnable {
    public final int eventType;
    public final TitanWebView.TitanWebViewClient client;
    public final String url;

    public PageEventTask(TitanWebView.TitanWebViewClient client, String str, int i) {
        this.eventType = i;
        this.client = client;
        this.url = str;
    }

    @Override
    public final void run() {
        TitanWebView owner;
        String str;
        // An eventType of 0 means the page finished; every other value, not only 1, is treated as
        // the page starting.
        switch (eventType) {
            case 0:
                owner = client.owner;
                str = this.url;
                owner.onPageFinished(str);
                return;
            default:
                owner = client.owner;
                str = this.url;
                owner.onPageStarted(str);
                return;
        }
    }
}
