package androidx.appcompat.app;

import com.sellerex.id.FlutterSupport;

/**
 * One Runnable type for several small posted tasks; kind picks the work, first and second are its
 * two captured values. Each part adds the kinds its callers post.
 */
public final class q_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public q_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // Installs or clears the native handler of one channel on the engine's messenger.
                FlutterSupport.applyMessageHandler((FlutterSupport) first, (String) second);
                break;
            case 7:
                // ScExternalWebView.loadURL: opens the page in a custom tab.
                ((com.sellerex.titan.ScExternalWebView) first).launch((String) second);
                break;
            case 8:
                // ScExternalWebView.init: binds the custom tabs service.
                ((com.sellerex.titan.ScExternalWebView) first).bindService((android.app.Activity) second);
                break;
            case 10: {
                // TitanWebView.addSwipeRightRecognizer: a fling to the right over the web view is
                // reported through SwipeGestureListener; the touches still reach the page.
                com.sellerex.titan.TitanWebView titanWebView = (com.sellerex.titan.TitanWebView) first;
                if (titanWebView.webView != null) {
                    final android.view.GestureDetector detector = new android.view.GestureDetector(
                            titanWebView.webView.getContext(), new com.sellerex.titan.SwipeGestureListener(titanWebView));
                    titanWebView.webView.setOnTouchListener(new android.view.View.OnTouchListener() {
                        @Override
                        public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
                            detector.onTouchEvent(event);
                            return false;
                        }
                    });
                }
                break;
            }
            case 11: {
                // TitanWebView.hide: hides the page and its bar, gives back the soft input mode
                // saved by show, restores the game's orientation and stage where show replaced
                // them, and tells the native side.
                com.sellerex.titan.TitanWebView titanWebView = (com.sellerex.titan.TitanWebView) first;
                android.app.Activity activity = (android.app.Activity) second;
                if (titanWebView.webView != null) {
                    titanWebView.webView.setVisibility(android.view.View.GONE);
                    titanWebView.navigationBar.setVisibility(android.view.View.GONE);
                    activity.getWindow().setSoftInputMode(titanWebView.statusCode);
                    if (titanWebView.allowCookies && titanWebView.reportErrors) {
                        com.sellerex.titan.TitanWebView.restoreOrientation();
                    }
                    com.sellerex.titan.GameApp.getInstance().runOnView(new com.sellerex.titan.WebViewAction(titanWebView, 7));
                }
                break;
            }
            case 12: {
                // TitanWebViewClient.onPageFinished: the back button follows the page history.
                com.sellerex.titan.TitanWebView owner = ((com.sellerex.titan.TitanWebView.TitanWebViewClient) first).owner;
                owner.backAvailable = ((android.webkit.WebView) second).canGoBack();
                owner.updateNavigationVisibility();
                break;
            }
            default:
                throw new IllegalStateException("q_2 kind " + kind + " is not written");
        }
    }
}
