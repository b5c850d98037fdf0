/*
 * Binds a layout whose root is a HorizontalLabeledContainerView and whose TextView is found by the
 * message_settings_item_text id, with no variables. The public constructor fills a two-slot array,
 * passes the root and the text view to the superclass, registers this binding on the root and
 * calls invalidateAll. inflate returns whatever binding DataBindingUtil builds for
 * message_settings_item, typed as this class. Passes only reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

public class MessageSettingsItemBinding extends LabeledContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public MessageSettingsItemBinding(DataBindingComponent component, View root) {
        // Slot 0 is the root and slot 1 is the text view from sViewsWithIds, hence a count of 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private MessageSettingsItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (HorizontalLabeledContainerView) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // labeledContainer is slot 0, the root, so this clears the root's tag before the binding
        // is stored under R.id.dataBinding.
        this.labeledContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.message_settings_item_text, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is typed by inference; if the layout's generated binding is another class,
        // the assignment throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.message_settings_item, root, attachToRoot);
    }
}
