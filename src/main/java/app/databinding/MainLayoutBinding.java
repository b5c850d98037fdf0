/*
 * Binds the main screen layout, which includes a header layout whose binding is exposed as
 * toolbar. INCLUDES places that included layout in slot 2 inside the FrameLayout at slot 1, and
 * the id table maps five more views to slots 3–7. The toolbar binding is attached as a contained
 * child, so invalidation, pending-binding checks and execution all cascade into it. The outer
 * layout binds no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wage_parity.fismobile.R;

public class MainLayoutBinding extends MainScreenBinding {

    /**
     * Sized to the eight binding slots. setIncludes(1, ...) states that the FrameLayout at slot 1
     * holds the layout_header include, bound into slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_header"},
                new int[]{2}, new int[]{R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.bottom_menu, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.blur_screen, 6);
        sViewsWithIds.put(R.id.side_menu, 7);
    }
    public long mDirtyFlags = -1L;
    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root DrawerLayout 0, header frame 1, included binding 2, mapped views 3–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange routes to the
        // toolbar binding.
        super(bindingComponent, root, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (eightbitlab.com.blurview.BlurView) bindings[6]
                , (com.zenrador.fismobile.view.bottommenu.BottomMenuView) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (app.databinding.UserAlertsBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.zenrador.fismobile.view.sidemenu.SideMenuView) bindings[7]
                );
        this.drawerLayout.setTag(null);
        this.contentContainer.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // forwarded here.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a general change of the child binding, sets 0x1; returning true requests a
     * rebind.
     */
    private boolean onChangeToolbar(UserAlertsBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.UserAlertsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller checking only this
        // binding also sees the child's state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation, kept apart from the 0x1 toolbar-change bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requesting this rebind, so both are refreshed in the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports success, although nothing is stored.
        return true;
    }
}
