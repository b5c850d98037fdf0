/*
 * One-argument function object that receives a Location and forwards it, with the held
 * ProviderDetailsFragment, to the static ProviderDetailsFragment.showRouteDialog, then returns
 * Unit.
 */
package app.viewmodelstore;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.model.quanotix.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSelectHandler extends Lambda<Unit> implements Function1<Location, Unit> {
    public final ProviderDetailsFragment fragment;

    @Override
    public Unit invoke(Location obj) {
        Location location = (Location) obj;
        // Kotlin's parameter check rejects a null location before any dialog is opened.
        Intrinsics.checkNotNullParameter(location, "it");
        ProviderDetailsFragment.showRouteDialog(this.fragment, location);
        return Unit.INSTANCE;
    }

    public LocationSelectHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }
}
