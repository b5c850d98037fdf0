/*
 * Binds one search result row to a QuanoTixItem. When the item is set or everything is
 * invalidated, the next pass writes the item's name and subtitle into the title and subtitle
 * views. The item is stored in the inherited mViewModel. The other seven views are only looked up
 * by id and handed to the base class.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.AbstractRatingBinding;
import app.quanotix.QuanoTixItem;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.view.common.SmallRatingBar;

/**
 * Binds provider_item_fragment, one provider or procedure row of the search results: its title, value, icon, rating block, count,
 * label, score, subtitle and rating bar, with the item the adapter sets. The title shows the item's name and the subtitle its subtitle.
 */
public class ProviderItemBinding extends AbstractRatingBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_item_title, 1);
        sViewsWithIds.put(R.id.provider_item_value, 2);
        sViewsWithIds.put(R.id.provider_item_image, 3);
        sViewsWithIds.put(R.id.provider_item_rating_layout, 4);
        sViewsWithIds.put(R.id.provider_item_count, 5);
        sViewsWithIds.put(R.id.provider_item_label, 6);
        sViewsWithIds.put(R.id.provider_item_score, 7);
        sViewsWithIds.put(R.id.provider_item_subtitle, 8);
        sViewsWithIds.put(R.id.provider_item_rating_bar, 9);
    }


    private long mDirtyFlags = -1;

    public ProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine views go to the base in slot order 1 to 9. The titleView and subtitleView
        // written below are base fields set from these.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (SmallRatingBar) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QuanoTixItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(QuanoTixItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields. The name and subtitle are read once per pass, so later changes to
        // them show only after the item is set again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuanoTixItem viewModel = mViewModel;
        String viewModelName = null;
        String viewModelSubtitle = null;
        // Runs for 0x1 (new item) or 0x2 (full invalidation), the only two bits this class sets.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so both text views are cleared.
            if (viewModel != null) {
                viewModelName = viewModel.name.get();
                viewModelSubtitle = viewModel.subtitle.get();
            }
            // TextViewBindingAdapter skips the update when the new text matches what is already
            // shown.
            TextViewBindingAdapter.setText(titleView, viewModelName);
            TextViewBindingAdapter.setText(subtitleView, viewModelSubtitle);
        }
    }
}
