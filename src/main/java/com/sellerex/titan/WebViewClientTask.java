package com.sellerex.titan;

/**
 * Forwards one web view client event to the owning web view by kind: 0 is an error, 1 is page finished,
 * and anything else is page started.
 */
public final class WebViewClientTask implements Runnable {

    public final int kind;
    public final TitanWebView.TitanWebViewClient client;
    public final String message;

    public WebViewClientTask(TitanWebView.TitanWebViewClient client, String message, int kind) {
        this.kind = kind;
        this.client = client;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The one-string form carries no failing URL: the last requested one is passed.
                client.owner.onReceivedError(message, client.owner.lastUrl);
                return;
            case 1:
                client.owner.onPageFinished(message);
                return;
            default:
                client.owner.onPageStarted(message);
        }
    }
}
