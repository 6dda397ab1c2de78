package com.sellerex.titan;

import android.view.View;

/**
 * Adds insets to fixed padding on the left, top and right. For example, paddingLeft 16 with an
 * inset of 24 gives 40.
 */
public final class PaddingInsetsListener implements l1.v_2 {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public PaddingInsetsListener(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override
    public final l1.g1 s(View view, l1.g1 insets) {
        d1.b_2 systemBarsInsets = insets.a.f(129);
        int left = paddingLeft + systemBarsInsets.a;
        int top = paddingTop + systemBarsInsets.b;
        int right = paddingRight + systemBarsInsets.c;
        // The bottom keeps only the fixed padding; no inset is added there.
        int bottom = paddingBottom;
        view.setPadding(left, top, right, bottom);
        // The insets are passed on unchanged.
        return insets;
    }
}
