package u7;

import android.graphics.Typeface;

import com.sellerex.titan.KeyboardDialog;

/**
 * Posted UI task whose job depends on kind; first and second are its captured values. Kind 8: the
 * font loaded for the text input dialog is set on its edit text (first is the loading task, whose
 * second value is the dialog; second is the typeface).
 */
public final class a_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /** The flag is not stored. */
    public a_2(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                KeyboardDialog dialog = (KeyboardDialog) ((app.concurrent2.TaskRunnable) first).second;
                Typeface typeface = (Typeface) second;
                dialog.typeface = typeface;
                dialog.editText.setTypeface(typeface);
                return;
            }
            default:
                throw new IllegalStateException("a_2 kind " + kind + " is not written");
        }
    }
}
