package app.quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import ic.Function1;

import jc.Lambda;

import yb.Unit;

/**
 * Forwards a provider phone tap to the view's current listener, which is read on every call. With
 * none set, the tap is dropped.
 */
public final class ProviderPhoneForwarder extends Lambda implements Function1<String, Unit> {
    public final QuanoTixProviderLocationsView locationsView;

    public ProviderPhoneForwarder(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.locationsView = quanoTixProviderLocationsView;
    }

    @Override
    public Unit invoke(String phone) {
        Function1<String, Unit> onPhoneClicked = this.locationsView.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(phone);
        }
        return Unit.a;
    }
}
