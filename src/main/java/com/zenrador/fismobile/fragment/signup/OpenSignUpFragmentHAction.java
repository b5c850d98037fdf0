package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.NavOptions;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for the sign-up destination.
 */
public final class OpenSignUpFragmentHAction extends Lambda implements Function1 {
    public static final OpenSignUpFragmentHAction INSTANCE = new OpenSignUpFragmentHAction();

    public OpenSignUpFragmentHAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // Equal in effect to the other sign-up actions; which lettered instance a caller passes
        // makes no difference to the options built.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
