/*
 * Singleton options callback, used by LoginResultHandler, that pops the back stack down to the
 * login graph. The graph itself is kept, and the removed screens' state is not saved.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.navigation.NavOptions;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for the login graph.
 */
public final class OpenLoginGraphAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final OpenLoginGraphAction INSTANCE = new OpenLoginGraphAction();

    public OpenLoginGraphAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder obj) {
        NavOptions.Builder builder = obj;
        // Inclusive false: the login graph is the stopping point and is not popped.
        builder.setPopUpTo(R.id.login_graph, false, false);
        return Unit.INSTANCE;
    }
}
