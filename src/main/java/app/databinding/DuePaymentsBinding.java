/*
 * Binds a due-payments screen to a BankAccountViewModel. setVariable or setListModel stores the
 * model, sets dirty bit 0 and schedules a rebind. executeBindings then passes the model's balance
 * due to CurrencyBindings.setDecimalText on titleText. The constructor maps nine slots, hands them
 * to the superclass in the order its signature expects and clears the tags of the two views it
 * reaches through inherited fields. It also sets bit 1 so that a first pass runs. No observable is
 * registered, so a change inside the model only appears after the model is set again or the
 * binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.norvelio.coroutines.BankAccountViewModel;
import app.receipt2.CurrencyBindings;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class DuePaymentsBinding extends ListScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.due_pay_warning_wrap, 2);
        sViewsWithIds.put(R.id.due_pay_warning, 3);
        sViewsWithIds.put(R.id.due_status_sticker, 4);
        sViewsWithIds.put(R.id.status_icon, 5);
        sViewsWithIds.put(R.id.due_pay_now, 6);
        sViewsWithIds.put(R.id.due_transactions_list, 7);
        // Slots 0 and 1 are not listed here. The constructor casts slot 0 to TitledLinearLayout
        // and slot 1 to TextView.
        sViewsWithIds.put(R.id.online_repayment_avoid_text, 8);
    }

    public DuePaymentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DuePaymentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TitledLinearLayout) bindings[0]
            , (ImageView) bindings[5]
        );
        this.titleText.setTag(null);
        this.sectionContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListModel(app.norvelio.coroutines.BankAccountViewModel viewModel) {
        this.mListModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        BankAccountViewModel viewModel = mListModel;
        // viewModel.amountDue
        double viewModelAmountDue = 0.0;
        // Mask 0x3 covers bit 0 (model set) and bit 1 (full invalidation). Either bit alone, for
        // example 0x2 right after construction, refreshes the title.
        long viewModelFlags = dirtyFlags & 0x3L;

        // With a null model the amount stays 0.0, and setDecimalText is still called with 0.0
        // rather than the title being left as it was.
        if (viewModelFlags != 0 && viewModel != null) {
            viewModelAmountDue = viewModel.getBalanceDue();
        }

        // batch finished
        if (viewModelFlags != 0) {
            CurrencyBindings.setDecimalText(this.titleText, viewModelAmountDue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Other ids return false, and a value of another type
        // throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setListModel((app.norvelio.coroutines.BankAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
