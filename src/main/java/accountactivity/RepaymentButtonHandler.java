package accountactivity;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import common.AddressFormatter;
import common.Logger2;

import app.core.ViewUtils;
import app.norvelio.coroutines.BankAccountViewModel;
import app.norvelio.coroutines.LoadPayFormDataCoroutine;

import functions.Function1;
import jvm.Lambda;
import core.Unit;

public final class RepaymentButtonHandler extends Lambda implements Function1<Integer, Unit> {
    public final NorveLioPayFragment $fragment;

    public RepaymentButtonHandler(NorveLioPayFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * 0 pops the fragment off the back stack, and 1 reloads the pay form data in the view model's
     * scope. Any other value is only logged.
     */
    public final void invoke(int i) {
        switch (i) {
            case 0:
                ViewUtils.popBackStack(this.$fragment);
                return;
            case 1: {
                BankAccountViewModel viewModel = this.$fragment.getViewModel();
                // The coroutine runs in the scope that AddressFormatter.scopeOf returns for this
                // view model.
                viewModel.jobLauncher.launch(AddressFormatter.scopeOf(viewModel), new LoadPayFormDataCoroutine(viewModel, null));
                return;
            }
            default:
                Logger2.log(this.$fragment, "Unknown button pressed " + i);
                return;
        }
    }
}
