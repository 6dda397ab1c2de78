/*
 * Pads a view by fixed base values plus the status-bar and cutout insets on the left, top and
 * right, which keeps its content clear of them.
 */
package com.sellerex.titan;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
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
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 129 is the status bars (1) and the display cutout (128).
        Insets systemBarsInsets = insets.getInsets(129);
        int left = paddingLeft + systemBarsInsets.left;
        int top = paddingTop + systemBarsInsets.top;
        int right = paddingRight + systemBarsInsets.right;
        // The bottom keeps only its base padding and gets no inset. For example, a base top of 8
        // with a 24 inset gives 32, while a base bottom of 8 stays 8; the insets are returned
        // unconsumed.
        int bottom = paddingBottom;
        view.setPadding(left, top, right, bottom);
        return insets;
    }
}
