/*
 * Singleton navigation-options block that pops the back stack up to the sign-up screen. The screen
 * itself stays, and the popped entries' state is not saved.
 */
package app.clicks;

import androidx.navigation.NavOptions;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpFragmentOptionsBuilder extends Lambda implements Function1 {
    /**
     * One shared instance; the lambda holds no state, so the same object serves every navigation
     * that uses it.
     */
    public static final SignUpFragmentOptionsBuilder instance = new SignUpFragmentOptionsBuilder();

    public SignUpFragmentOptionsBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
