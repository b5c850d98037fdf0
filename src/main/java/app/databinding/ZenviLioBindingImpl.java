/*
 * Binds a medicine cabinet screen to a CabinetViewModel. Four observables of the model are
 * registered under local ids 0 to 3: buttonEnabled, canReset, participant and radius. A change to
 * each sets one dirty bit (0x01, 0x02, 0x04 or 0x08). A new model sets 0x10, and invalidateAll
 * sets 0x20. executeBindings copies and clears the bits, re-reads only the fields whose bits are
 * set, and updates only the views that depend on them. An inverse listener writes the check box
 * state back to canReset.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.api.ApiPharmacy;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.common.AddressFormatter;
import viewmodel.zenvilio.CabinetViewModel;

public class ZenviLioBindingImpl extends FundingLayoutBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is
        // buttonEnabled, 1 canReset, 2 participant and 3 radius. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOnboardingChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelParticipant((ObservableField<ApiParticipant>) object, fieldId);
            case 3:
                return onChangeViewModelRadius((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(CabinetViewModel viewModel) {
        // The model is stored before the bit is set, so the rebind reads the new model. 0x10 falls
        // inside the masks 0x31, 0x32, 0x34 and 0x38, so all four fields are read again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the -1 start value, means a rebind is pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls in all four field masks and alone gates installing the check box
            // listener, so it forces a complete rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelButtonEnabled(ObservableBoolean observable, int fieldId) {
        // Only id 0 marks the bit. 0x01 then selects the 0x31 branch, which reads buttonEnabled
        // and sets the skip view's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnboardingChecked(ObservableBoolean observable, int fieldId) {
        // Bit 0x02 selects the 0x32 branch, which sets the check box from canReset.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelParticipant(ObservableField<ApiParticipant> observable, int fieldId) {
        // Bit 0x04 selects the 0x34 branch, which recomputes the pharmacy name, the address, the
        // button label and the container visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadius(ObservableField<String> observable, int fieldId) {
        // Bit 0x08 selects the 0x38 branch, which recomputes the radius text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    public ZenviLioBindingImpl(DataBindingComponent animationComponent, View view) {
        // 18 slots: the constructor reads indices 0 to 7 directly, and VIEW_IDS supplies 8 to 17.
        this(animationComponent, view, mapBindings(animationComponent, view, 18, null, VIEW_IDS));
    }

    private ZenviLioBindingImpl(DataBindingComponent animationComponent, View view, Object[] bindings) {
        // 4 is the number of observed local fields, which matches registration ids 0 to 3.
        super(animationComponent, view, 4, (Button) bindings[10], (Button) bindings[1],
                (TitledLinearLayout) bindings[8], (Button) bindings[7], (TextView) bindings[9],
                (LinearLayout) bindings[14], (RecyclerView) bindings[11], (ArrowedContainerView) bindings[13],
                (HorizontalLabeledContainerView) bindings[12], (Button) bindings[16], (TextView) bindings[15],
                (OnboardingSkipButtonView) bindings[17]);
        // Tags are cleared on bound views, so the views keep no layout tags after binding.
        this.nextButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        // These five views are assigned here instead of in the base constructor, so they must be
        // set before invalidateAll triggers a rebind that writes to them.
        pharmacyContainer = (LinearLayout) bindings[2];
        pharmacyContainer.setTag(null);
        pharmacyName = (TextView) bindings[3];
        pharmacyName.setTag(null);
        pharmacyAddress = (TextView) bindings[4];
        pharmacyAddress.setTag(null);

        radiusText = (TextView) bindings[5];
        radiusText.setTag(null);
        onboardingCheckBox = (CheckBox) bindings[6];
        onboardingCheckBox.setTag(null);
        this.skipOnboardingView.setTag(null);

        // Lets the binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change during this pass sets
            // fresh bits for the next rebind instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // These defaults apply when a branch is skipped or the model is null. The result is false,
        // null text, and visibility 0, which equals View.VISIBLE.
        boolean localOnboardingChecked = false;
        String localRadius = null;
        boolean localRadiusIsNotEmpty = false;
        String localRadiusTextView1String = null;
        int localPharmacyContainerVisibility = 0;
        boolean localEnableNext = false;
        String localPharmacyAddress = null;
        String localPharmacyName2 = null;
        String localNextButtonText = null;
        ApiParticipant localPharmacy = null;

        // The field is read once, so the whole pass works with the same model even if setViewModel
        // runs meanwhile.
        CabinetViewModel localViewModel = viewModel;

        // 0x3f is the union of the four field bits, the model bit and the full-rebind bit.
        if ((flags & 0x3fL) != 0) {
            if ((flags & 0x31L) != 0) {
                ObservableBoolean localEnable = null;
                if (localViewModel != null) {
                    localEnable = localViewModel.buttonEnabled;
                }
                // The slot is registered even with a null observable, which keeps slot 0 tied to
                // the current model's field, so later changes reach onFieldChange.
                updateRegistration(0, localEnable);

                if (localEnable != null) {
                    localEnableNext = localEnable.get();
                }
            }

            if ((flags & 0x32L) != 0) {
                ObservableBoolean localOnboardingChecked1 = null;
                if (localViewModel != null) {
                    localOnboardingChecked1 = localViewModel.canReset;
                }
                updateRegistration(1, localOnboardingChecked1);

                if (localOnboardingChecked1 != null) {
                    localOnboardingChecked = localOnboardingChecked1.get();
                }
            }

            if ((flags & 0x34L) != 0) {
                ObservableField<ApiParticipant> pharmacy = null;
                if (localViewModel != null) {
                    pharmacy = localViewModel.participant;
                }
                // Registering slot 2 means a new participant value triggers bit 0x04 on the next
                // change.
                updateRegistration(2, pharmacy);

                if (pharmacy != null) {
                    localPharmacy = pharmacy.get();
                }
                ApiPharmacy pharmacy1;
                if (localPharmacy == null) {
                    pharmacy1 = null;
                } else {
                    pharmacy1 = localPharmacy.getPharmacy();
                }

                Context context = getRoot().getContext();
                // The address defaults to an empty string, while the name stays null when no
                // pharmacy is present.
                localPharmacyAddress = "";
                if (localPharmacy != null) {
                    ApiPharmacy addressPharmacy = localPharmacy.getPharmacy();
                    if (addressPharmacy != null) {
                        Resources resources = context.getResources();
                        // The five address parts of the participant's pharmacy are formatted with
                        // the app's resources. A null result is replaced with an empty string.
                        localPharmacyAddress = AddressFormatter.formatAddress(resources, addressPharmacy.getAddress1(),
                                addressPharmacy.getAddress2(), addressPharmacy.getCity(), addressPharmacy.getState(),
                                addressPharmacy.getZipCode());
                        if (localPharmacyAddress == null) {
                            localPharmacyAddress = "";
                        }
                    }
                }

                if (pharmacy1 != null) {
                    localPharmacyName2 = pharmacy1.getName();
                }

                // Whether a pharmacy exists decides the button label and visibility. With a
                // pharmacy, the button shows medicine_cabinet_edit and the container is VISIBLE.
                // With a null participant or pharmacy, it shows medicine_cabinet_add and GONE.
                boolean valuePharmacy1 = pharmacy1 != null;
                if ((flags & 0x34L) != 0) {
                    if (valuePharmacy1) {
                        // These bits go only into the local copy of the flags. dirtyFlags is not
                        // changed.
                        flags |= 0x80L;
                        flags |= 0x800L;
                    } else {
                        flags |= 0x40L;
                        flags |= 0x400L;
                    }
                }

                Resources res = nextButton.getResources();
                int nextButtonAddOrEdit = valuePharmacy1 ? R.string.medicine_cabinet_edit : R.string.medicine_cabinet_add;
                localNextButtonText = res.getString(nextButtonAddOrEdit);

                localPharmacyContainerVisibility = valuePharmacy1 ? View.VISIBLE : View.GONE;
            }

            if ((flags & 0x38L) != 0) {
                ObservableField<String> radius = null;
                if (localViewModel != null) {
                    radius = localViewModel.radius;
                }
                updateRegistration(3, radius);

                if (radius != null) {
                    localRadius = radius.get();
                }

                // a missing radius counts as not empty
                String localRadius2 = localRadius;
                // A null radius keeps true and is treated as not empty. Only an empty string gives
                // false.
                boolean localRadiusIsNotEmpty1 = true;
                if (localRadius2 != null) {
                    localRadiusIsNotEmpty1 = !localRadius.isEmpty();
                }

                if ((flags & 0x38L) != 0) {
                    if (localRadiusIsNotEmpty1) {
                        // 0x200 selects formatting the radius template below, and 0x100 leaves the
                        // text null.
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }

                localRadiusIsNotEmpty = localRadiusIsNotEmpty1;
            }
        }

        if ((flags & 0x200L) != 0) {
            Resources res = radiusText.getResources();
            // For radius "10", the template is formatted with "10". For a null radius, it is
            // formatted with a null argument.
            localRadiusTextView1String = res.getString(R.string.medicine_cabinet_radius_template, localRadius);
        }

        // Outside the radius branch, the text is forced to null. It is still only written to the
        // view when these bits are set.
        long oddRadiusMask = flags & 0x38L;
        if (oddRadiusMask != 0) {
            // For radius "", 0x100 was set, the template is skipped and the text stays null, so
            // radiusText is cleared.
            if (!localRadiusIsNotEmpty) {
                localRadiusTextView1String = null;
            }
        } else {
            localRadiusTextView1String = null;
        }

        if ((flags & 0x34L) != 0) {
            // The four pharmacy-dependent views are written together, so label, visibility, name
            // and address always match the same participant.
            TextViewBindingAdapter.setText(nextButton, localNextButtonText);
            pharmacyContainer.setVisibility(localPharmacyContainerVisibility);
            TextViewBindingAdapter.setText(pharmacyName, localPharmacyName2);
            TextViewBindingAdapter.setText(pharmacyAddress, localPharmacyAddress);
        }

        if (oddRadiusMask != 0) {
            TextViewBindingAdapter.setText(radiusText, localRadiusTextView1String);
        }

        if ((flags & 0x32L) != 0) {
            // The check box shows canReset. A user toggle writes back through
            // onboardingCheckBoxListener.
            CompoundButtonBindingAdapter.setChecked(onboardingCheckBox, localOnboardingChecked);
        }

        if ((flags & 0x20L) != 0) {
            // The listener is installed only on a full rebind (0x20), which the constructor's
            // invalidateAll triggers, rather than on every canReset change.
            CompoundButtonBindingAdapter.setListeners(onboardingCheckBox, null, onboardingCheckBoxListener);
        }

        if ((flags & 0x31L) != 0) {
            // The skip view's enabled state follows buttonEnabled, and defaults to false when the
            // model or field is null.
            this.skipOnboardingView.setEnabled(localEnableNext);
        }
    }

    /**
     * Maps the ids of views to slots 8 to 17. The constructor reads slots 0 to 7 without ids from
     * this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.medicine_cabinet_title, 8);
        VIEW_IDS.put(R.id.onboadring_instruction, 9);
        VIEW_IDS.put(R.id.add_prescription, 10);
        VIEW_IDS.put(R.id.prescription_list, 11);
        VIEW_IDS.put(R.id.radius_container, 12);
        VIEW_IDS.put(R.id.radius, 13);
        VIEW_IDS.put(R.id.onboarding_check, 14);
        VIEW_IDS.put(R.id.rxcard_info, 15);
        VIEW_IDS.put(R.id.rxcard_button, 16);
        VIEW_IDS.put(R.id.skip_button, 17);
    }

    /**
     * Starts at -1 so the binding is pending until its first rebind. invalidateAll then resets it
     * to 0x20.
     */
    public long dirtyFlags = -1;

    /**
     * Filled in the constructor from slots 2 to 6.
     */
    public final LinearLayout pharmacyContainer;
    public final TextView pharmacyName;
    public final TextView pharmacyAddress;
    public final TextView radiusText;
    public final CheckBox onboardingCheckBox;

    // writes the check box state back into the view model
    public InverseBindingListener onboardingCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user just set.
            boolean checked = onboardingCheckBox.isChecked();
            CabinetViewModel vm = viewModel;
            // With no model, or with canReset null, the toggle is not written anywhere.
            if ((vm == null ? 0 : 1) != 0) {
                ObservableBoolean onboardingChecked = vm.canReset;
                if (((onboardingChecked == null) ? 0 : 1) != 0) {
                    // Setting canReset fires registration 1, which sets 0x02, and the next rebind
                    // sets the same value back on the check box.
                    onboardingChecked.set(checked);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((CabinetViewModel) variable);
            return true;
        }
        return false;
    }
}
