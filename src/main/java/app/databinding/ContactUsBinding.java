/*
 * Binds the contact-us layout, which has no expressions. mapBindings fills ten slots from the root
 * view and the ids in viewIds. The constructor then passes slots 1 to 9 to the superclass in the
 * order that constructor expects, not in slot order. The root layout's tag is cleared and this
 * binding is stored on the root under the data-binding key. After that, dirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class ContactUsBinding extends DetailRowsBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.contact_us_location, 1);
        viewIds.put(R.id.contact_us_address, 2);
        viewIds.put(R.id.contact_us_phone, 3);
        viewIds.put(R.id.contact_us_phone_tv, 4);
        viewIds.put(R.id.contact_us_email, 5);
        viewIds.put(R.id.contact_us_website, 6);
        viewIds.put(R.id.contact_us_website_tv, 7);
        viewIds.put(R.id.contact_us_note, 8);
        viewIds.put(R.id.contact_us_note_tv, 9);
    }

    public long dirtyFlags = -1;

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count must be at least one more than the largest slot in viewIds, here 9, or
        // the last mapped view has no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a wrong type fails with
        // ClassCastException as soon as the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[9],
                (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[6],
                (TextView) bindings[7]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
