/*
 * Handles a button code for the given fragment. Depending on the code, it leaves the screen,
 * starts loading the pay form data through the view model, or logs the unexpected code.
 */
package accountactivity;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;

import logging.Logger2;

import app.core.UiUtils;
import app.norvelio.coroutines.BankAccountViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RepaymentButtonHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final NorveLioPayFragment $fragment;

    public RepaymentButtonHandler(NorveLioPayFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Boxed entry point; it unboxes the code and delegates to the int overload.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // Code 0 pops the fragment off the back stack and 1 calls loadPayFormData; any other
        // value, such as 2, only writes a log line containing the code.
        switch (i) {
            case 0:
                UiUtils.popBackStack(this.$fragment);
                return;
            case 1: {
                BankAccountViewModel viewModel = this.$fragment.getViewModel();
                viewModel.loadPayFormData();
                return;
            }
            default:
                Logger2.log(this.$fragment, "Unknown button pressed " + i);
                return;
        }
    }
}
