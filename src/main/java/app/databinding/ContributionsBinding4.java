/*
 * Concrete binding for a contributions screen that has no variables of its own and nests one
 * included layout. The constructor maps the views into an array, including the included
 * layout_account_contributions_sections binding at slot 2. It passes them to the
 * ContributionSummaryBinding base and registers the nested binding as contained. invalidateAll,
 * hasPendingBindings and executeBindings each forward to that nested contributionHeader, so
 * invalidating or rebinding this screen also refreshes the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;
import com.wage_parity.fismobile.R;

public class ContributionsBinding4 extends ContributionSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total. The include sits inside the view at slot 1, gets slot 2 and uses
        // the layout_account_contributions_sections layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"layout_account_contributions_sections"}
                , new int[] {2}
                , new int[] {R.layout.layout_account_contributions_sections});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contribution_summary_container, 3);
        sViewsWithIds.put(R.id.contribution_summary, 4);
        sViewsWithIds.put(R.id.makeContributionButton, 5);
        sViewsWithIds.put(R.id.add_account_text, 6);
        sViewsWithIds.put(R.id.add_account_button, 7);
    }

    /**
     * Bit 0x1 marks a change reported by the header and 0x2 a full invalidation; -1 keeps
     * everything pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ContributionsBinding4(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContributionsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the contained header binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[0]
                , (LinearLayout) bindings[1]
                , (Button) bindings[7]
                , (TextView) bindings[6]
                , (ContributionSummaryView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ContributionsBinding) bindings[2]
                , (Button) bindings[5]
        );
        this.scrollView.setTag(null);
        this.container.setTag(null);
        // Links the header to this binding so that the header's rebind requests and field changes
        // are routed through it.
        setContainedBinding(this.contributionHeader);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to
     * be re-executed on the next animation frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The header is invalidated too; without this its own bindings would not run again.
        contributionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the header, so this returns true while either binding has pending work.
        return contributionHeader.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContributionHeader((ContributionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContributionHeader(ContributionsBinding contributionHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read because this layout binds no expressions of its
        // own. The only real work is running the header's pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contributionHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        return true;
    }
}
