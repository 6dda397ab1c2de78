package app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to BaseRequest beyond a public constructor.
 */
public final class FragmentRequest extends BaseRequest {
    public FragmentRequest(Fragment fragment, String name) {
        super(fragment, name);
    }
}
