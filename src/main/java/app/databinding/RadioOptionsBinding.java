/*
 * Binds a layout of a titled root, a two-option radio group and confirm and cancel buttons, with
 * all views except the root located by id. The public field constructor stores the views. The
 * private constructor maps the six slots through viewIds and passes them to the field constructor
 * in its parameter order, then registers the binding on the root. With no variables or observed
 * fields, executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the layout's two buttons and a radio group with its two options: the pay-myself /
 * pay-provider choice with confirm and cancel buttons. All views are bound by id only.
 */
public class RadioOptionsBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final android.widget.Button leftButton;

  public final android.widget.Button rightButton;

  public final android.widget.RadioGroup optionGroup;

  public final android.widget.RadioButton firstOption;

  public final android.widget.RadioButton secondOption;

  public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button leftButton, Button rightButton, RadioGroup optionGroup, RadioButton firstOption,
    RadioButton secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.optionGroup = optionGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

    /**
     * Maps each id to its slot in the six-entry bindings array; slot 0 is the root, which
     * mapBindings fills without an entry here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.radio_group, 1);
        viewIds.put(R.id.radio_pay_myself, 2);
        viewIds.put(R.id.radio_pay_provider, 3);
        viewIds.put(R.id.confirm_button, 4);
        viewIds.put(R.id.cancel_button, 5);
    }

    /**
     * Begins at -1, is set to 1 by invalidateAll in the constructor and is cleared by
     * executeBindings, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1;

    public RadioOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array comes from mapBindings with no included layouts and the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RadioOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field constructor takes cancel (slot 5) before confirm (slot 4). Keep this order in
        // step with it, or the buttons are swapped.
        this(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (RadioGroup) bindings[1],
                (RadioButton) bindings[2], (RadioButton) bindings[3]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // The root TitledLinearLayout is not kept in a field; registering the binding on it lets
        // the binding be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives a local field count of 0, so nothing is observed and there is
        // never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public static RadioOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_reimbursement, root, attachToRoot);
    }
}
