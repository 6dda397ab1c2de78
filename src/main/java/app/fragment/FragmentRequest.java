package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Adds nothing to Violation (BaseRequest in the shrunk names) beyond a public constructor.
 */
public final class FragmentRequest extends Violation {
    public FragmentRequest(Fragment fragment, String name) {
        super(fragment, name);
    }
}
