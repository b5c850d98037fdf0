/*
 * Stateless options callback that makes a navigation first return the back stack to the sign-up
 * fragment, which is kept, and removes everything above it. INSTANCE is shared.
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
public final class OpenSignUpFragmentDAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenSignUpFragmentDAction INSTANCE = new OpenSignUpFragmentDAction();

    public OpenSignUpFragmentDAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // The sign-up entry stays because inclusive is false, and the entries removed above it
        // lose their state because saveState is false.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
