/*
 * Singleton options callback that clears the back stack above the sign-up fragment and keeps
 * sign-up itself. It matches the other sign-up actions and holds no state.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.NavOptions;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for the sign-up destination.
 */
public final class OpenSignUpFragmentEAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenSignUpFragmentEAction INSTANCE = new OpenSignUpFragmentEAction();

    public OpenSignUpFragmentEAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // Inclusive false keeps sign-up on the stack, and saveState false means the popped screens
        // cannot be restored later.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
