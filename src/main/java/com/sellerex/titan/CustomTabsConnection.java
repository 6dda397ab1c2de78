package com.sellerex.titan;

import android.content.ComponentName;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import protection.StringDecoder;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final ScExternalWebView externalWebView;

    public CustomTabsConnection(ScExternalWebView externalWebView) {
        this.externalWebView = externalWebView;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        ScExternalWebView webView = this.externalWebView;
        webView.webViewListener = client;
        // A failure to warm up is ignored (warmup answers false), and setup continues.
        client.warmup(0);

        CustomTabsClient finalClient = webView.webViewListener;
        ExternalNavigationCallback navigationCallback = webView.navigationListener;
        // If the session cannot be created, session stays null and webView is left unchanged.
        CustomTabsSession session = finalClient.newSession(navigationCallback);

        if (session != null) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
            CustomTabsIntent customTabsIntent = builder.build();
            Intent intent = customTabsIntent.intent;
            String extraName = StringDecoder.decode(717);
            // Adds an extra with value 1 to the intent that the tab is launched with.
            intent.putExtra(extraName, 1);
            webView.webView = customTabsIntent;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Drops the client. webView itself is not cleared.
        this.externalWebView.webViewListener = null;
    }
}
