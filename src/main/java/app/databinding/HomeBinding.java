/*
 * Binds a home screen layout built from four included child bindings: a greeting toolbar, an
 * accounts pager, an opportunities list and a repayment footer. It has no binding expressions of
 * its own. The constructor links each child with setContainedBinding, and invalidateAll and
 * executeBindings pass their work on to all four children. hasPendingBindings is true when this
 * binding or any child still has work. Bits 0x1 to 0x8 record a change reported by one child and
 * 0x10 records full invalidation, with every access locked on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class HomeBinding extends ListHeaderBinding  {

    /**
     * Nine slots in total. setIncludes records, for each parent slot, which layouts it includes
     * and the slots their bindings fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Parent slot 1 includes the greeting toolbar, whose binding lands in slot 3 and is cast
        // to UserAlertsCountBinding.
        sIncludes.setIncludes(1,
                new String[] {"layout_home_toolbar_with_greeting"},
                new int[] {3},
                new int[] {R.layout.layout_home_toolbar_with_greeting});
        // Parent slot 2 includes three layouts. Their bindings fill slots 4, 5 and 6, in the order
        // of the names and resource ids, and are cast to TabsBinding, ContributionsListBinding and
        // ActionFooterBinding.
        sIncludes.setIncludes(2,
                new String[] {"layout_home_accounts_pager", "layout_home_opportunities", "layout_home_repayment"},
                new int[] {4, 5, 6},
                new int[] {R.layout.layout_home_accounts_pager,
                    R.layout.layout_home_opportunities, R.layout.layout_home_repayment});
        sViewsWithIds = new SparseIntArray();

        // The opportunities scroll view and the no-data text have ids but no expressions, so they
        // take slots 7 and 8.
        sViewsWithIds.put(R.id.home_opportunities_scroll, 7);
        sViewsWithIds.put(R.id.home_opportunities_no_data, 8);
    }

    // values holder
    public long mDirtyFlags = -1;

    public HomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots from root. It uses sIncludes to place the child
        // bindings and sViewsWithIds to place the plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four children watched through onFieldChange under
        // local ids 0 to 3. Each cast must match the slot the include tables assign.
        super(bindingComponent, root, 4, (TabsBinding) bindings[4], (ContributionsListBinding) bindings[5],
                (TextView) bindings[8], (NestedScrollView) bindings[7], (ActionFooterBinding) bindings[6],
                (LinearLayout) bindings[1], (UserAlertsCountBinding) bindings[3]);
        ViewDataBinding nestedLayout = this.nestedLayout;
        // setContainedBinding ties the child to this binding as its parent. The null check skips
        // any child the bindings array did not supply.
        if (nestedLayout != null) {
            setContainedBinding(nestedLayout);
        }
        ViewDataBinding contentList = this.contentList;
        if (contentList != null) {
            setContainedBinding(contentList);
        }
        ViewDataBinding footerView = this.footerView;
        if (footerView != null) {
            setContainedBinding(footerView);
        }
        // Clears the binding tag on the content layout in slot 1, and below on the outer layouts
        // in slots 0 and 2.
        this.contentLayout.setTag(null);
        ViewDataBinding headerView = this.headerView;
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view, then invalidateAll
        // marks this binding and every child for a full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because this layout binds no values of its
        // own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs pending work in each child, in the order header, nested layout, content list,
        // footer.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.nestedLayout);
        executeBindingsOn(this.contentList);
        executeBindingsOn(this.footerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The children are then
            // asked in turn, and the first one with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (nestedLayout.hasPendingBindings()) {
            return true;
        }
        if (contentList.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-invalidate bit. Each child is invalidated before the rebind
                // request, so the next pass rewrites all four children.
                mDirtyFlags = 0x10L;
        }
        this.headerView.invalidateAll();
        this.nestedLayout.invalidateAll();
        this.contentList.invalidateAll();
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids 0 to 3 map to the content list, header, footer and nested layout. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentList((ContributionsListBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((UserAlertsCountBinding) object, fieldId);
            case 2 :
                return onChangeFooterView((ActionFooterBinding) object, fieldId);
            case 3 :
                return onChangeNestedLayout((TabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which marks the change as handled. Any other field
     * id returns false.
     */
    private boolean onChangeContentList(ContributionsListBinding ContentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the content list handler, using bit 0x2.
     */
    private boolean onChangeHeaderView(UserAlertsCountBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the content list handler, using bit 0x4.
     */
    private boolean onChangeFooterView(ActionFooterBinding FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the content list handler, using bit 0x8.
     */
    private boolean onChangeNestedLayout(TabsBinding NestedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id; this binding declares no variables.
        return false;
    }
}
