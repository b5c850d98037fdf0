/*
 * One click listener shared by several screens. kind picks the action and target holds the object
 * it acts on, and target must have the type that kind casts to, or the click throws
 * ClassCastException. Kinds 0 to 3 act on fragments: they show the transactions filter dialog,
 * clear and resend the two-factor code, or navigate to the login-problems or contact screen. Kinds
 * 4 to 6 call a calendar view's next-click callback, 7 swaps a date label for a picker, 8 resets
 * filter groups, and any other kind runs target as a Function0.
 */
package app.transactions;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import app.filter.DateFilterViewHolder;
import app.filter.FilterDialogFragment;
import app.filter.FilterDialogView;
import app.filter.FilterGroup;
import app.filter.FilterItem;
import app.filter.GenericDialogView;
import app.filter.GroupAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.challenge.ChallengeFragment;
import app.challenge.ChangePasswordFragmentBase;

import calendar.CalendarPageView;
import calendar.MonthView;
import calendar.YearRangeView;

import app.twofactor.TwoFaVerificationFragment;

import java.util.Iterator;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                TransactionsFragment fragment = (TransactionsFragment)target;
                int initialPosition = TransactionsFragment.initialPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // When this field is null, the click does nothing.
                FilterDialogFragment transactionsCollector = fragment.transactionsCollector;
                if (transactionsCollector != null) {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    transactionsCollector.show(parentFragmentManager);
                }
            }
            case 1 -> {
                TwoFaVerificationFragment fragment = (TwoFaVerificationFragment)target;
                int initialValue = TwoFaVerificationFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The entered code is cleared before the resend request is made.
                fragment.getViewModel().getFormState().code.set("");
                fragment.getViewModel().resendLastCode();
            }
            case 2 -> {
                ChallengeFragment fragment = (ChallengeFragment)target;
                int initialState = ChallengeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                UiUtils.navigateIfNotCurrent(fragment, R.id.login_problems_fragment, null, false, 6);
            }
            case 3 -> {
                ChangePasswordFragmentBase fragment = (ChangePasswordFragmentBase)target;
                int defaultValue = ChangePasswordFragmentBase.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                UiUtils.navigateIfNotCurrent(fragment, R.id.contact_us_login_fragment, null, false, 6);
            }
            case 4 -> {
                // Kinds 4 and 5 run identical code: both cast to MonthView and call its next-click
                // callback.
                CalendarPageView pageView = (MonthView)target;
                int initialPage = MonthView.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(pageView, "this$0");

                pageView.getOnNextClick().invoke();
            }
            case 5 -> {
                CalendarPageView pageView = (MonthView)target;
                int initialPage = MonthView.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(pageView, "this$0");

                pageView.getOnNextClick().invoke();
            }
            case 6 -> {
                // Same as kinds 4 and 5, but the target is a YearRangeView.
                CalendarPageView pageView = (YearRangeView)target;
                int initialPage = YearRangeView.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(pageView, "this$0");

                pageView.getOnNextClick().invoke();
            }
            case 7 -> {
                DateFilterViewHolder holder = (DateFilterViewHolder)target;
                int viewType = DateFilterViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");

                // Hides the label container and shows the date picker in its place.
                HorizontalLabeledContainerView containerView = holder.labelContainer;
                Intrinsics.checkNotNullExpressionValue(containerView, "containerView");
                UiUtils.setGone(containerView);
                DatePickerView pickerView = holder.datePicker;
                Intrinsics.checkNotNullExpressionValue(pickerView, "pickerView");
                UiUtils.setVisible(pickerView);
            }
            case 8 -> {
                GroupAdapter adapter = (GroupAdapter)target;
                int viewType = FilterDialogView.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "$it");

                // Clears every filter value and collapses all groups.
                for (FilterGroup filterGroup : adapter.items) {
                    filterGroup.collapsed = true;
                    Iterator<FilterItem> it2 = filterGroup.children.iterator();
                    while (it2.hasNext()) {
                        // A null value is what GroupFilter treats as unset, so after this loop
                        // every group passes every transaction.
                        it2.next().value = null;
                    }
                }
                // Called once, after every group has been cleared, so the callback sees the fully
                // reset state.
                adapter.onReset.invoke();
            }
            default -> {
                // Reached for any kind above 8 and for negative kinds. target must then be a
                // Function0.
                Function0 listener = (Function0)target;
                int defaultValue = GenericDialogView.DEFAULT;
                Intrinsics.checkNotNullParameter(listener, "$listener");

                listener.invoke();
            }
        }
    }
}
