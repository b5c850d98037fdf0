/*
 * Singleton options callback that, when a navigation is built, pops the back stack down to the
 * home fragment. The home fragment itself stays in place.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.navigation.NavOptions;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for the home destination.
 */
public final class OpenHomeAction extends Lambda implements Function1 {
    public static final OpenHomeAction INSTANCE = new OpenHomeAction();

    public OpenHomeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // Inclusive is false, so home stays on the stack; saveState is false, so the popped
        // screens' state is discarded.
        builder.setPopUpTo(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
