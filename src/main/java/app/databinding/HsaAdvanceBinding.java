/*
 * Binds an HsaAdvanceViewModel, stored as scrollState, to an advance summary screen. The screen
 * has a balance title, status text, prior-year and current-year items, outstanding items, a future
 * advance amount, a usage bar and a switch that chooses the year. executeBindings reads the view
 * model's state LiveData and registers both the LiveData (local field 1) and the HsaAdvanceState
 * it holds (local field 0), so their notifications reach onFieldChange as dirty bits. It then
 * writes each group of views whose mask meets the snapshot. The switch is two-way:
 * enableSwitchListener writes the checked state back into the state and notifies property 13.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import account.HsaAdvanceState;
import account.HsaAdvanceViewModel;

import app.core.DataBindingLiveData;
import app.core.UiUtils;
import app.core.ViewVisibilityUtils;
import app.receipt2.CurrencyBindings;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.BalanceInfo;
import com.zenrador.fismobile.model.account.HsaAdvance;
import com.zenrador.fismobile.model.account.HsaAdvanceItem;
import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.HsaAdvanceItemView;
import com.zenrador.fismobile.view.account.HsaAdvanceOutstandingItemView;
import com.wage_parity.fismobile.R;

import java.math.BigDecimal;

public class HsaAdvanceBinding extends ScrollViewBinding  {

    // views
    public final TextView balanceTitleText;
    public final TextView balanceSummaryText;
    /**
     * Current-year and prior-year rows are shown alternately. When the switch is on, the current
     * ones get View.VISIBLE and the prior ones View.GONE, and the reverse when it is off.
     */
    public final HsaAdvanceItemView currentAdvanceItem;
    public final HsaAdvanceOutstandingItemView currentOutstandingItem;
    public final HsaAdvanceItemView priorAdvanceItem;
    public final HsaAdvanceOutstandingItemView priorOutstandingItem;
    public final LinearLayout currentContainer;
    public final TextView futureAdvanceText;
    public final SwitchCompat enableSwitch;
    public final TextView initialText;
    public final OutlineProgressBar usageProgress;
    public final TextView usedText;
    public final TextView hsaStatusText;

    // values holder
    public long mDirtyFlags = -1;

    public HsaAdvanceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, all of them tagged views. There are no includes and no id-only views, so
        // both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private HsaAdvanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are passed up: slot 0 for the HsaAdvanceState and slot 1 for the state
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.balanceTitleText = (TextView) bindings[1];
        this.balanceTitleText.setTag(null);
        this.currentAdvanceItem = (HsaAdvanceItemView) bindings[10];
        this.currentAdvanceItem.setTag(null);
        this.currentOutstandingItem = (HsaAdvanceOutstandingItemView) bindings[11];
        this.currentOutstandingItem.setTag(null);
        this.currentContainer = (LinearLayout) bindings[12];
        this.currentContainer.setTag(null);
        this.futureAdvanceText = (TextView) bindings[13];
        this.futureAdvanceText.setTag(null);
        this.hsaStatusText = (TextView) bindings[2];
        this.hsaStatusText.setTag(null);
        this.balanceSummaryText = (TextView) bindings[3];
        this.balanceSummaryText.setTag(null);
        this.usageProgress = (OutlineProgressBar) bindings[4];
        this.usageProgress.setTag(null);
        this.usedText = (TextView) bindings[5];
        this.usedText.setTag(null);
        this.initialText = (TextView) bindings[6];
        this.initialText.setTag(null);
        this.enableSwitch = (SwitchCompat) bindings[7];
        this.enableSwitch.setTag(null);
        this.priorAdvanceItem = (HsaAdvanceItemView) bindings[8];
        this.priorAdvanceItem.setTag(null);
        this.priorOutstandingItem = (HsaAdvanceOutstandingItemView) bindings[9];
        this.priorOutstandingItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x20, so the first pass also sets the titles and installs the switch listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits in use: 0x1 means the state reported field 0, 0x2 the LiveData reported field 0,
        // 0x4 a new view model, 0x8 field 3, 0x10 field 13, and 0x20 full invalidation.
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags atomically, so notifications that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading scrollState once keeps the whole pass on one view model, even if setScrollState
        // runs meanwhile.
        HsaAdvanceViewModel viewModel = scrollState;
        boolean hsaAdvanceAccessible;
        double futureAdvance;
        String availableText;
        boolean currentSelected;
        int currentVisibility;
        HsaAdvanceItem prior;
        HsaAdvanceOutstandingItem priorOutstanding;
        HsaAdvanceOutstandingItem currentOutstanding;
        HsaAdvanceItem current;
        int priorVisibility;
        boolean notAccessible;
        int progressMax;
        BalanceInfo initialInfo;
        BalanceInfo usedInfo;
        int progress;
        // 0x3f is the union of every bit, so this block runs whenever anything is dirty.
        // Otherwise, the else branch only assigns defaults.
        if ((dirtyFlags & 0x3fL) != 0L) {
            LiveData stateData;
            if (viewModel != null) {
                stateData = viewModel.state;
            } else {
                stateData = null;
            }
            // Starts true and is cleared only when the account reports access, so a null view
            // model, state or account leaves it true.
            notAccessible = true;
            // Replaces whatever LiveData was registered in local slot 1 with this one, or drops
            // the registration when it is null. This is how a new view model's state becomes
            // observed.
            updateLiveDataRegistration(1, stateData);
            HsaAdvanceState state;
            if (stateData != null) {
                state = (HsaAdvanceState) stateData.getValue();
            } else {
                state = null;
            }
            // Registers the current state object in slot 0 so that its property notifications
            // reach onChangeScrollStateState.
            updateRegistration(0, state);
            // 0x2f is every bit except 0x10. A field 13 change alone therefore skips reloading the
            // account-derived values and their views.
            if ((dirtyFlags & 0x2fL) != 0L) {
                Account account;
                if (state != null) {
                    account = state.account;
                } else {
                    account = null;
                }
                HsaAdvance hsaAdvance;
                if (account != null) {
                    hsaAdvance = account.getHsaAdvance();
                    hsaAdvanceAccessible = account.isHSAAdvanceAccessible();
                } else {
                    hsaAdvanceAccessible = false;
                    hsaAdvance = null;
                }
                // Without an advance, every item is null and the future amount is 0.0. These
                // values are passed to the item views and the currency text as they are.
                if (hsaAdvance != null) {
                    prior = hsaAdvance.getPrior();
                    priorOutstanding = hsaAdvance.getPriorOutstanding();
                    current = hsaAdvance.getCurrent();
                    futureAdvance = hsaAdvance.getFutureAdvance();
                    currentOutstanding = hsaAdvance.getCurrentOutstanding();
                } else {
                    futureAdvance = 0.0;
                    prior = null;
                    priorOutstanding = null;
                    currentOutstanding = null;
                    current = null;
                }
                if (hsaAdvanceAccessible) {
                    notAccessible = false;
                }
            } else {
                // Defaults for when 0x2f is clear. The views that use these values are written
                // only under 0x2f, so they are left alone in that pass.
                notAccessible = false;
                hsaAdvanceAccessible = false;
                futureAdvance = 0.0;
                prior = null;
                priorOutstanding = null;
                currentOutstanding = null;
                current = null;
            }
            // Mask 0x3f covers every bit, including the account field and the switch.
            if ((dirtyFlags & 0x3fL) != 0L) {
                // Boxed so that null can stand for a missing state or account; safeUnbox later
                // turns it into 0.
                Integer initialAmount;
                Integer usedAmount;
                if (state != null) {
                    // amounts of the current year when the switch is on, else of the prior year
                    Account initialSource = state.account;
                    if (initialSource != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = initialSource.getHsaAdvance();
                        // Example: with the switch on and a current-year initial of 1500.0,
                        // initialInfo carries BigDecimal 1500 with the hsa_advance_initial label.
                        // With the switch off, the prior-year figure is used instead.
                        double initial = (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getInitial();
                        initialInfo = new BalanceInfo(new BigDecimal(initial), R.string.hsa_advance_initial, null);
                    } else {
                        initialInfo = null;
                    }
                    Account initialAmountSource = state.account;
                    if (initialAmountSource != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = initialAmountSource.getHsaAdvance();
                        // The int cast truncates toward zero, so 1500.75 becomes a bar maximum of
                        // 1500, while initialInfo keeps the fraction.
                        initialAmount = (int) (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getInitial();
                    } else {
                        initialAmount = null;
                    }
                    Account availableSource = state.account;
                    if (availableSource != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = availableSource.getHsaAdvance();
                        // The formatted currency is turned into a String for the summary text; it
                        // follows the same year selection as the other amounts.
                        availableText = UiUtils.formatCurrency((selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getAvailable()).toString();
                    } else {
                        availableText = null;
                    }
                    Account usedSource = state.account;
                    if (usedSource != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = usedSource.getHsaAdvance();
                        double used = (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getUsed();
                        usedInfo = new BalanceInfo(new BigDecimal(used), R.string.hsa_advance_used_short, null);
                    } else {
                        usedInfo = null;
                    }
                    Account usedAmountSource = state.account;
                    if (usedAmountSource != null) {
                        boolean selected = state.currentFutureSelected;
                        HsaAdvance hsaAdvance = usedAmountSource.getHsaAdvance();
                        // Example: used 400.9 against an initial of 1500.0 gives progress 400 on a
                        // bar with maximum 1500.
                        usedAmount = (int) (selected ? hsaAdvance.getCurrent() : hsaAdvance.getPrior()).getUsed();
                    } else {
                        usedAmount = null;
                    }
                } else {
                    usedAmount = null;
                    initialAmount = null;
                    availableText = null;
                    initialInfo = null;
                    usedInfo = null;
                }
                // safeUnbox maps null to 0, so with no state or account the bar gets maximum 0 and
                // progress 0.
                progressMax = ViewDataBinding.safeUnbox(initialAmount);
                progress = ViewDataBinding.safeUnbox(usedAmount);
            } else {
                progress = 0;
                progressMax = 0;
                availableText = null;
                initialInfo = null;
                usedInfo = null;
            }
            // 0x37 is every bit except 0x8. Visibility and the switch depend on the selection, so
            // a field 3 change alone skips them.
            long visibilityFlags = dirtyFlags & 0x37L;
            if (visibilityFlags != 0L) {
                if (state != null) {
                    currentSelected = state.currentFutureSelected;
                } else {
                    currentSelected = false;
                }
                // Bits 0x40 to 0x200 are set only in this local copy and record which visibility
                // branch applies.
                if (visibilityFlags != 0L) {
                    if (currentSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: switch on gives the current rows View.VISIBLE and the prior rows
                // View.GONE. Switch off, or no state, gives the reverse.
                currentVisibility = currentSelected ? View.VISIBLE : View.GONE;
                priorVisibility = currentSelected ? View.GONE : View.VISIBLE;
            } else {
                currentSelected = false;
                // These defaults are never written to views, because the block that uses them also
                // requires a 0x37 bit.
                currentVisibility = 0;
                priorVisibility = 0;
            }
        } else {
            // Nothing is dirty, so only defaults are set. Every mask below lies inside 0x3f, so
            // every write block is skipped as well.
            currentSelected = false;
            priorVisibility = 0;
            initialInfo = null;
            progressMax = 0;
            hsaAdvanceAccessible = false;
            prior = null;
            currentVisibility = 0;
            currentOutstanding = null;
            current = null;
            priorOutstanding = null;
            availableText = null;
            progress = 0;
            usedInfo = null;
            futureAdvance = 0.0;
            notAccessible = false;
        }
        // Writes the account-derived views: the title visibility, both advance items, both
        // outstanding items, the future amount and the status text style.
        if ((dirtyFlags & 0x2fL) != 0L) {
            ViewVisibilityUtils.bindVisibility(this.balanceTitleText, notAccessible);
            this.currentAdvanceItem.setHsaAdvanceItem(current);
            this.currentOutstandingItem.setOutstandingItem(currentOutstanding);
            CurrencyBindings.setCurrencyText(this.futureAdvanceText, futureAdvance);
            // accessible advance: bold text in the secondary color
            TextView statusView = this.hsaStatusText;
            Boolean accessible = hsaAdvanceAccessible;
            // When the advance is not accessible, the plain TextSmaller style and black are used.
            // The color is set after the appearance because a text appearance can carry its own
            // color.
            int style = Boolean.TRUE.equals(accessible) ? R.style.TextSmaller_Bold : R.style.TextSmaller;
            Context context = statusView.getContext();
            UiUtils.setTextAppearanceCompat(statusView, context, style);
            int color = Boolean.TRUE.equals(accessible) ? R.color.secondary : R.color.black;
            statusView.setTextColor(androidx.core.content.ContextCompat.getColor(statusView.getContext(), color));
            this.priorAdvanceItem.setHsaAdvanceItem(prior);
            this.priorOutstandingItem.setOutstandingItem(priorOutstanding);
        }
        // Writes visibility and the switch state. This runs for selection changes (0x10) and for
        // other changes except a field 3 change alone.
        if ((dirtyFlags & 0x37L) != 0L) {
            this.currentAdvanceItem.setVisibility(currentVisibility);
            this.currentOutstandingItem.setVisibility(currentVisibility);
            this.currentContainer.setVisibility(currentVisibility);
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so writing back the value the user just chose does not start another
            // change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, currentSelected);
            this.priorAdvanceItem.setVisibility(priorVisibility);
            this.priorOutstandingItem.setVisibility(priorVisibility);
        }
        // Only invalidateAll sets 0x20, so the titles and the switch listener are applied on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.currentAdvanceItem.setTitle(this.currentAdvanceItem.getResources().getString(R.string.hsa_advance_current_year));
            this.currentOutstandingItem.setTitle(this.currentOutstandingItem.getResources().getString(R.string.hsa_advance_outstanding));
            // Installs enableSwitchListener as the inverse listener. The null argument means no
            // extra checked-change listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, this.enableSwitchListener);
            this.priorAdvanceItem.setTitle(this.priorAdvanceItem.getResources().getString(R.string.hsa_advance_prior_year));
            this.priorOutstandingItem.setTitle(this.priorOutstandingItem.getResources().getString(R.string.hsa_advance_outstanding));
        }
        // The amounts and the usage bar depend on both the account and the selection, so any bit
        // rewrites them.
        if ((dirtyFlags & 0x3fL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceSummaryText, availableText);
            this.usageProgress.setMax(progressMax);
            this.usageProgress.setProgress(progress);
            UiUtils.bindBalance(this.usedText, usedInfo);
            UiUtils.bindBalance(this.initialText, initialInfo);
        }
    }

    @Override
    public void setScrollState(@Nullable HsaAdvanceViewModel ScrollState) {
        // Storing the new model and setting 0x4 makes the next pass read its state LiveData and
        // move both registrations to it.
        this.scrollState = ScrollState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any notification,
            // setter or invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20. That bit lies in every mask executeBindings checks,
                // so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the state object and 1 is the LiveData that holds it, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollStateState((HsaAdvanceState) object, fieldId);
            case 1 :
                return onChangeScrollState((DataBindingLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollStateState(HsaAdvanceState state, int fieldId) {
        // Field 0 sets 0x1, field 3 sets 0x8 and field 13 sets 0x10; any other id returns false. A
        // 0x8 change refreshes the account views and amounts, and a 0x10 change refreshes
        // visibility, the switch and amounts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same mapping as the state handler for fields 3 and 13. Field 0 sets 0x2 instead, which marks
     * that the LiveData itself reported a change.
     */
    private boolean onChangeScrollState(DataBindingLiveData ScrollState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    // writes the switch state back into the view model's state
    public androidx.databinding.InverseBindingListener enableSwitchListener = new androidx.databinding.InverseBindingListener() {
        // The switch state is stored only when the view model, its LiveData and the current state
        // are all non-null; otherwise the toggle changes nothing in the model.
        @Override
        public void onChange() {
            // Reads the switch first, so the value written is the state at the moment of the
            // callback.
            boolean enableSwitchIsChecked = enableSwitch.isChecked();
            HsaAdvanceViewModel scrollViewModel = scrollState;
            if (scrollViewModel != null) {
                LiveData scrollViewModelState = scrollViewModel.state;
                if (scrollViewModelState != null) {
                    HsaAdvanceState scrollViewModelStateValue = (HsaAdvanceState) scrollViewModelState.getValue();
                    if (scrollViewModelStateValue != null) {
                        scrollViewModelStateValue.currentFutureSelected = enableSwitchIsChecked;
                        // Field 13 sets 0x10, which reruns the visibility pass and the amounts
                        // under mask 0x3f.
                        scrollViewModelStateValue.notifyPropertyChanged(13);
                    }
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the view model reaches this binding only through
        // setScrollState.
        return false;
    }
}
