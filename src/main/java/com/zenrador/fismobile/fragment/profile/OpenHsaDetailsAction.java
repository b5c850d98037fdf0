/*
 * Singleton options callback that makes a navigation pop the back stack through the HSA
 * contributions account details fragment, so that screen is removed too.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavOptions;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for the HSA contributions account details destination.
 */
public final class OpenHsaDetailsAction extends Lambda implements Function1 {
    public static final OpenHsaDetailsAction INSTANCE = new OpenHsaDetailsAction();

    public OpenHsaDetailsAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // Unlike the home action, inclusive is true here, so the details fragment itself is
        // popped, and the popped state is not saved.
        builder.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true,
                false);
        return Unit.INSTANCE;
    }
}
