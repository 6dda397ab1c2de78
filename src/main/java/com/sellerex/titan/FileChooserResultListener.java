/*
 * Completes a pending WebView file-chooser request when an activity result with request code 41019
 * arrives. The ValueCallback stored on the TitanWebView receives null on cancel or the parsed URIs
 * on success. The callback is then cleared, and this listener unregisters itself from GameApp.
 */
package com.sellerex.titan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public final class FileChooserResultListener implements GameApp.OnActivityResultListener {
    public final TitanWebView webView;

    public FileChooserResultListener(TitanWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 41019) {
            TitanWebView webView = this.webView;
            if (webView.fileChooserCallback != null) {
                // Any other result code delivers no value before the callback is cleared below.
                if (resultCode == Activity.RESULT_CANCELED) {
                    webView.fileChooserCallback.onReceiveValue((Uri[])null);
                } else if (resultCode == Activity.RESULT_OK) {
                    webView.fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                }

                webView.fileChooserCallback = (ValueCallback)null;
            }

            // Removal happens for every result with this request code, even when no callback was
            // stored, so each listener instance handles at most one result.
            GameApp.getInstance().removeActivityResultListener(this);
        }

    }
}
