/*
 * Fragment state error whose message names the target fragment, the request code and the fragment
 * being changed.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class SetTargetFragmentException extends FragmentStateException {
    public SetTargetFragmentException(Fragment fragment, Fragment targetFragment, int requestCode) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment, 1);
    }
}
