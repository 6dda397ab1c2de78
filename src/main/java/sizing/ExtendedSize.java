package sizing;

import android.view.ViewGroup;

/** The size an extended floating action button takes, for its grow/shrink animation. */
public interface ExtendedSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams createLayoutParams();
}
