/*
 * Navigation-options block that, when applied to a NavOptions.Builder, pops the back stack up to
 * the account activity destination. The shared INSTANCE holds no state, so it can serve every
 * navigation.
 */
package accountactivity2;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;

public final class NavigateToActivityLambda extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final NavigateToActivityLambda INSTANCE = new NavigateToActivityLambda();

    public NavigateToActivityLambda() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptions.Builder builder) {
        popUpToAccountActivity(builder);
        return Unit.INSTANCE;
    }

    public final void popUpToAccountActivity(NavOptions.Builder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // inclusive false keeps the account activity destination itself on the stack. saveState
        // false does not save the state of the destinations that are popped.
        it.setPopUpTo(R.id.account_activity_fragment, false, false);
    }
}
