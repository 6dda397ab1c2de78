package encoding;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.helpcenter.HelpCenterFragment;

/**
 * A posted task whose kind picks the work (a shrunk runnable shared by several callers; each
 * part adds the kinds its callers post). Kind 13 (WebChromeHandler.onCreateWindow): adds the
 * popup web view in second to the help centre's layout, found through the bridge in first (a
 * com.google.firebase.messaging.v_2 whose a is the fragment's weak reference); nothing happens
 * once the fragment is gone.
 */
public final class EncoderUtils implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public EncoderUtils(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                Object ref = ((com.google.firebase.messaging.v_2) first).a;
                HelpCenterFragment fragment = (HelpCenterFragment) ((WeakReference) ref).get();
                if (fragment != null && fragment.helpCenterLayout != null) {
                    fragment.helpCenterLayout.addView((WebView) second);
                }
                return;
            }
            default:
                throw new IllegalStateException("EncoderUtils kind " + kind + " is not written");
        }
    }
}
