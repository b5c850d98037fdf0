/*
 * Binds a multi-root tile layout with a title, icon and notification count to
 * MinHeightTileBinding. The public constructor maps six slots across all roots. The private one
 * passes them in the superclass's parameter order, resets tags on the three containers, tags every
 * root with this binding and schedules a rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.wage_parity.fismobile.R;

public class TitledNotificationBinding extends MinHeightTileBinding  {

    /**
     * Only the title, icon and count (slots 3 to 5) are found by id; the containers in slots 0 to
     * 2 have no entry, so mapBindings fills them from their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titled_layout_title, 3);
        sViewsWithIds.put(R.id.titled_layout_icon, 4);
        sViewsWithIds.put(R.id.notifications_number, 5);
    }

    public TitledNotificationBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }
    private TitledNotificationBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the superclass root, while slot 0, a LinearLayout, is also passed as
        // the last argument; the count view in slot 5 goes first.
        super(bindingComponent, roots[0], 0
            , (MinHeightEqualWidthTextView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    // Non-zero while bindings are pending
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
