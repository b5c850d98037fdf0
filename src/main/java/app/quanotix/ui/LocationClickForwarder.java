/*
 * Location callback that forwards each clicked location to the onLocationClicked handler of the
 * given QuanoTixProviderLocationsView. The handler is looked up at call time, so one set after
 * construction still receives the click.
 */
package app.quanotix.ui;

import com.zenrador.fismobile.model.quanotix.Location;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocationClickForwarder extends Lambda<Unit> implements Function1<Location, Unit> {
    public final QuanoTixProviderLocationsView locationsView;

    public LocationClickForwarder(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.locationsView = quanoTixProviderLocationsView;
    }

    @Override
    public Unit invoke(Location location) {
        Function1<Location, Unit> onLocationClicked = this.locationsView.getOnLocationClicked();
        // With no handler set, the click is dropped silently.
        if (onLocationClicked != null) {
            onLocationClicked.invoke(location);
        }
        return Unit.INSTANCE;
    }
}
