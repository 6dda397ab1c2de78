package com.sellerex.titan;

/**
 * Forwards one web view client event to the listener by kind: 0 is an error, 1 is page finished,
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
                client.listener.onReceivedError(message);
                return;
            case 1:
                client.listener.onPageFinished(message);
                return;
            default:
                client.listener.onPageStarted(message);
        }
    }
}
