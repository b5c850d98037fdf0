/*
 * Dialog fragment that shows a FilterDialogView over a list of filter groups. When the view
 * reports done, it passes the groups to the onDone callback and dismisses itself. The groups are
 * kept in the fragment, so setItems works before or after the view exists; the view reference is
 * held only while that view is alive.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class FilterDialogFragment extends BaseDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FilterDialogView filterView;
    public List<FilterGroup> groups;
    public final kotlin.jvm.functions.Function1<List<FilterGroup>, kotlin.Unit> onDone;

    public final void show(FragmentManager fragmentManager) {
        // Skips showing when the fragment is already added, so repeated calls open only one
        // dialog.
        if (!isAdded()) {
            show(fragmentManager, "FilterDialog");
            // Runs the show transaction at once, so isAdded is already true for an immediate
            // second call.
            fragmentManager.executePendingTransactions();
        }
    }

    public FilterDialogFragment() {
        // No-argument form with an empty group list and a callback that does nothing, as the
        // framework needs when it recreates fragments.
        this(new ArrayList<FilterGroup>(), list -> kotlin.Unit.INSTANCE);
    }

    public FilterDialogFragment(List<FilterGroup> list, kotlin.jvm.functions.Function1<? super List<FilterGroup>, kotlin.Unit> function1) {
        this.groups = list;
        this.onDone = (kotlin.jvm.functions.Function1<List<FilterGroup>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
    }

    public final void setItems(List<FilterGroup> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this.groups = list;
        FilterDialogView dialogView = this.filterView;
        // With no live view the list is only stored, and onCreateView hands it over later.
        if (dialogView != null) {
            dialogView.setItems(list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FilterDialogView dialogView = new FilterDialogView(context, null, 0, 0, 14);
        dialogView.setItems(this.groups);
        this.filterView = dialogView;
        // Hands the chosen groups to the callback and closes the dialog.
        final class DoneListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            DoneListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                FilterDialogFragment.this.onDone.invoke(list);
                FilterDialogFragment.this.dismiss();
                return kotlin.Unit.INSTANCE;
            }
        }
        dialogView.setOnDoneListener(new DoneListener());
        return dialogView;
    }

    @Override
    public void onDestroyView() {
        // Cleared here, so a later setItems only stores the list.
        this.filterView = null;
        super.onDestroyView();
    }
}
