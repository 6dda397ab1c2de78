/*
 * Binds a TextView to an ObjectWrapper2 created from that view and forwards settings to the
 * CompatUtils object held in the wrapper's value field. The attribute parsing in b feeds its
 * result to d. The methods c and a pass a flag or an InputFilter array straight through. Each call
 * re-casts value, so it must be a CompatUtils whenever any of these methods runs.
 */
package androidx.appcompat.widget;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;
import app.format.CompatUtils;
import app.lifecycle3.ObjectWrapper2;

public final class z_2 {
    public final ObjectWrapper2 b;
    public final TextView a;

    public z_2(TextView textView) {
        this.a = textView;
        this.b = new ObjectWrapper2(textView);
    }

    // Reads emojiCompatEnabled (default true) from the view's attributes and applies it.
    public final void b(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        TypedArray typedArrayObtainStyledAttributes = this.a.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            int enabledAttr = R.styleable.AppCompatTextView_emojiCompatEnabled;
            if (typedArrayObtainStyledAttributes.hasValue(enabledAttr)) {
                enabled = typedArrayObtainStyledAttributes.getBoolean(enabledAttr, true);
            } else {
                enabled = true;
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws. The flag is
            // already copied into a local by then.
            typedArrayObtainStyledAttributes.recycle();
        }
        // Runs only after the TypedArray is recycled, so an exception from setOptionE cannot leak
        // it.
        d(enabled);
    }

    public final void c(boolean enabled) {
        ((CompatUtils) this.b.value).setOptionB(enabled);
    }

    public final InputFilter[] a(InputFilter[] filters) {
        return ((CompatUtils) this.b.value).filterInputFilters(filters);
    }

    public final void d(boolean enabled) {
        ((CompatUtils) this.b.value).setOptionE(enabled);
    }
}
