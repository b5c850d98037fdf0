/*
 * Singleton options callback that pops back to the sign-up fragment without popping sign-up
 * itself. It has no fields, so the shared INSTANCE is used everywhere.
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
public final class OpenSignUpFragmentGAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenSignUpFragmentGAction INSTANCE = new OpenSignUpFragmentGAction();

    public OpenSignUpFragmentGAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // Sign-up stays because inclusive is false, and the removed entries' state is discarded
        // because saveState is false.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
