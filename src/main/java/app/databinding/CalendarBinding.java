/*
 * Binds a layout with several root views that includes a calendar header layout as a nested
 * binding, with five table rows inside a frame. The nested CalendarHeaderBinding becomes the
 * parent's container field. Invalidation, pending-binding checks and execution are all passed on
 * to it, so this binding counts as dirty whenever either it or the header is. Bit 0x1 marks a
 * header change and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class CalendarBinding extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    static {
        // The view at slot 0, the frame, includes calendar_header_view, and that layout's binding
        // is placed at index 6 of the mapped array.
        INCLUDES.setIncludes(0, 
            new String[] {"calendar_header_view"},
            new int[] {6},
            new int[] {R.layout.calendar_header_view});
    }

    public CalendarBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, INCLUDES, null));
    }

    // The bound views are looked up once and then handed to the parent.
    private CalendarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 reserves one observed slot for the included header, which
        // onFieldChange reads back as localFieldId 0.
        super(bindingComponent, roots[0], 1
            , (CalendarHeaderBinding) bindings[6]
            );
        // Makes the header's rebinds go through this binding, so the header is executed inside
        // executeBindings rather than on its own.
        setContainedBinding(this.container);
        ((FrameLayout) bindings[0]).setTag(null);
        ((TableRow) bindings[1]).setTag(null);
        ((TableRow) bindings[2]).setTag(null);
        ((TableRow) bindings[3]).setTag(null);
        ((TableRow) bindings[4]).setTag(null);
        ((TableRow) bindings[5]).setTag(null);
        // Tags every root view with this binding, because the layout has more than one root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                CalendarHeaderBinding header = (CalendarHeaderBinding) object;
                // fieldId 0 means the header changed as a whole; only that case sets bit 0x1, and
                // any other id is reported as not handled.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
