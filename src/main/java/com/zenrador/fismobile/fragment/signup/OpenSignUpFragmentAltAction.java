/*
 * Singleton options callback, the same in behavior as the other sign-up actions, that pops back to
 * the sign-up fragment and keeps it. It has no fields, so INSTANCE is shared.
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
public final class OpenSignUpFragmentAltAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenSignUpFragmentAltAction INSTANCE = new OpenSignUpFragmentAltAction();

    public OpenSignUpFragmentAltAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // Non-inclusive pop to sign-up; the state of the screens above it is dropped rather than
        // saved.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
