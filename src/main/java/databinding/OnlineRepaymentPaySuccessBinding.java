/*
 * Hands the confirmation dialog's button, title and subtitle, found by id, to the base class and
 * accepts an ActionViewModel as its one variable. Dirty bits are set and cleared, but
 * executeBindings writes nothing, so setting the view model changes no view here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.DialogActionBinding;
import app.norvelio.coroutines.BankAccountViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binds fragment_online_repayment_pay_success, the payment confirmation: its title, the paid amount and the button home,
 * with the payment form the fragment sets.
 */
public class OnlineRepaymentPaySuccessBinding extends DialogActionBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_repayment_pay_success_title, 1);
        sViewsWithIds.put(R.id.online_repayment_pay_success_subtitle, 2);
        sViewsWithIds.put(R.id.online_repayment_pay_success_button, 3);
    }


    private long mDirtyFlags = -1;

    public OnlineRepaymentPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0, then the title, subtitle and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnlineRepaymentPaySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The button in slot 3 is passed before the two text views in slots
        // 1 and 2.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted; any other id returns false.
            setViewModel((BankAccountViewModel.ActionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(BankAccountViewModel.ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view depends on the view model.
            mDirtyFlags = 0;
        }
    }
}
