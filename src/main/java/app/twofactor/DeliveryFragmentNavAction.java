/*
 * Shared stateless NavOptions.Builder lambda that pops the back stack up to and including the
 * code-delivery selection destination.
 */
package app.twofactor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DeliveryFragmentNavAction extends Lambda implements Function1 {
    public static final DeliveryFragmentNavAction INSTANCE = new DeliveryFragmentNavAction();

    public DeliveryFragmentNavAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        NavOptions.Builder builder = (NavOptions.Builder) o;
        // Throws NullPointerException when the builder is null.
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The first boolean makes the pop inclusive, and the second turns off saving the popped
        // entries' state.
        builder.setPopUpTo(com.wage_parity.fismobile.R.id.two_factor_select_code_delivery_fragment, true, false);
        return Unit.INSTANCE;
    }
}
