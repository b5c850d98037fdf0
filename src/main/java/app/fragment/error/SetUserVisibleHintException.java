/*
 * Unchecked fragment error whose message names the requested visible-hint value and the fragment.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class SetUserVisibleHintException extends FragmentException {
    public SetUserVisibleHintException(Fragment fragment, boolean z) {
        super(fragment, "Attempting to set user visible hint to " + z + " for fragment " + fragment);
    }
}
