/*
 * Singleton options callback that pops the back stack down to the sign-up fragment without
 * removing it. It holds no state, so the shared INSTANCE can be reused for every navigation.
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
public final class OpenSignUpFragmentAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenSignUpFragmentAction INSTANCE = new OpenSignUpFragmentAction();

    public OpenSignUpFragmentAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // Inclusive false keeps sign-up on the stack, and saveState false discards the state of
        // the popped screens.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
