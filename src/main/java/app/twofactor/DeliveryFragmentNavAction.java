package app.twofactor;

import functions.Function1;

import lambda.Lambda;

import app.cache.CacheKey;

import intrinsics.Intrinsics;

import stdlib.Unit;

public final class DeliveryFragmentNavAction extends Lambda implements Function1 {
    public static final DeliveryFragmentNavAction INSTANCE = new DeliveryFragmentNavAction();

    public DeliveryFragmentNavAction() {
        super(1);
    }

    /**
     * Stateless, shared through INSTANCE. Points the builder at
     * two_factor_select_code_delivery_fragment, with the same arguments as CodeDeliveryNavAction.
     * Any argument that is not a Builder throws on the cast.
     */
    @Override
    public Object invoke(Object o) {
        CacheKey.Builder builder = (CacheKey.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "builder");
        CacheKey.Builder.create$default(builder, com.wage_parity.fismobile.R.id.two_factor_select_code_delivery_fragment, true, false, 4);
        return Unit.INSTANCE;
    }
}
