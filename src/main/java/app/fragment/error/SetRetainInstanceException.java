/*
 * Fragment state error raised when setting retain instance; its message names the fragment, and
 * the variant passed is 0.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SetRetainInstanceException extends FragmentStateException {
    public SetRetainInstanceException(Fragment fragment) {
        super(fragment, Intrinsics.stringPlus("Attempting to set retain instance for fragment ", fragment), 0);
    }
}
