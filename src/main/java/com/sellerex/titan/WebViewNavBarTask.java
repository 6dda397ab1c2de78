/*
 * Action 0 builds the navigation bar once, on the first call that asks for it visible. It inflates
 * the layout, wires the close, back and trailing buttons to NavigationBarClickListener codes 0, 1
 * and 2, installs padding insets, and inserts the bar as the first child of navigationBar.
 * Visibility is then refreshed on every action 0 call. Any other action sets a
 * TouchForwardListener on the inner WebView when visible is true, and clears the touch listener
 * when it is false.
 */
package com.sellerex.titan;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

import lifecycle.observer.ViewCompatStore;
import lifecycle.observer.ViewPaddingHelper;
import lifecycle.observer.ViewStateHelper;

public final class WebViewNavBarTask implements Runnable {

    public final int action;
    public final TitanWebView webView;
    public final boolean visible;

    public WebViewNavBarTask(TitanWebView webView, boolean visible, int action) {
        this.action = action;
        this.webView = webView;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TitanWebView titanWebView = webView;
                // Construction is skipped if navigationBarView already exists, visible is false,
                // or navigationBar is null. The visibility update after this block still runs.
                if (visible && titanWebView.navigationBarView == null && titanWebView.navigationBar != null) {
                    // With attachToRoot false, the container only supplies layout parameters; the
                    // view is attached to navigationBar further down.
                    View navBar = LayoutInflater.from(GameApp.getInstance()).inflate(R.layout.titan_webview_nav_bar, titanWebView.container, false);
                    titanWebView.navigationBarView = navBar;
                    navBar.setBackgroundColor(Color.WHITE);
                    ((ImageView) titanWebView.navigationBarView.findViewById(R.id.titan_webview_nav_close)).setOnClickListener(new NavigationBarClickListener(titanWebView, 0));
                    titanWebView.backButton = (ImageView) titanWebView.navigationBarView.findViewById(R.id.titan_webview_nav_back);
                    titanWebView.backButton.setOnClickListener(new NavigationBarClickListener(titanWebView, 1));
                    titanWebView.closeButton = (ImageView) titanWebView.navigationBarView.findViewById(R.id.titan_webview_nav_trailing);
                    titanWebView.closeButton.setOnClickListener(new NavigationBarClickListener(titanWebView, 2));
                    // A zero resource id leaves the trailing button's image from the layout
                    // unchanged.
                    int i = titanWebView.navigationButtonId;
                    if (i != 0) {
                        titanWebView.closeButton.setImageResource(i);
                    }
                    View view = titanWebView.navigationBarView;
                    if (view != null) {
                        int paddingLeft = view.getPaddingLeft();
                        int paddingTop = titanWebView.navigationBarView.getPaddingTop();
                        int paddingRight = titanWebView.navigationBarView.getPaddingRight();
                        int paddingBottom = titanWebView.navigationBarView.getPaddingBottom();
                        View paddedView = titanWebView.navigationBarView;
                        // The inflated padding is read once and passed to PaddingInsetsListener as
                        // its base values.
                        PaddingInsetsListener listener = new PaddingInsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        WeakHashMap store = ViewCompatStore.store;
                        ViewPaddingHelper.setPaddingInsets(paddedView, listener);
                    }
                    // This first call happens before the bar is inserted; the call after the block
                    // runs again for every action 0.
                    titanWebView.updateNavigationVisibility();
                    // Index 0 makes the bar the first child. -1 and -2 are MATCH_PARENT width and
                    // WRAP_CONTENT height.
                    titanWebView.navigationBar.addView(titanWebView.navigationBarView, 0, new LinearLayout.LayoutParams(-1, -2));
                    View addedView = titanWebView.navigationBarView;
                    WeakHashMap store = ViewCompatStore.store;
                    ViewStateHelper.attachState(addedView);
                }
                titanWebView.updateNavigationVisibility();
                return;
            default:
                View contentView = webView.webView;
                if (contentView != null) {
                    if (visible) {
                        // A new TouchForwardListener is created on each call and replaces any
                        // earlier listener.
                        contentView.setOnTouchListener(new TouchForwardListener());
                    } else {
                        contentView.setOnTouchListener(null);
                    }
                }
        }
    }
}
