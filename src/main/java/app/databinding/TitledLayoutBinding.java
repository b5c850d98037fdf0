/*
 * Binds a titled layout with more than one root view: a LinearLayout at slot 0, two FrameLayouts,
 * an ImageView and a TextView, all passed to TitledLinearLayoutBinding. Because the layout has
 * several roots, setRootTag tags each of them instead of a single root. There are no variables, so
 * the one dirty bit is set by invalidateAll and cleared by executeBindings with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class TitledLayoutBinding extends TitledLinearLayoutBinding {

    /**
     * The title and icon are found by id at slots 3 and 4; slots 0 to 2 are filled from view tags,
     * which gives the array size of 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.titled_layout_title, 3);
        VIEW_IDS.put(R.id.titled_layout_icon, 4);
    }

    public TitledLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, VIEW_IDS));
    }

    // The bound views are looked up once and then handed to the parent.
    private TitledLayoutBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags of three of the five views; the title view's tag is left unchanged.
        this.helpContainer.setTag(null);
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
