/*
 * Binds a dependent's profile details to a title and a column of detail rows, and controls an edit
 * button, recomputing only the parts whose inputs changed. Each of the three inputs (view model,
 * resources, dependent) sets its own bit in mDirtyFlags through its setter and then requests a
 * rebind, while invalidateAll sets a separate bit that forces a full refresh. executeBindings
 * takes and clears those bits under the object's lock, derives display strings and extra local
 * bits from the dependent, and writes the results to the views. A click on the edit button arrives
 * in onItemClick, which emits the dependent's ID on the view model's edit-dependent navigation
 * event.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.api.user.AccessRight;
import app.service.AccessRightChecker;
import com.zenrador.fismobile.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.model.profile.DependentDetails;
import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.zenrador.fismobile.view.TitledLinearLayout;
import app.common.AddressFormatter;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.common.DetailsRowAdapters;
import app.dependent.DependentViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import java.util.Date;

import app.click.IndexedClickListener;
import databinding.FragmentDependentDetailsBinding;
import app.encoding.SupportUtils;
import app.core.DateFormatter;
import util.Event;

public class DependentDetailsBinding extends FragmentDependentDetailsBinding implements IndexedClickListener.Callback {

    /**
     * Maps view ids to binding-array slots 17 to 20 for views that are looked up by id rather than
     * by a binding tag; mapBindings uses it to place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final DetailsRow mboundView10;
    @NonNull
    public final DetailsRow mboundView11;
    @NonNull
    public final DetailsRow mboundView12;
    @NonNull
    public final DetailsRow mboundView13;
    @NonNull
    public final DetailsRow mboundView14;
    @NonNull
    public final DetailsRow mboundView15;
    @NonNull
    public final DetailsRow mboundView2;
    @NonNull
    public final DetailsRow mboundView3;
    @NonNull
    public final DetailsRow mboundView4;
    @NonNull
    public final DetailsRow mboundView5;
    @NonNull
    public final DetailsRow mboundView6;
    @NonNull
    public final DetailsRow mboundView7;
    @NonNull
    public final DetailsRow mboundView8;
    @NonNull
    public final DetailsRow mboundView9;
    /**
     * One listener instance for the edit button, created once in the constructor with index 1;
     * onItemClick receives that index but does not read it.
     */
    @NonNull
    public final View.OnClickListener mCallback18;
    /**
     * Bit 0x1 is the view model, 0x2 resources, 0x4 the dependent and 0x8 a full refresh; it
     * starts with every bit set, but the constructor's invalidateAll replaces that with 0x8. Every
     * access is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_dependent_button, 17);
        sViewsWithIds.put(R.id.dependent_employment_information, 18);
        sViewsWithIds.put(R.id.dependentAccountLinkingWrapper, 19);
        sViewsWithIds.put(R.id.dependent_account_linking_content, 20);
    }

    public DependentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 21 slots, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private DependentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable slots; no input is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[17]
                , (Button) bindings[16]
                );
        // The tags were only markers for mapBindings to find bound views, so each is reset to null
        // once the view has been captured.
        this.editDependentButton.setTag(null);
        final TitledLinearLayout title0View = (TitledLinearLayout) bindings[0];
        title0View.setTag(null);
        final TextView title0TitleView = (TextView) bindings[1];
        this.mboundView1 = title0TitleView;
        title0TitleView.setTag(null);
        this.mboundView10 = (DetailsRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (DetailsRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (DetailsRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (DetailsRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (DetailsRow) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (DetailsRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (DetailsRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DetailsRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DetailsRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DetailsRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DetailsRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DetailsRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (DetailsRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DetailsRow) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback18 = new IndexedClickListener(this, 1);
        // Schedules the first full bind; it must follow the creation of mCallback18, because the
        // full-refresh branch of executeBindings attaches that listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // localize variables for thread safety
        // viewModel
        DependentViewModel viewModel = mViewModel;
        // dependent
        DependentDetails dependent = mDependent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Nothing is emitted unless the view model, the dependent and its ID are all non-null, so
        // a tap before both variables are set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (dependent != null) {
                String dependentID = dependent.getDependentID();
                if (dependentID != null) {
                    // Each click wraps the ID in a new Event before emitting it.
                    viewModel.getNavigation().getEditDependent().emit(new Event<>(dependentID));
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock means a setter called during this pass
        // marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DependentViewModel viewModel = mViewModel;
        Resources resources = mResources;
        DependentDetails dependent = mDependent;
        boolean viewModelAccessRightCheckerHasAccessRightCreateDependentCard = false;
        String dependentLast4DigitsSsn = null;
        CardholderStatusEnum dependentStatusEnum = null;
        String dependentFullName = null;
        String dependentEmployerName = null;
        String dependentPhone = null;
        Date dependentTerminationDate = null;
        String dependentLast4DigitsDependentId = null;
        EmployeeRelationEnum dependentRelationshipEnum = null;
        Date dependentEligibilityDate = null;
        boolean dependentCardIssued = false;
        Date dependentBirthDate = null;
        String dependentEmployerId = null;
        GenderEnum dependentGenderEnum = null;
        String valueMaskedSsn = null;
        String dependentPhoneFormatted = null;
        boolean dependentTerminationDateJavaLangObjectNull = false;
        String valueMaskedDependentId = null;
        boolean dependentEligibilityDateJavaLangObjectNull = false;
        String dependentCardIssuedYesNo = null;
        boolean dependentBirthDateJavaLangObjectNull = false;
        String dependentShippingAddress = null;
        String dependentAddress = null;
        String dependentTerminationDateFormatted = null;
        String dependentEligibilityDateFormatted = null;
        String dependentBirthDateFormatted = null;
        String terminationDateValue = null;
        String eligibilityDateValue = null;
        String birthDateValue = null;
        boolean dependentAllowIssueNewCard = false;
        boolean dependentCardNotIssued = false;
        int editDependentButtonVisibility = 0;

        // Mask 0xd covers view model, dependent and full refresh. A null view model or checker
        // leaves the right false; bit 0x800 records a granted right and later gates reading
        // allowIssueNewCard.
        if ((dirtyFlags & 0xdL) != 0) {
            AccessRightChecker accessRightChecker = null;
            if (viewModel != null) {
                // read viewModel.accessRightChecker
                accessRightChecker = viewModel.getAccessRightChecker();
            }
            if (accessRightChecker != null) {
                // read viewModel.accessRightChecker.hasAccessRight(CreateDependentCard)
                viewModelAccessRightCheckerHasAccessRightCreateDependentCard = accessRightChecker.hasAccessRight(AccessRight.CreateDependentCard);
            }
            if (viewModelAccessRightCheckerHasAccessRightCreateDependentCard) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Mask 0xe covers resources, dependent and full refresh; the inner 0xc block leaves out
        // resources because only the address rows below use them.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null dependent every value keeps its default, so all rows get null text
                // and cardIssued stays false.
                if (dependent != null) {
                    dependentLast4DigitsSsn = dependent.getLast4DigitsSsn();
                    dependentStatusEnum = dependent.getDependentStatusEnum();
                    dependentFullName = dependent.getFullName();
                    dependentEmployerName = dependent.getEmployerName();
                    dependentPhone = dependent.getPhone();
                    dependentTerminationDate = dependent.getTerminationDate();
                    dependentLast4DigitsDependentId = dependent.getLast4DigitsDependentId();
                    dependentRelationshipEnum = dependent.getDependentRelationshipEnum();
                    dependentEligibilityDate = dependent.getEligibilityDate();
                    dependentCardIssued = dependent.getCardIssued();
                    dependentBirthDate = dependent.getBirthDate();
                    dependentEmployerId = dependent.getEmployerId();
                    dependentGenderEnum = dependent.getDependentGenderEnum();
                }
                if (dependentCardIssued) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read @string/dependent_masked_label_ssn
                valueMaskedSsn = mboundView5.getResources().getString(R.string.dependent_masked_label_ssn, dependentLast4DigitsSsn);
                dependentPhoneFormatted = SupportUtils.formatPhoneNumber(dependentPhone);
                // These null checks set 0x1000, 0x100 and 0x40 only for non-null dates, and those
                // bits alone let the date formatter run below, so formatMediumDate never receives
                // a null date.
                dependentTerminationDateJavaLangObjectNull = (dependentTerminationDate) == (null);
                // read @string/dependent_masked_id
                valueMaskedDependentId = mboundView12.getResources().getString(R.string.dependent_masked_id, dependentLast4DigitsDependentId);
                dependentEligibilityDateJavaLangObjectNull = (dependentEligibilityDate) == (null);
                // read dependent.cardIssued ? @string/Yes : @string/No
                if (dependentCardIssued) {
                    dependentCardIssuedYesNo = mboundView15.getResources().getString(R.string.Yes);
                }
                else {
                    dependentCardIssuedYesNo = mboundView15.getResources().getString(R.string.No);
                }
                dependentBirthDateJavaLangObjectNull = (dependentBirthDate) == (null);

                if (dependentTerminationDateJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (dependentEligibilityDateJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (dependentBirthDateJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Both addresses are formatted with mResources, so a change of resources alone still
            // rebuilds the two address rows.
            if (dependent != null) {
                dependentShippingAddress = AddressFormatter.formatAddress(resources, dependent.getShippingAddressLine1(), dependent.getShippingAddressLine2(), dependent.getShippingAddressCity(), dependent.getShippingAddressState(), dependent.getShippingAddressZip());
                dependentAddress = AddressFormatter.formatAddress(resources, dependent.getAddressLine1(), dependent.getAddressLine2(), dependent.getCity(), dependent.getState(), dependent.getZip());
            }
        }

        // Reached only when the termination date is non-null, because 0x1000 is set only in that
        // branch.
        if ((dirtyFlags & 0x1000L) != 0) {
            dependentTerminationDateFormatted = DateFormatter.INSTANCE.formatMediumDate(dependentTerminationDate);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            dependentEligibilityDateFormatted = DateFormatter.INSTANCE.formatMediumDate(dependentEligibilityDate);
        }
        // allowIssueNewCard is read only when the CreateDependentCard right was granted; otherwise
        // it keeps its default false.
        if ((dirtyFlags & 0x800L) != 0 && dependent != null) {
            // read dependent.allowIssueNewCard
            dependentAllowIssueNewCard = dependent.getAllowIssueNewCard();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            dependentBirthDateFormatted = DateFormatter.INSTANCE.formatMediumDate(dependentBirthDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a null birth date gives birthDateValue null and skips the formatter; a
            // non-null date gives its medium-format string.
            birthDateValue = dependentBirthDateJavaLangObjectNull ? null : dependentBirthDateFormatted;
            eligibilityDateValue = dependentEligibilityDateJavaLangObjectNull ? null : dependentEligibilityDateFormatted;
            terminationDateValue = dependentTerminationDateJavaLangObjectNull ? null : dependentTerminationDateFormatted;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // a new card can only be issued with the CreateDependentCard right
            if (!viewModelAccessRightCheckerHasAccessRightCreateDependentCard) {
                    dependentAllowIssueNewCard = false;
            }
            // Bit 0x8000 is set only when a new card may be issued, and it gates the card-issued
            // check that follows.
            if (dependentAllowIssueNewCard) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            // When none of view model, dependent or full refresh changed, visibility is not
            // recomputed here and the flag just stays false.
            dependentAllowIssueNewCard = false;
        }
        // cardIssued is read again because the earlier read happens only under 0xc; after a
        // view-model-only change that block is skipped and the local would still hold its default
        // false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (dependent != null) {
                // read dependent.cardIssued
                dependentCardIssued = dependent.getCardIssued();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dependentCardIssued) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            dependentCardNotIssued = !dependentCardIssued;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: right granted, allowIssueNewCard true and cardIssued false give
            // cardNotIssued true and visibility 0 (View.VISIBLE); an issued card or a missing
            // right gives 8 (View.GONE).
            if (!dependentAllowIssueNewCard) {
                    dependentCardNotIssued = false;
            }
            dirtyFlags |= dependentCardNotIssued ? 0x20000L : 0x10000L;
            editDependentButtonVisibility = dependentCardNotIssued ? 0x0 : 0x8;
        }

        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editDependentButton.setOnClickListener(mCallback18);
        }
        // Visibility depends on both the view model's access right and the dependent, so it is
        // written whenever either one changes.
        if ((dirtyFlags & 0xdL) != 0) {

            this.editDependentButton.setVisibility(editDependentButtonVisibility);
        }
        // These rows depend on the dependent alone, so a change of view model or resources leaves
        // them untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dependentFullName);
            this.mboundView10.setValue(dependentEmployerName);
            this.mboundView11.setValue(dependentEmployerId);
            this.mboundView12.setValue(valueMaskedDependentId);
            this.mboundView13.setValue(eligibilityDateValue);
            this.mboundView14.setValue(terminationDateValue);
            this.mboundView15.setValue(dependentCardIssuedYesNo);
            DetailsRowAdapters.setStatus(this.mboundView2, dependentStatusEnum);
            // The relationship enum is turned into a string resource id and resolved with the
            // row's own resources; a null enum gives a null value.
            DetailsRow relationshipRow = this.mboundView3;
            Resources relationshipRowResources = relationshipRow.getResources();
            relationshipRow.setValue(dependentRelationshipEnum != null
                    ? relationshipRowResources.getString(DependentStatusesKt.stringValue(dependentRelationshipEnum)) : null);
            this.mboundView4.setValue(birthDateValue);
            this.mboundView5.setValue(valueMaskedSsn);
            DetailsRowAdapters.setGender(this.mboundView6, dependentGenderEnum);
            this.mboundView7.setValue(dependentPhoneFormatted);
        }
        // Address rows also refresh on a change of resources, which is why this uses 0xe rather
        // than 0xc.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView8.setValue(dependentAddress);
            this.mboundView9.setValue(dependentShippingAddress);
        }
    }

    /**
     * No observable is registered, so changes arrive only through the setters and there is never a
     * field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the dependent, marks bit 0x4 under the lock, notifies listeners and schedules
     * executeBindings rather than running it right away.
     */
    @Override
    public void setDependentDetails(@Nullable DependentDetails DependentDetails) {
        this.mDependent = DependentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1, which both the 0xd and 0xe-free paths read, so the access right and edit
     * button visibility are recomputed.
     */
    @Override
    public void setViewModel(@Nullable DependentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which only the address rows read through the 0xe mask.
     */
    @Override
    public void setResources(@Nullable Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dependentDetails == variableId) {
            setDependentDetails((DependentDetails) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DependentViewModel) variable);
        } else if (BR.resources == variableId) {
            setResources((Resources) variable);
        } else {
            return false;
        }
        return true;
    }
}
