/*
 * Singleton options callback that pops every destination above the sign-up fragment while leaving
 * sign-up itself in place. With no fields, the one INSTANCE serves every caller.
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
public final class OpenSignUpFragmentCAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenSignUpFragmentCAction INSTANCE = new OpenSignUpFragmentCAction();

    public OpenSignUpFragmentCAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // Popping stops at sign-up because inclusive is false, and the popped state is not saved
        // because saveState is false.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
