/*
 * Renders a RecyclerView list that mixes date headers with account activity rows. Each row has a
 * selection checkbox and a formatted balance due. getItemViewType maps each element to a view
 * type, onCreateViewHolder inflates the matching layout into a DateViewHolder or ItemViewHolder,
 * and onBindViewHolder fills it from the same element. Binding reads selectedItems in the shared
 * AccountActivityInfo under a lock on that object. CheckedChangeListener writes selectedItems
 * under the same lock and then runs RefreshHandler so the fragment can update its pay button.
 */
package accountactivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;
import app.databinding.SingleTextBinding8;
import app.databinding.TransactionAmountBindingBase;
import app.norvelio.coroutines.BankAccountViewModel;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityAdapter2 extends RecyclerView.Adapter {
    /**
     * Shared with every CheckedChangeListener this adapter creates; its selectedItems decides
     * which rows bind as checked.
     */
    public final BankAccountViewModel.AccountActivityInfo accountActivityInfo;
    public final int dateViewType = 1;
    public final NorveLioPayFragment fragment;
    public final int itemViewType = 2;
    /**
     * Null until assigned, and getItemCount reports 0 while it is null; each element must be a
     * Date, a NoDateKey or an AccountActivityItem, since any other type throws in getItemViewType
     * and onBindViewHolder.
     */
    public List<? extends Object> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder built this holder for the view type
        // getItemViewType returned for the same position.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        List<? extends Object> list = this.items;
        Intrinsics.checkNotNull(list);
        Object item = list.get(position);
        // A NoDateKey header binds a null date, which DateViewHolder shows as Other.
        if (item instanceof Date) {
            ((DateViewHolder) baseViewHolder).bindDate((Date) item);
        } else if (item instanceof NoDateKey) {
            ((DateViewHolder) baseViewHolder).bindDate(null);
        } else if (item instanceof AccountActivityItem) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
            AccountActivityItem activityItem = (AccountActivityItem) item;
            BankAccountViewModel.AccountActivityInfo info = this.accountActivityInfo;
            RefreshHandler refreshView = new RefreshHandler(this);
            CheckBox checkBox = itemViewHolder.binding.statusCheckBox;
            checkBox.setText(activityItem.getUiStatus());
            // Detach the listener so restoring the checked state does not count as a user change
            checkBox.setOnCheckedChangeListener(null);
            boolean contains;
            // Locks the same object CheckedChangeListener locks when it edits selectedItems, so
            // this read never sees a half-applied change.
            synchronized (info) {
                contains = info.selectedItems.contains(activityItem);
            }
            checkBox.setChecked(contains);
            // The new listener captures this row's item, so a recycled holder never edits the
            // selection for the item it showed before.
            checkBox.setOnCheckedChangeListener(new CheckedChangeListener(info, activityItem, refreshView));
            itemViewHolder.binding.balanceDueText.setText(
                    UiUtils.formatCurrency(activityItem.getAmounts().getBalanceDue()));
        } else {
            throw new IllegalStateException("Unknown item type".toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder dateViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Date headers and activity rows use separate layouts; both inflate with attachToRoot
        // false because RecyclerView attaches the view itself.
        if (viewType == this.dateViewType) {
            int i = SingleTextBinding8.DEFAULT_INDEX;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            SingleTextBinding8 it = (SingleTextBinding8) DataBindingUtil.inflate(inflater, R.layout.adapter_repayment_account_activity_date, parent, false);
            Intrinsics.checkNotNullExpressionValue(it, "inflate(inflater, parent, false)");
            dateViewHolder = new DateViewHolder(it);
        } else if (viewType == this.itemViewType) {
            int i2 = TransactionAmountBindingBase.item;
            DataBindingComponent component2 = DataBindingUtil.getDefaultComponent();
            TransactionAmountBindingBase it2 = (TransactionAmountBindingBase) DataBindingUtil.inflate(inflater, R.layout.adapter_repayment_account_activity, parent, false);
            Intrinsics.checkNotNullExpressionValue(it2, "inflate(\n               \u2026  false\n                )");
            dateViewHolder = new ItemViewHolder(it2);
        } else {
            throw new IllegalStateException("Unknown item type".toString());
        }
        return dateViewHolder;
    }

    @Override
    public int getItemCount() {
        List<? extends Object> list = this.items;
        // A null list counts as empty, so RecyclerView asks for no positions until items is set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        List<? extends Object> list = this.items;
        // Throws if items is null, but RecyclerView only asks for positions below getItemCount,
        // which is 0 in that case.
        Intrinsics.checkNotNull(list);
        Object item = list.get(position);
        if (item instanceof AccountActivityItem) {
            return this.itemViewType;
        }
        // A real Date and the NoDateKey marker both render as the same kind of header row.
        if ((item instanceof Date) || (item instanceof NoDateKey)) {
            return this.dateViewType;
        }
        throw new IllegalStateException("Unknown item type".toString());
    }

    /**
     * accountActivityInfo must be non-null; fragment is stored as given and is what RefreshHandler
     * later calls.
     */
    public AccountActivityAdapter2(NorveLioPayFragment fragment, BankAccountViewModel.AccountActivityInfo accountActivityInfo2) {
        Intrinsics.checkNotNullParameter(accountActivityInfo2, "accountActivityInfo");
        this.fragment = fragment;
        this.accountActivityInfo = accountActivityInfo2;
    }
}
