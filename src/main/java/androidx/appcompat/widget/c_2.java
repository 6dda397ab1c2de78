package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.sellerex.titan.ShowInfoBoxTask;

/**
 * Animation listener. Kind 4: when the info box has faded out, its layout is taken off the screen
 * so that the next info box is attached and faded in again.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 4:
            default: {
                ShowInfoBoxTask task = (ShowInfoBoxTask) target;
                ViewParent parent = task.infoBox.layout.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(task.infoBox.layout);
                }
            }
        }
    }
}
