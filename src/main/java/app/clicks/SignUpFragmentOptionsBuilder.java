package app.clicks;

import app.cache.CacheKey;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state and is used through its single shared instance. invoke fills the builder for
 * sign_up_fragment exactly as SignUpOptionsBuilder does.
 */
public final class SignUpFragmentOptionsBuilder extends Lambda implements Function1 {
    public static final SignUpFragmentOptionsBuilder instance = new SignUpFragmentOptionsBuilder();

    public SignUpFragmentOptionsBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final CacheKey.Builder builder = (CacheKey.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        CacheKey.Builder.create(builder, R.id.sign_up_fragment, false, false, 4);
        return Unit.INSTANCE;
    }
}
