package app.fragment.error;

import androidx.fragment.app.Fragment;

/**
 * Base for retain-instance errors (variant 0) and target-fragment errors (variant 1).
 */
public abstract class FragmentStateException extends FragmentException {
    // Both variants pass the fragment and message on unchanged.
    public FragmentStateException(Fragment fragment, String str, int variant) {
        super(fragment, str);
    }
}
