package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.helpshift.tasks.WebChatFragment;

/**
 * A global-layout listener whose kind picks the owner (a shrunk class; each part adds the kinds
 * its callers build). Kind 6 (WebChatFragment): after each layout of the chat web view it checks
 * whether the soft keyboard covers the window (the visible frame is more than 15% shorter than
 * the root view) and, when that changes, tells the page through sendPageState(shown).
 */
public final class r_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;
    private boolean keyboardShown;

    public r_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 6: {
                WebChatFragment fragment = (WebChatFragment) owner;
                if (fragment.webView == null) {
                    return;
                }
                View root = fragment.webView.getRootView();
                Rect visible = new Rect();
                fragment.webView.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                boolean shown = height > 0 && height - visible.height() > height * 0.15;
                if (keyboardShown != shown) {
                    keyboardShown = shown;
                    fragment.sendPageState(shown);
                }
                return;
            }
            default:
                throw new IllegalStateException("r_2 kind " + kind + " is not written");
        }
    }
}
