/*
 * One-argument function object that passes a string, with the held ProviderDetailsFragment, to the
 * static ProviderDetailsFragment.trackAndDial and returns Unit.
 */
package app.viewmodelstore;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderSearchStringHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProviderDetailsFragment fragment;

    @Override
    public Unit invoke(String obj) {
        // No null check comes first, so a null string is forwarded unchanged.
        ProviderDetailsFragment.trackAndDial(this.fragment, (String) obj);
        return Unit.INSTANCE;
    }

    public ProviderSearchStringHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }
}
