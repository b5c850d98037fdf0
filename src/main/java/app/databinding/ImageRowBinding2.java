/*
 * Concrete binding for a layout with several root views and five ImageViews, none of them looked
 * up by id. mapBindings fills all five slots from binding tags across the roots, and the
 * five-ImageView constructor of ImageGroupBinding stores them. Each view is then untagged and cast
 * back to ImageView, and with no variables a rebind pass only clears the single dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ImageRowBinding2 extends ImageGroupBinding {
    public ImageRowBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // A null id map means every slot comes from a binding tag in one of the roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, null));
    }

    private ImageRowBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[0], (ImageView) bindings[1]
                , (ImageView) bindings[2], (ImageView) bindings[3]
                , (ImageView) bindings[4]);
        // These casts succeed because the five-ImageView constructor stored ImageViews in every
        // Object field.
        this.primaryImage.setTag(null);
        ((ImageView) this.secondaryImage).setTag(null);
        ((ImageView) this.thirdView).setTag(null);
        ((ImageView) this.fourthView).setTag(null);
        ((ImageView) this.fifthView).setTag(null);
        // Tags each root view with this binding, so it can be found from any of them, not only the
        // first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // Resets the pending flag; no view is bound.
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
