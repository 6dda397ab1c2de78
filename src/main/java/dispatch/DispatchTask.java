package dispatch;

import android.webkit.WebView;

import com.sellerex.titan.ActivityRunnable;
import com.sellerex.titan.GameApp;
import com.sellerex.titan.TitanWebView;

/**
 * UI-thread task of the web view; kind picks the job and target is that job's input.
 * Kinds 0 and 4: target is a task posted on by DispatchLambda (kinds 1 and 4); it is run here.
 * Kind 14: target is the game activity; its requested orientation is set again from the allowed
 * screen rotations (after a full-screen video or a web view changed it).
 * Kind 16: target is the web view's client; after a page finished, the cached back flag is read
 * from the WebView and the navigation bar is refreshed.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 4: {
                ((Runnable) target).run();
                return;
            }
            case 14: {
                new ActivityRunnable((GameApp) target, 1).run();
                return;
            }
            case 16:
            default: {
                TitanWebView owner = ((TitanWebView.TitanWebViewClient) target).owner;
                WebView view = owner.webView;
                owner.backAvailable = view != null && view.canGoBack();
                owner.updateNavigationVisibility();
            }
        }
    }
}
