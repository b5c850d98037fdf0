package com.zenrador.fismobile.fragment.signup;

import app.cache.CacheKey;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation options lambda for the sign-up destination.
 */
public final class OpenSignUpFragmentFAction extends Lambda implements Function1 {
    public static final OpenSignUpFragmentFAction INSTANCE = new OpenSignUpFragmentFAction();

    public OpenSignUpFragmentFAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CacheKey.Builder builder = (CacheKey.Builder) obj;
        // Same pop-up target and flags as every lettered sign-up action. The argument must be a
        // CacheKey.Builder or the cast fails.
        CacheKey.Builder.popUpTo(builder, R.id.sign_up_fragment, false, false, 4);
        return Unit.INSTANCE;
    }
}
