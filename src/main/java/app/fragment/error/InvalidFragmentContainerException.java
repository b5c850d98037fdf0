/*
 * Unchecked fragment error whose message names the fragment and a container that is not a
 * FragmentContainerView.
 */
package app.fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class InvalidFragmentContainerException extends FragmentException {
    public InvalidFragmentContainerException(Fragment fragment, ViewGroup viewGroup) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView");
    }
}
