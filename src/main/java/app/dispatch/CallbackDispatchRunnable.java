package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;
import android.view.View;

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
import app.dispatch.CameraController.ReopenState;
import app.dispatch.CameraController.Session.ReopenStep;
import app.ui.clicks.BaseBindingActivity;
import accountactivity2.ActivityDiffCallback;
import checks.AddressFormatter;
import completion.ResultChannel;
import expense.eligible.EligibleExpenseAdapter;
import fonts.FontRequestResult;
import graphics.FileBufferReader;
import graphics.TypefaceBuilder;
import tasks.TaskHandle;
import tracing.EmojiTrace;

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
     * Selects the branch in run(). Each value fixes the runtime type that target must have, so a
     * mismatched pair fails with ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public CallbackDispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Values outside 0 to 11 fall through to default, which treats target as a CalendarView.
        switch (caseId) {
            case 0: {
                Participant participant = (Participant) target;
                participant.onValue(participant.source.value);
                return;
            }
            case 1: {
                ReopenStep reopenStep = (ReopenStep) target;
                // A cancelled reopen step does nothing at all. Otherwise the controller is
                // expected to still be in REOPENING.
                if (!reopenStep.cancelled) {
                    AddressFormatter.checkState(reopenStep.session.controller.state == ReopenState.REOPENING, null);
                    // Exactly one open path runs: forceOpen when the session needs it, otherwise
                    // tryOpen.
                    if (reopenStep.session.isForceOpenNeeded()) {
                        reopenStep.session.controller.forceOpen(true);
                        return;
                    }
                    reopenStep.session.controller.tryOpen(true);
                    return;
                }
                return;
            }
            case 2: {
                TaskHandle taskHandle = (TaskHandle) target;
                ((ArrayList) TaskRegistry.activeTasks).remove(taskHandle);
                return;
            }
            case 3: {
                final ExecutorService executorService = (ExecutorService) target;
                androidx.camera.core.h_2.e_2 defaults = androidx.camera.core.h_2.E;
                // shutdown() stops new submissions but lets already submitted tasks finish.
                executorService.shutdown();
                return;
            }
            case 4: {
                final AtomicReference atomicReference = (AtomicReference) target;
                androidx.camera.core.h_2.e_2 defaults = androidx.camera.core.h_2.E;
                ((ResultChannel.ResultListener) atomicReference.get()).complete(null);
                return;
            }
            case 5:
                ((HandlerThread) target).quitSafely();
                return;
            case 6: {
                final Surface surface = (Surface) target;
                surface.release();
                return;
            }
            case 7: {
                final androidx.emoji2.text.i_2.b_2 loader = (androidx.emoji2.text.i_2.b_2) target;
                // With no callback registered there is nobody to receive a result, so the font is
                // never fetched. The callback is read under loader.d because it can change on
                // another thread.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                androidx.emoji2.text.k_2 metadataRepo;
                try {
                    final FontRequestResult fontInfo = loader.d();
                    final int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, including 2, becomes an exception, and the catch
                    // below hands it to the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    try {
                        int traceState = EmojiTrace.state;
                        // Each Trace.beginSection is paired with an endSection in a finally.
                        // Sections therefore close innermost first, even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        final androidx.emoji2.text.i_2.a_2 fontFetcher = loader.c_4;
                        final Context context = loader.a;
                        Objects.requireNonNull(fontFetcher);
                        final Typeface typeface = TypefaceBuilder.impl.create(context, null, new FontRequestResult[] { fontInfo }, 0);
                        final Context fileContext = loader.a;
                        final Uri fontUri = fontInfo.uri;
                        final CancellationSignal cancellationSignal = null;
                        final ByteBuffer buffer = FileBufferReader.read(fileContext, cancellationSignal, fontUri);
                        // Both the typeface and the font file bytes are needed. Either one missing
                        // aborts the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.k_2(typeface, androidx.emoji2.text.j_2.a(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while fetching ran unlocked. It is delivered only if it is still set.
                    synchronized (loader.d) {
                        final androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs on both the success path and the failure path.
                    loader.b();
                } catch (Throwable t) {
                    synchronized (loader.d) {
                        final androidx.emoji2.text.d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(t);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 8: {
                BaseBindingActivity baseBindingActivity = (ActivityLogin) target;
                int stability = ActivityLogin.STABILITY;
                ImageFrameBinding imageFrameBinding = (ImageFrameBinding) baseBindingActivity.getBinding();
                // The binding or its frame may be absent. In that case nothing is shown.
                View view = imageFrameBinding == null ? null : imageFrameBinding.frameLayout;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 9: {
                EligibleExpensesFragment eligibleExpensesFragment = (EligibleExpensesFragment) target;
                int stability = EligibleExpensesFragment.STABILITY;
                EligibleExpenseBinding2 eligibleExpenseBinding = eligibleExpensesFragment.getBinding();
                RecyclerView resultList;
                // The adapter is null when the binding or list is missing, and only an
                // EligibleExpenseAdapter is refiltered.
                RecyclerView.Adapter adapter = (eligibleExpenseBinding == null || (resultList = eligibleExpenseBinding.resultList) == null) ? null : resultList.getAdapter();
                if (adapter instanceof EligibleExpenseAdapter) {
                    // Checked filters map to statuses in this order. If provider and status are
                    // checked, the list is [ELIGIBLE_WITH_LMN, ELIGIBLE_WITH_RX,
                    // POTENTIALLY_ELIGIBLE]. If nothing is checked, the list is empty.
                    ArrayList arrayList = new ArrayList();
                    EligibleExpenseBinding2 eligibleExpenseBinding2 = eligibleExpensesFragment.getBinding();
                    EligibleExpenseFilterView accountFilter;
                    boolean accountChecked;
                    if (eligibleExpenseBinding2 == null || (accountFilter = eligibleExpenseBinding2.accountFilterView) == null || !accountFilter.isChecked()) {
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
                    if (eligibleExpenseBinding3 == null || (providerFilter = eligibleExpenseBinding3.providerFilterView) == null || !providerFilter.isChecked()) {
                        providerChecked = false;
                    } else {
                        providerChecked = true;
                    }
                    if (providerChecked) {
                        arrayList.add(EligibleExpenseStatus.ELIGIBLE_WITH_LMN);
                        arrayList.add(EligibleExpenseStatus.ELIGIBLE_WITH_RX);
                    }
                    EligibleExpenseBinding2 eligibleExpenseBinding4 = eligibleExpensesFragment.getBinding();
                    EligibleExpenseFilterView dateFilter;
                    boolean dateChecked;
                    if (eligibleExpenseBinding4 == null || (dateFilter = eligibleExpenseBinding4.dateFilterView) == null || !dateFilter.isChecked()) {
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
                    if (eligibleExpenseBinding5 != null && (statusFilter = eligibleExpenseBinding5.statusFilterView) != null && statusFilter.isChecked()) {
                        statusChecked = true;
                    }
                    if (statusChecked) {
                        arrayList.add(EligibleExpenseStatus.POTENTIALLY_ELIGIBLE);
                    }
                    EligibleExpenseAdapter eligibleExpenseAdapter = (EligibleExpenseAdapter) adapter;
                    Objects.requireNonNull(eligibleExpenseAdapter);
                    // The old items are copied before selectedStatuses and items are replaced, so
                    // the diff compares the list before and after.
                    List oldItems = kotlin.collections.CollectionsKt.toList(eligibleExpenseAdapter.items);
                    eligibleExpenseAdapter.selectedStatuses = arrayList;
                    List newItems = eligibleExpenseAdapter.items = eligibleExpenseAdapter.filterItems();
                    androidx.recyclerview.widget.DiffUtil.calculateDiff(new ActivityDiffCallback(oldItems, newItems, 2)).dispatchUpdatesTo(eligibleExpenseAdapter);
                    // Runs after items is reassigned, so the empty state reflects the filtered
                    // list.
                    eligibleExpensesFragment.updateEmptyState(eligibleExpenseAdapter);
                    return;
                }
                return;
            }
            case 10: {
                SwipeExpandableItemBinding swipeExpandableItemBinding = (SwipeExpandableItemBinding) target;
                int stability = CommunicationViewHolder.STABILITY;
                // Passes Right. ActionDispatchRunnable case 5 makes the same call with Left.
                swipeExpandableItemBinding.swipeLayout.j(false, SwipeLayout.f_2.Right);
                return;
            }
            case 11: {
                SignUpQuestionsFragment signUpQuestionsFragment = (SignUpQuestionsFragment) target;
                int stability = SignUpQuestionsFragment.STABILITY;
                signUpQuestionsFragment.updateNextButtonState();
                return;
            }
            default: {
                CalendarView calendarView = (CalendarView) target;
                int stability = CalendarView.STABILITY;
                // getHeight() is 0 if the view has not been laid out yet, and that 0 would be
                // stored.
                calendarView.fixedHeight = calendarView.getHeight();
                return;
            }
        }
    }
}
