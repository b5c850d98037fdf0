package accountactivity2;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cache.y_2;

public final class NavigateToActivityLambda extends Lambda<Unit> implements Function1<y_2.a_2, Unit> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final NavigateToActivityLambda INSTANCE = new NavigateToActivityLambda();

    public NavigateToActivityLambda() {
        super(1);
    }

    @Override
    public Unit invoke(y_2.a_2 builder) {
        popUpToAccountActivity(builder);
        return Unit.INSTANCE;
    }

    /**
     * Passes the account activity destination id, with both flags false, to c on the given object.
     */
    public final void popUpToAccountActivity(y_2.a_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        y_2.a_2.c(it, R.id.account_activity_fragment, false, false, 4);
    }
}
