/*
 * Keyboard text field that reports selection changes to the game in code points rather than UTF-16
 * units, posted through GameApp's view. It re-shows the keyboard on regaining window focus when
 * VirtualKeyboardHandler wants it visible. InputTextWatcher reads suppressChanges to ignore edits
 * made by code.
 */
package com.sellerex.titan;

import android.content.Context;
import android.widget.EditText;

public final class VirtualKeyboardEditText extends EditText {
    /**
     * Shared mode 2 task that reports an OK press; EditorActionListener posts it on Done.
     */
    public static final MaintenanceTask inputRunnable = new MaintenanceTask(2);
    public boolean suppressChanges;

    public VirtualKeyboardEditText(Context context) {
        super(context);
    }

    @Override
    public final void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);

        GameApp instance = GameApp.getInstance();
        CharSequence text = getText();

        int startAdjusted = 0;
        String sub = text.subSequence(0, start).toString();
        // Counts code points before start, where a surrogate pair adds 2 to i but 1 to the count.
        // For example, with an emoji followed by "a", a start of 3 gives 2.
        for (int i = 0, length = sub.length(); i < length; ++startAdjusted) {
            i += Character.charCount(sub.codePointAt(i));
        }

        int endAdjusted;
        // A collapsed selection reuses the start count instead of scanning the text again.
        if (end == start) {
            endAdjusted = startAdjusted;
        } else {
            endAdjusted = 0;
            sub = text.subSequence(0, end).toString();
            for (int i = 0, length = sub.length(); i < length; ++endAdjusted) {
                i += Character.charCount(sub.codePointAt(i));
            }
        }

        instance.runOnView(new SelectionChangedRunnable(startAdjusted, endAdjusted));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            boolean showKeyboard = VirtualKeyboardHandler.visible;
            if (hasFocus() && showKeyboard) {
                VirtualKeyboardHandler.showKeyboard();
            }

            GameApp instance = GameApp.getInstance();
            if (instance != null) {
                instance.handleFocusGained();
                VirtualKeyboardHandler.updateUIFlags();
            }
        }
    }

}
