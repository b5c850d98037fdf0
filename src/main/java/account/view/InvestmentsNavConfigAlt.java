package account.view;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the same builder call with the same arguments as InvestmentsNavConfig, and also returns
 * Unit.
 */
public final class InvestmentsNavConfigAlt
extends Lambda
implements Function1 {
    public static final InvestmentsNavConfigAlt INSTANCE;

    public InvestmentsNavConfigAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        w1.y_2.a_2 builder = (w1.y_2.a_2)value;
        w1.y_2.a_2.c(builder, R.id.investments_accounts_fragment, true, false, 4);
        return Unit.INSTANCE;
    }

    static {
        InvestmentsNavConfigAlt investmentsNavConfigAlt;
        INSTANCE = investmentsNavConfigAlt = new InvestmentsNavConfigAlt();
    }
}
