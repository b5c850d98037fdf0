/*
 * Drives a funding summary layout from a GalriDexViewModel. setFundingModel stores the model and
 * sets dirty bit 1. Changes inside the model's observableState arrive through onFieldChange and
 * set bit 0 or one of bits 2 to 5, chosen by property id. executeBindings takes and clears the
 * mask under the lock, reads and formats only the values whose bits are set, and writes three
 * DetailsRow values plus the visibility of titleText and calculateButton. Bit 6, set by
 * invalidateAll, is the only bit that also attaches the click listeners. All three amounts go
 * through the model's currency formatter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.galridex.GalriDexState;
import app.galridex.GalriDexViewModel;

import com.zenrador.fismobile.view.chart.GalriDexManual;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.wage_parity.fismobile.R;

import java.text.DecimalFormat;

/**
 * Binds a GalriDexViewModel. It watches observableState in local slot 0 and forwards two
 * clicks to the model through callback ids 1 and 2.
 */
public class GalriDexBinding2 extends GalriDexBinding implements app.generated.callback.OnClickListener.Callback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 are absent from this table and the constructor casts them directly, which
        // gives 11 slots in all.
        sViewsWithIds.put(R.id.funding_calculator_content, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.dependents_list_container, 8);
        sViewsWithIds.put(R.id.dependents_list_layout, 9);
        sViewsWithIds.put(R.id.how_to_contribute_desc, 10);
    }
    // views
    public final android.widget.Button calculateButton;
    public final com.zenrador.fismobile.view.common.DetailsRow contributionRow;
    public final com.zenrador.fismobile.view.common.DetailsRow fundingRow;
    public final com.zenrador.fismobile.view.common.DetailsRow totalRow;
    // listeners
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;

    public GalriDexBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GalriDexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 must cover the single updateRegistration index used in
        // executeBindings. Registering at index 1 would overrun the listener array.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (GalriDexManual) bindings[7]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
        );
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.fundingRow = (com.zenrador.fismobile.view.common.DetailsRow) bindings[1];
        this.fundingRow.setTag(null);
        this.contributionRow = (com.zenrador.fismobile.view.common.DetailsRow) bindings[2];
        this.contributionRow.setTag(null);
        this.totalRow = (com.zenrador.fismobile.view.common.DetailsRow) bindings[3];
        this.totalRow.setTag(null);
        this.calculateButton = (android.widget.Button) bindings[5];
        this.calculateButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback35 = new app.generated.callback.OnClickListener(this, 1);
        // Source id 1 leads to emitPrimaryEvent and source id 2 to emitSecondaryEvent in
        // _internalCallbackOnClick.
        mCallback36 = new app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x7f, 0x47, 0x4b, 0x53, 0x63, 0x5f, 0x42, 0x40) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFundingModel(app.galridex.GalriDexViewModel fundingModel) {
        this.mFundingModel = fundingModel;
        synchronized(this) {
            // Bit 1 is in every mask except 0x40. A new model therefore refreshes all values and
            // visibilities but does not attach the click listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other local id is reported as unhandled.
                return onChangeModelObservableState((app.galridex.GalriDexState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelObservableState(app.galridex.GalriDexState modelObservableState, int fieldId) {
        // Field id 0 means the whole state object changed. It sets bit 0, which is in each mask
        // that reads observableState (0x47, 0x4b, 0x53, 0x63, 0x5f) but not in 0x42, so the
        // title's visibility is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown property id returns false and leaves the mask unchanged, so the library
        // schedules no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock means a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being erased.
            mDirtyFlags = 0;
        }
        // fundingModel
        GalriDexViewModel fundingModel = mFundingModel;
        int calculateButtonVisibility;
        String formatTotal;
        int addDependentVisibility;
        String formatContribution;
        String formatFunding;

        if ((dirtyFlags & 0x7fL) != 0) {
            // fundingModel.observableState
            GalriDexState modelObservableState;
            if (fundingModel != null) {
                modelObservableState = fundingModel.observableState;
            }
            else {
                modelObservableState = null;
            }
            // Registering on every pass moves the listener to the current state object, or drops
            // it when the model or state is null. Changes to a replaced state therefore stop
            // reaching onFieldChange.
            updateRegistration(0, modelObservableState);

            // Each amount is read only if its mask matches. safeUnbox turns a null getter result,
            // or a null state, into 0.0.
            double modelObservableStateFunding = (dirtyFlags & 0x47L) != 0 ? safeUnbox(modelObservableState != null ? modelObservableState.getHsaBalance() : null) : 0.0;
            double modelObservableStateContribution = (dirtyFlags & 0x4bL) != 0 ? safeUnbox(modelObservableState != null ? modelObservableState.getOneYearEstimate() : null) : 0.0;
            double modelObservableStateTotal = (dirtyFlags & 0x53L) != 0 ? safeUnbox(modelObservableState != null ? modelObservableState.getRemaining() : null) : 0.0;

            long calculateEnabledFlags = dirtyFlags & 0x63L;
            if (calculateEnabledFlags != 0) {
                // safeUnbox makes a null flag false, so with no state the button is hidden: 8 is
                // View.GONE and 0 is View.VISIBLE.
                boolean modelObservableStateCalculateEnabled = safeUnbox(modelObservableState != null ? modelObservableState.getCanAddDependent() : null);
                if (calculateEnabledFlags != 0) {
                    dirtyFlags |= modelObservableStateCalculateEnabled ? 0x100L : 0x80L;
                }
                if (!modelObservableStateCalculateEnabled) {
                    calculateButtonVisibility = 8;
                }
                else {
                    calculateButtonVisibility = 0;
                }
            }
            else {
                calculateButtonVisibility = 0;
            }

            // 0x5f is the union of 0x47, 0x4b and 0x53, so the formatter is fetched only when at
            // least one row needs text. A null formatter leaves that row's text null.
            if ((dirtyFlags & 0x5fL) != 0) {
                // fundingModel.currencyformatter
                DecimalFormat modelCurrencyFormatter;
                if (fundingModel != null) {
                    modelCurrencyFormatter = fundingModel.getCurrencyFormatter();
                }
                else {
                    modelCurrencyFormatter = null;
                }
                if ((dirtyFlags & 0x4bL) != 0 && modelCurrencyFormatter != null) {
                    formatContribution = modelCurrencyFormatter.format(modelObservableStateContribution);
                }
                else {
                    formatContribution = null;
                }
                formatTotal = (dirtyFlags & 0x53L) != 0 && modelCurrencyFormatter != null ? modelCurrencyFormatter.format(modelObservableStateTotal) : null;
                if ((dirtyFlags & 0x47L) != 0 && modelCurrencyFormatter != null) {
                    formatFunding = modelCurrencyFormatter.format(modelObservableStateFunding);
                }
                else {
                    formatFunding = null;
                }
            }
            else {
                formatTotal = null;
                formatContribution = null;
                formatFunding = null;
            }

            // The title's visibility comes from the model's canAddDependent(), not from
            // observableState. Only bit 1 or bit 6 refreshes it, and a null model counts as false
            // and hides it.
            long fundingModelFlags = dirtyFlags & 0x42L;
            if (fundingModelFlags != 0) {
                // fundingModel.canAddDependent()
                boolean fundingModelCanAddDependent;
                if (fundingModel != null) {
                    fundingModelCanAddDependent = fundingModel.canAddDependent();
                }
                else {
                    fundingModelCanAddDependent = false;
                }
                if (fundingModelFlags != 0) {
                    dirtyFlags |= fundingModelCanAddDependent ? 0x400L : 0x200L;
                }
                addDependentVisibility = fundingModelCanAddDependent ? 0 : 8;
            }
            else {
                addDependentVisibility = 0;
            }
        }
        else {
            formatContribution = null;
            calculateButtonVisibility = 0;
            formatTotal = null;
            addDependentVisibility = 0;
            formatFunding = null;
        }

        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(mCallback35);
            this.calculateButton.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleText.setVisibility(addDependentVisibility);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Each row write is guarded by the same mask that computed its text, so a row never
            // receives a null left from a skipped block.
            this.fundingRow.setValue(formatFunding);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            this.contributionRow.setValue(formatContribution);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            this.totalRow.setValue(formatTotal);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.calculateButton.setVisibility(calculateButtonVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fundingModel != null
        boolean fundingModelJavaLangObjectNull = false;
        // fundingModel
        GalriDexViewModel fundingModel = mFundingModel;

        switch (sourceId ) {
            case 2: {
                fundingModelJavaLangObjectNull = (fundingModel) != (null);
                if (fundingModelJavaLangObjectNull) {
                    fundingModel.emitSecondaryEvent();
                }
                break;
            }
            case 1: {
                fundingModelJavaLangObjectNull = (fundingModel) != (null);
                if (fundingModelJavaLangObjectNull) {
                    fundingModel.emitPrimaryEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fundingModel.observableState
        flag 1 (0x2L): fundingModel
        flag 2 (0x4L): fundingModel.observableState.funding
        flag 3 (0x8L): fundingModel.observableState.contribution
        flag 4 (0x10L): fundingModel.observableState.total
        flag 5 (0x20L): fundingModel.observableState.calculateEnabled
        flag 6 (0x40L): null
        flag 7 (0x80L): calculateEnabled ? VISIBLE : GONE
        flag 8 (0x100L): calculateEnabled ? VISIBLE : GONE
        flag 9 (0x200L): fundingModel.canAddDependent() ? VISIBLE : GONE
        flag 10 (0x400L): fundingModel.canAddDependent() ? VISIBLE : GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any GalriDexViewModel is accepted under any id. Any
        // other value, including null, returns false.
        if (variable instanceof app.galridex.GalriDexViewModel) {
            setFundingModel((app.galridex.GalriDexViewModel) variable);
            return true;
        }
        return false;
    }
}
