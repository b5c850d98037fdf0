/*
 * Abstract binding base for the advance item view layout. It holds two variables, an item and a
 * label, that subclasses set through the abstract setters. inflate builds the concrete subclass
 * via DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.account.HsaAdvanceItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class HsaAdvanceItemBinding extends ViewDataBinding {

    public HsaAdvanceItem advanceItem;
    public String label;
    public static final int bindingId = 0;

    /**
     * No view references are passed, so this class exposes no id-bound views of the layout.
     */
    public HsaAdvanceItemBinding(Object bindingComponent, View root, int id) {
        super(bindingComponent, root, id);
    }

    public abstract void setAdvanceItem(HsaAdvanceItem advanceItem);
    public abstract void setLabel(String label);

    public static HsaAdvanceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hsa_advance_item, root, attachToRoot);
    }
}
