package com.sellerex.titan;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import l.r_2;

import strings.StringDecoder;

public final class CustomTabsConnection extends l.s_2 {
    public final ScExternalWebView externalWebView;

    public CustomTabsConnection(ScExternalWebView externalWebView) {
        this.externalWebView = externalWebView;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, l.j_2 client) {
        r_2 anotherClient = (r_2) client;
        ScExternalWebView webView = this.externalWebView;
        webView.webViewListener = anotherClient;
        try {
            // Any failure to warm up is ignored, and setup continues.
            client.a.warmup(0);
        } catch (RemoteException ignored) {
        }

        l.j_2 finalClient = webView.webViewListener;
        ExternalNavigationCallback navigationCallback = webView.navigationListener;
        ICustomTabsService service = finalClient.a;
        l.v_2 session = null;
        l.i_2 callbackWrapper = new l.i_2(navigationCallback);
        try {
            // If the session cannot be created or the call throws, session stays null and webView
            // is left unchanged.
            if (service.newSession(callbackWrapper)) {
                ComponentName componentName = finalClient.b;
                session = new l.v_2(service, callbackWrapper, componentName);
            }
        } catch (RemoteException ignored) {
        }

        if (session != null) {
            l.n_2 builder = new l.n_2(session);
            Intent intent = builder.a;
            String extraName = StringDecoder.decode(717);
            // Adds an extra with value 1 to the intent before it is built.
            intent.putExtra(extraName, 1);
            webView.webView = builder.a();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Drops the client. webView itself is not cleared.
        this.externalWebView.webViewListener = null;
    }
}
