package androidx.recyclerview.widget;

import android.view.View;

/**
 * A list item holder of the item animator: a is the item's view.
 */
public class g1 {
    public final View a;

    public g1(View itemView) {
        this.a = itemView;
    }
}
