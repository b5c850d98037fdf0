package account.view;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton function. Invoke casts its argument to the builder type and throws
 * ClassCastException for anything else.
 */
public final class InvestmentsNavConfig
extends Lambda
implements Function1 {
    public static final InvestmentsNavConfig INSTANCE;

    public InvestmentsNavConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        w1.y_2.a_2 builder = (w1.y_2.a_2)value;
        w1.y_2.a_2.c(builder, R.id.investments_accounts_fragment, true, false, 4);
        return Unit.INSTANCE;
    }

    static {
        InvestmentsNavConfig investmentsNavConfig;
        INSTANCE = investmentsNavConfig = new InvestmentsNavConfig();
    }
}
