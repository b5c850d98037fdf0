package app.ui.clicks;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared options lambda whose single builder call passes home_fragment with both flags false, the
 * same call StartGraphOptions makes.
 */
public final class HomeGraphOptions extends Lambda implements Function1<w1.y_2.a_2, Unit> {
    public static final HomeGraphOptions INSTANCE = new HomeGraphOptions();

    public HomeGraphOptions() {
        super(1);
    }

    @Override
    public Unit invoke(w1.y_2.a_2 builder) {
        configure(builder);
        return Unit.INSTANCE;
    }

    public final void configure(w1.y_2.a_2 builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        w1.y_2.a_2.c(builder, R.id.home_fragment, false, false, 4);
    }
}
