package helpshift.tasks;

import android.view.View;
import android.webkit.WebView;

import com.helpshift.activities.HSMainActivity;

/**
 * The help centre's view model, held weakly by the bridge (x_2.a_3) and read by ConfigRunnable and
 * HelpCenterRunnable: its loading and content views, the page's web view and the activity that
 * receives the page's data.
 */
public final class ButtonModel {
    public View loadingView;
    public View contentView;
    public WebView webView;
    public HSMainActivity activity;

    /** Runs the script in the help centre's page. */
    public void runScript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    /** Lets go of the activity once the page's data has been handed on to it. */
    public void reset() {
        activity = null;
    }
}
