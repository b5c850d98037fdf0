/*
 * Singleton navigation-options block that pops back to the sign-up screen and leaves that screen
 * on the stack. Its settings are identical to those of SignUpFragmentOptionsBuilder.
 */
package app.clicks;

import androidx.navigation.NavOptions;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpOptionsBuilder extends Lambda implements Function1 {
    public static final SignUpOptionsBuilder instance = new SignUpOptionsBuilder();

    public SignUpOptionsBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The two false flags mean the sign-up destination itself is not popped, and the popped
        // entries' state is not saved.
        builder.setPopUpTo(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
