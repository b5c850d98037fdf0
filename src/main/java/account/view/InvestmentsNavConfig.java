/*
 * Navigation option setup, passed as a lambda to a NavOptions builder. It pops the back stack up
 * to and including the investments accounts destination, without saving that destination's state.
 * One shared INSTANCE is used.
 */
package account.view;

import androidx.navigation.NavOptions;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvestmentsNavConfig
extends Lambda<Unit>
implements Function1<NavOptions.Builder, Unit> {
    public static final InvestmentsNavConfig INSTANCE;

    public InvestmentsNavConfig() {
        super(1);
    }

    @Override
    public Unit invoke(NavOptions.Builder value) {
        NavOptions.Builder builder = (NavOptions.Builder)value;
        // The arguments are inclusive true and saveState false: the investments accounts
        // destination itself is removed too, and its state is not kept for later restore.
        builder.setPopUpTo(R.id.investments_accounts_fragment, true, false);
        return Unit.INSTANCE;
    }

    static {
        InvestmentsNavConfig investmentsNavConfig;
        INSTANCE = investmentsNavConfig = new InvestmentsNavConfig();
    }
}
