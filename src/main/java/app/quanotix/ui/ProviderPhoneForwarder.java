/*
 * Phone callback that passes each phone string to the onPhoneClicked handler of the given
 * QuanoTixProviderLocationsView, read at call time. When no handler is set, the value is dropped.
 */
package app.quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProviderPhoneForwarder extends Lambda<Unit> implements Function1<String, Unit> {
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
        return Unit.INSTANCE;
    }
}
