// Stand-in for androidx.preference (not served here): a preference edited as text.
package androidx.preference;

import android.content.Context;

public class EditTextPreference extends Preference {
    public EditTextPreference(Context context) {
        super(context);
    }
}
