package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends one half of an item change animation: kind 0 the old view, kind 1 the new view. The view
 * is put back to rest (opaque, no offset) and its holder leaves the running animations.
 */
public final class g_2 extends AnimatorListenerAdapter {
    public final j_2 animator;
    public final h_2 change;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;
    public final int kind;

    public g_2(j_2 animator, h_2 change, ViewPropertyAnimator viewAnimator, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.finishChange(kind == 0 ? change.a : change.b);
    }
}
