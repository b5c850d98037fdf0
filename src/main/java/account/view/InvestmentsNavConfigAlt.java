/*
 * Navigation option setup with the same effect as InvestmentsNavConfig. It pops the back stack
 * through the investments accounts destination, inclusive, without saving state, using one shared
 * INSTANCE.
 */
package account.view;

import androidx.navigation.NavOptions;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvestmentsNavConfigAlt
extends Lambda<Unit>
implements Function1<NavOptions.Builder, Unit> {
    public static final InvestmentsNavConfigAlt INSTANCE;

    public InvestmentsNavConfigAlt() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptions.Builder value) {
        NavOptions.Builder builder = (NavOptions.Builder)value;
        // With inclusive true, the target destination leaves the back stack as well; saveState
        // false discards its state.
        builder.setPopUpTo(R.id.investments_accounts_fragment, true, false);
        return Unit.INSTANCE;
    }

    static {
        InvestmentsNavConfigAlt investmentsNavConfigAlt;
        INSTANCE = investmentsNavConfigAlt = new InvestmentsNavConfigAlt();
    }
}
