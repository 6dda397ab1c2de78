/*
 * Does one of two jobs chosen by kind. Kind 0 copies safe-area insets into a GameApp's raw margin
 * fields and then calls setScaledSafeMargins. Any other kind builds a script from fixed fragments
 * plus value and extra, and runs it in a TitanWebView's web view. The expected types of target,
 * value and extra depend on kind, so callers must pass matching objects or the casts throw
 * ClassCastException.
 */
package com.sellerex.titan;

import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.webkit.WebView;

import app.shield.StringDecryptor;

public final class KindTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    public KindTaskRunnable(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;

        switch (kind) {
            case 0:
                int ScreenOrientation_Portrait = GameApp.ScreenOrientation_Portrait;
                GameApp app = (GameApp) target;
                DisplayCutout displayCutout = null;
                // On API 30 (R) and later, value must be the WindowInsets, and the margins cover
                // status bars plus the cutout; on earlier releases, extra must be the
                // DisplayCutout, and only its safe insets are used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsets windowInsets = (WindowInsets) value;
                    int mask = WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout();
                    Insets insets = windowInsets.getInsets(mask);
                    app.rawSafeMarginBottom = insets.bottom;
                    app.rawSafeMarginTop = insets.top;
                    app.rawSafeMarginLeft = insets.left;
                    app.rawSafeMarginRight = insets.right;
                } else {
                    displayCutout = (DisplayCutout) extra;
                    // With no cutout on older releases, the previous raw margins are kept, but the
                    // scaled ones are still recomputed below.
                    if (displayCutout != null) {
                        app.rawSafeMarginBottom = displayCutout.getSafeInsetBottom();
                        app.rawSafeMarginTop = displayCutout.getSafeInsetTop();
                        app.rawSafeMarginLeft = displayCutout.getSafeInsetLeft();
                        app.rawSafeMarginRight = displayCutout.getSafeInsetRight();
                    }
                }
                app.setScaledSafeMargins();
                return;
            default:
                WebView view = ((TitanWebView) target).webView;
                String valueText = (String) value;
                // The script interleaves four fixed fragments with value, extra and value again;
                // the null callback discards the script's result.
                view.evaluateJavascript(StringDecryptor.decrypt(411) + valueText + StringDecryptor.decrypt(412)
                        + (String) extra + StringDecryptor.decrypt(413) + valueText + StringDecryptor.decrypt(414), null);
        }
    }
}
