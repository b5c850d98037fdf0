/*
 * Fragment state error raised when getting the target fragment; its message names the fragment,
 * and the variant passed is 1.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class GetTargetFragmentException extends FragmentStateException {
    public GetTargetFragmentException(Fragment fragment) {
        super(fragment, Intrinsics.stringPlus("Attempting to get target fragment from fragment ", fragment), 1);
    }
}
