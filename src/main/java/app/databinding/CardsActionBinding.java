/*
 * Binds a cards action row. An image and a text found by id under a LinearLayout root are handed
 * to ProgressDetailBinding, whose (View, TextView) constructor accepts the ImageView. With no
 * observables and no variables, executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class CardsActionBinding extends ProgressDetailBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        viewIds.put(R.id.cards_action_image, 1);
        // mapBindings below asks for three slots: the root at 0 plus these two ids.
        viewIds.put(R.id.cards_action_text, 2);
    }

    public CardsActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private CardsActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the image and slot 2 the text, matching the table above. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, view, 0, (ImageView) bindings[1] , (TextView) bindings[2] );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
