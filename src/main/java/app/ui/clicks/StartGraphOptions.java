/*
 * Shared, stateless navigation option that pops the back stack to the home fragment, keeping it,
 * before navigating. The notification center graph is opened with it, so that graph lands directly
 * above home.
 */
package app.ui.clicks;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartGraphOptions extends Lambda<Unit> implements Function1<androidx.navigation.NavOptions.Builder, Unit> {
    public static final StartGraphOptions INSTANCE = new StartGraphOptions();

    public StartGraphOptions() {
        super(1);
    }

    @Override
    public Unit invoke(androidx.navigation.NavOptions.Builder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }

    public final void configure(androidx.navigation.NavOptions.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Home stays on the stack because inclusive is false, and the popped entries do not have
        // their state saved.
        builder.setPopUpTo(R.id.home_fragment, false, false);
    }
}
