/*
 * Runs one action on the object given at construction, picked by an integer selector: shutting
 * down an executor, completing a stored future completer, quitting a handler thread, releasing a
 * surface, showing a login frame, refiltering the eligible-expense list, opening a swipe row,
 * refreshing a sign-up button or caching a calendar's height. Each branch casts the target without
 * checking it, so the target's runtime type must match the selector or run throws
 * ClassCastException. Selectors with no case of their own fall to the calendar branch.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment;
import com.zenrador.fismobile.model.expense.EligibleExpenseStatus;
import com.zenrador.fismobile.view.calendar.CalendarView;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;

import app.communications.CommunicationViewHolder;
import app.databinding.EligibleExpenseBinding2;
import app.databinding.ImageFrameBinding;
import app.databinding.SwipeExpandableItemBinding;
import app.ui.clicks.BaseBindingActivity;
import accountactivity2.ActivityDiffCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import expense.eligible.EligibleExpenseAdapter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several callbacks against {@code target}, chosen by {@code caseId}.
 */
public final class CallbackDispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run; values with no matching case, including negatives, reach the
     * default branch and treat the target as a CalendarView.
     */
    public final int caseId;
    /**
     * Object the chosen action works on; its required type depends entirely on caseId.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of target and caseId fails only when run
     * executes.
     */
    public CallbackDispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Kinds 0, 1, 2 and 7 removed: R8-merged library lambdas (private/package-private emoji2 and camera internals) that no project code posts.
            case 3: {
                final ExecutorService executorService = (ExecutorService) target;
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                // shutdown stops the executor taking new tasks but lets queued ones finish, and it
                // returns without waiting for them.
                executorService.shutdown();
                return;
            }
            case 4: {
                final AtomicReference atomicReference = (AtomicReference) target;
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                ((CallbackToFutureAdapter.Completer) atomicReference.get()).set(null);
                return;
            }
            case 5:
                ((HandlerThread) target).quitSafely();
                return;
            case 6: {
                final Surface surface = (Surface) target;
                // Releases the surface's buffers; the surface must not be drawn to or handed to a
                // consumer afterwards.
                surface.release();
                return;
            }
            case 8: {
                BaseBindingActivity baseBindingActivity = (ActivityLogin) target;
                int stability = ActivityLogin.INITIAL_STATE;
                // The binding is null when the activity has no inflated view, so the step quietly
                // does nothing instead of throwing.
                ImageFrameBinding imageFrameBinding = (ImageFrameBinding) baseBindingActivity.getBinding();
                View view = imageFrameBinding == null ? null : imageFrameBinding.frameLayout;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 9: {
                EligibleExpensesFragment eligibleExpensesFragment = (EligibleExpensesFragment) target;
                int stability = EligibleExpensesFragment.ZERO_VALUE;
                EligibleExpenseBinding2 eligibleExpenseBinding = eligibleExpensesFragment.getBinding();
                RecyclerView resultList;
                // The adapter is null when the binding or its list is missing, and instanceof is
                // false for null, so the refilter is skipped.
                RecyclerView.Adapter adapter = (eligibleExpenseBinding == null || (resultList = eligibleExpenseBinding.resultList) == null) ? null : resultList.getAdapter();
                if (adapter instanceof EligibleExpenseAdapter) {
                    // Collects the statuses to show from four filter views; for example, with the
                    // account and date filters checked the list is [ELIGIBLE, INELIGIBLE], and
                    // with none checked it stays empty.
                    ArrayList arrayList = new ArrayList();
                    EligibleExpenseBinding2 eligibleExpenseBinding2 = eligibleExpensesFragment.getBinding();
                    EligibleExpenseFilterView accountFilter;
                    boolean accountChecked;
                    // The binding is fetched again for each filter because it can be null, and a
                    // missing binding or view counts as unchecked.
                    if (eligibleExpenseBinding2 == null || (accountFilter = eligibleExpenseBinding2.accountFilterView) == null || !accountFilter.isFilterChecked()) {
                        accountChecked = false;
                    } else {
                        accountChecked = true;
                    }
                    if (accountChecked) {
                        arrayList.add(EligibleExpenseStatus.ELIGIBLE);
                    }
                    EligibleExpenseBinding2 eligibleExpenseBinding3 = eligibleExpensesFragment.getBinding();
                    EligibleExpenseFilterView providerFilter;
                    boolean providerChecked;
                    if (eligibleExpenseBinding3 == null || (providerFilter = eligibleExpenseBinding3.providerFilterView) == null || !providerFilter.isFilterChecked()) {
                        providerChecked = false;
                    } else {
                        providerChecked = true;
                    }
                    if (providerChecked) {
                        // The provider filter enables two statuses at once.
                        arrayList.add(EligibleExpenseStatus.ELIGIBLE_WITH_LMN);
                        arrayList.add(EligibleExpenseStatus.ELIGIBLE_WITH_RX);
                    }
                    EligibleExpenseBinding2 eligibleExpenseBinding4 = eligibleExpensesFragment.getBinding();
                    EligibleExpenseFilterView dateFilter;
                    boolean dateChecked;
                    if (eligibleExpenseBinding4 == null || (dateFilter = eligibleExpenseBinding4.dateFilterView) == null || !dateFilter.isFilterChecked()) {
                        dateChecked = false;
                    } else {
                        dateChecked = true;
                    }
                    if (dateChecked) {
                        arrayList.add(EligibleExpenseStatus.INELIGIBLE);
                    }
                    EligibleExpenseBinding2 eligibleExpenseBinding5 = eligibleExpensesFragment.getBinding();
                    EligibleExpenseFilterView statusFilter;
                    boolean statusChecked = false;
                    if (eligibleExpenseBinding5 != null && (statusFilter = eligibleExpenseBinding5.statusFilterView) != null && statusFilter.isFilterChecked()) {
                        statusChecked = true;
                    }
                    if (statusChecked) {
                        arrayList.add(EligibleExpenseStatus.POTENTIALLY_ELIGIBLE);
                    }
                    EligibleExpenseAdapter eligibleExpenseAdapter = (EligibleExpenseAdapter) adapter;
                    Objects.requireNonNull(eligibleExpenseAdapter);
                    // Copies the current items before they are replaced, so the diff compares the
                    // old contents with the new ones.
                    List oldItems = kotlin.collections.CollectionsKt.toList(eligibleExpenseAdapter.items);
                    // The new statuses must be stored before computeItems runs, since the
                    // recomputed items depend on them.
                    eligibleExpenseAdapter.allowedStatuses = arrayList;
                    List newItems = eligibleExpenseAdapter.items = eligibleExpenseAdapter.computeItems();
                    // Sends only the row-level changes to the adapter instead of rebinding the
                    // whole list.
                    androidx.recyclerview.widget.DiffUtil.calculateDiff(new ActivityDiffCallback(oldItems, newItems, 2)).dispatchUpdatesTo(eligibleExpenseAdapter);
                    // Runs after the update is dispatched so the empty state reflects the new item
                    // list.
                    eligibleExpensesFragment.updateEmptyState(eligibleExpenseAdapter);
                    return;
                }
                return;
            }
            case 10: {
                SwipeExpandableItemBinding swipeExpandableItemBinding = (SwipeExpandableItemBinding) target;
                int stability = CommunicationViewHolder.STABILITY;
                // Opens the row toward the right edge with no animation, since the first argument
                // is false.
                swipeExpandableItemBinding.swipeLayout.open(false, SwipeLayout.DragEdge.Right);
                return;
            }
            case 11: {
                SignUpQuestionsFragment signUpQuestionsFragment = (SignUpQuestionsFragment) target;
                int stability = SignUpQuestionsFragment.DEFAULT_INDEX;
                // Re-evaluates whether the Next button should be enabled.
                signUpQuestionsFragment.updateNextButtonState();
                return;
            }
            default: {
                CalendarView calendarView = (CalendarView) target;
                int stability = CalendarView.STABILITY;
                // Stores the calendar's current height; if this runs before layout, getHeight
                // returns 0 and that is what gets stored.
                calendarView.fixedHeight = calendarView.getHeight();
                return;
            }
        }
    }
}
