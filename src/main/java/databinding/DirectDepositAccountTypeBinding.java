/*
 * Binds the account type choice from an array of root views; the first root is the labeled radio
 * button passed to the parent binding. setOption stores the withdrawal account form and requests a
 * rebind. executeBindings writes nothing to the view, so this binding does not apply the stored
 * option to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.LabeledRadioButtonBinding;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

/**
 * Binds the direct deposit account type choice, whose root is the labeled radio button view.
 */
public class DirectDepositAccountTypeBinding extends LabeledRadioButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long dirtyFlags = -1;

    public DirectDepositAccountTypeBinding(DataBindingComponent bindingComponent, View[] root) {
        // mapBindings walks the roots to fill one slot; slot 0 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private DirectDepositAccountTypeBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root stands for the whole binding, and the local field count is 0.
        super(bindingComponent, root[0], 0
            , (com.zenrador.fismobile.view.LabeledRadioButtonView) bindings[0]);
        ((com.zenrador.fismobile.view.LabeledRadioButtonView) bindings[0]).setTag(null);
        // Tags each root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and bit 0x1 a new option.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the option variable is accepted; any other id returns false.
        if (BR.option == variableId) {
            setOption((app.withdrawal.form.WithdrawalAccountForm) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOption(app.withdrawal.form.WithdrawalAccountForm Option) {
        this.mOption = Option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
