package androidx.recyclerview.widget;

import android.view.View;

/**
 * Item holder as the change animation reads it; a_4 is the same item view as a.
 */
public class h1_2 extends g1 {
    public final View a_4;

    public h1_2(View itemView) {
        super(itemView);
        this.a_4 = itemView;
    }
}
