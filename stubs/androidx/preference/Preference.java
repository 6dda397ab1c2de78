// Stand-in for androidx.preference (not served here): a preference entry, as far as the summary
// provider in app.util.MiscHelper uses it; a is the context it reads its texts from.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context a;

    public Preference(Context context) {
        this.a = context;
    }
}
