/*
 * Zero-argument Kotlin function object: invoking it hands the held ProviderDetailsFragment and the
 * all_insurances_fragment destination id to UiUtils.navigateIfNotCurrent, then returns Unit.
 */
package app.viewmodelstore;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.UiUtils;

public final class AllInsurancesNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderDetailsFragment fragment;

    @Override
    public Unit invoke() {
        UiUtils.navigateIfNotCurrent(this.fragment, R.id.all_insurances_fragment, null, false, 6);
        return Unit.INSTANCE;
    }

    public AllInsurancesNavigation(ProviderDetailsFragment providerDetailsFragment) {
        // The arity of 0 given to Lambda matches the Function0 interface.
        super(0);
        this.fragment = providerDetailsFragment;
    }
}
