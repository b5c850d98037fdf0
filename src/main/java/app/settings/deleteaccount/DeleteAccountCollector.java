/*
 * Integer callback that acts only on the value 1, ignoring all others. It takes the fragment's
 * settings model as a DeleteAccountViewModel and has its deleteAccountState load a
 * DeleteAccountCoroutine in that view model's scope.
 */
package app.settings.deleteaccount;

import deleteaccount.DeleteAccountCoroutine;
import deleteaccount.DeleteAccountViewModel;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteAccountCollector extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final DeleteAccountFragment fragment;

    public DeleteAccountCollector(DeleteAccountFragment deleteAccountFragment) {
        super(1);
        this.fragment = deleteAccountFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        if (num.intValue() == 1) {
            // The cast throws ClassCastException if getSettingsModel returns a view model of
            // another type.
            DeleteAccountViewModel viewModel = (DeleteAccountViewModel) this.fragment.getSettingsModel();
            viewModel.deleteAccountState.load(ViewModelKt.getViewModelScope(viewModel),
                    new DeleteAccountCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
