/*
 * Binds one condition row: a checkbox whose label comes from a Condition and whose enabled state
 * is the inverse of an observable disabled flag on a ConditionsViewModel. The setters and the
 * observable callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and touches only the view properties whose inputs
 * changed. The observable is registered again on every pass that reads it, so replacing the view
 * model moves the listener to the new flag.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.model.condition.Condition;
import com.wage_parity.fismobile.R;
import app.galridex.ConditionsViewModel;

public class ConditionItemBinding extends ConditionBinding {

    // bit 0: conditionState.disabled, bit 1: condition, bit 2: conditionState, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ConditionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed on to the superclass
    private ConditionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observable, the disabled flag, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
                , ((CheckBox) bindings[1])
        );
        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
                // in executeBindings.
                return onChangeConditionStateDisabled((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 stands for any property
    private boolean onChangeConditionStateDisabled(ObservableBoolean conditionStateDisabled, int fieldId) {
        // Setting bit 0 makes the next pass recompute the checkbox's enabled state; any other
        // field id leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean conditionStateDisabledGet = false;
        Condition condition = mCondition;
        java.lang.String conditionDisplayName = null;
        ConditionsViewModel conditionState = mConditionState;
        ObservableBoolean conditionStateDisabled = null;
        boolean checkBoxEnabled = false;

        // Mask 0xd covers bits 0, 2 and 3. For example, setCondition alone leaves the flags at
        // 0x2, and 0x2 & 0xd is 0, so the enabled state is not recomputed; 0x2 & 0xa is 2, so the
        // label is.
        if ((dirtyFlags & 0xdL) != 0) {

            if (conditionState != null) {
                // read conditionState.disabled
                conditionStateDisabled = conditionState.disabled;
            }
            // Registration follows whatever flag the current view model holds; with a null view
            // model, null is registered for field 0.
            updateRegistration(0, conditionStateDisabled);


            // With a null view model or flag the read stays false, so the checkbox ends up
            // enabled.
            if (conditionStateDisabled != null) {
                // read conditionState.disabled.get()
                conditionStateDisabledGet = conditionStateDisabled.get();
            }


            // read !conditionState.disabled.get()
            checkBoxEnabled = !conditionStateDisabledGet;
        }
        // Mask 0xa covers bit 1 and the full-rebind bit 3; a null condition leaves the label text
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (condition != null) {
                // read condition.displayName
                conditionDisplayName = condition.getDisplayName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkBox.setEnabled(checkBoxEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, conditionDisplayName);
        }
    }

    @Override
    public void setCondition(Condition condition) {
        this.mCondition = condition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setConditionState(ConditionsViewModel conditionState) {
        this.mConditionState = conditionState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Picks the setter by the runtime type of the value; null or any other type returns false.
        if (variable instanceof Condition) {
            setCondition((Condition) variable);
            return true;
        }
        if (variable instanceof ConditionsViewModel) {
            setConditionState((ConditionsViewModel) variable);
            return true;
        }
        return false;
    }
}
