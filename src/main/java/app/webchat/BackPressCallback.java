/*
 * Takes a string value handed to this callback, logs it, and passes it as a boolean to the web
 * chat fragment's host activity, doing nothing more when no activity is attached.
 */
package app.webchat;

import android.webkit.ValueCallback;

import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.helpshift.tasks.WebChatFragment;
import com.helpshift.activities.HSMainActivity;

public final class BackPressCallback implements ValueCallback {
    public final WebChatFragment fragment;

    public BackPressCallback(WebChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        HelpshiftBaseDecoder.logMessage("HSChatFragment", "Back press handle from webchat" + str, null);
        HSMainActivity activity = this.fragment.hostActivity;
        if (activity != null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so null, a
            // quoted string or any other text reaches g as false.
            activity.g(Boolean.parseBoolean(str));
        }
    }
}
