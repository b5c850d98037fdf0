/*
 * Phone callback that relays each phone string to the onPhoneClicked handler of the given
 * QuanoTixMainTileView. It fetches the handler on each call, so later assignments take effect, and
 * it ignores the call while no handler is set.
 */
package app.quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QuanoTixPhoneForwarder extends Lambda<Unit> implements Function1<String, Unit> {
    public final QuanoTixMainTileView tileView;

    public QuanoTixPhoneForwarder(QuanoTixMainTileView quanoTixMainTileView) {
        super(1);
        this.tileView = quanoTixMainTileView;
    }

    @Override
    public Unit invoke(String phone) {
        Function1<String, Unit> onPhoneClicked = this.tileView.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(phone);
        }
        return Unit.INSTANCE;
    }
}
