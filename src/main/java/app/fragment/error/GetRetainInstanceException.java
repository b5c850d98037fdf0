/*
 * Fragment state error raised when getting retain instance; its message names the fragment, and
 * the variant passed is 0.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class GetRetainInstanceException extends FragmentStateException {
    public GetRetainInstanceException(Fragment fragment) {
        super(fragment, Intrinsics.stringPlus("Attempting to get retain instance for fragment ", fragment), 0);
    }
}
