/*
 * Unchecked fragment error whose message names the fragment and the container it was added to
 * through a fragment tag.
 */
package app.fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagContainerException extends FragmentException {
    public FragmentTagContainerException(Fragment fragment, ViewGroup viewGroup) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup);
    }
}
