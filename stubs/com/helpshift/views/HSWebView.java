// Stand-in for the support-chat library's web view (Helpshift is not served): a plain WebView
// that the chat and help-centre layouts inflate; the screens call only WebView members on it.
package com.helpshift.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class HSWebView extends WebView {
    public HSWebView(Context context) {
        super(context);
    }

    public HSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
