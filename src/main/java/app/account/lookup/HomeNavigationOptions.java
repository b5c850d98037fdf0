/*
 * Shared singleton that configures navigation options so the back stack is popped down to the home
 * fragment while home itself stays, because inclusive is false. It throws when handed a null
 * builder and returns Unit.
 */
package app.account.lookup;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class HomeNavigationOptions extends Lambda implements Function1 {
    public static final HomeNavigationOptions INSTANCE = new HomeNavigationOptions();

    public HomeNavigationOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
