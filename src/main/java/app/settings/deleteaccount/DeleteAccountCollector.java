package app.settings.deleteaccount;

import app.ui.deleteaccount.DeleteAccountCoroutine;
import app.ui.deleteaccount.DeleteAccountViewModel;

import c.AddressFormatter;

import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment;

import ic.Function1;

import jc.Lambda;

import yb.Unit;

/**
 * Result handler for the delete-account flow. Only the value 1 starts account deletion; every
 * other value is ignored.
 */
public final class DeleteAccountCollector extends Lambda implements Function1<Integer, Unit> {

    public final DeleteAccountFragment fragment;

    public DeleteAccountCollector(DeleteAccountFragment deleteAccountFragment) {
        super(1);
        this.fragment = deleteAccountFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing means a null value throws here instead of being ignored.
        if (num.intValue() == 1) {
            DeleteAccountViewModel viewModel = (DeleteAccountViewModel) this.fragment.settingsModel.getValue();
            // The action runs in the view model's scope, so it is tied to the view model's
            // lifetime rather than the fragment's.
            viewModel.deleteAction.execute(AddressFormatter.viewModelScope(viewModel),
                    new DeleteAccountCoroutine(viewModel, null));
        }
        return Unit.a;
    }
}
