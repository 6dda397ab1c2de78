package com.sellerex.titan;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Full-screen root of the keyboard dialog, holding the clear button and the edit text.
 */
public final class KeyboardRootLayout extends RelativeLayout {
    public KeyboardRootLayout(Context context) {
        super(context);
    }
}
