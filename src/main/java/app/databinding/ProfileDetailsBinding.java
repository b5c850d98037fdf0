/*
 * Fills a profile layout with a user's details, formatted addresses and a dependents section. Each
 * of the three setters stores a value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views that
 * depend on the changed inputs. Addresses depend on the user and the resources, the other user
 * rows on the user alone, and the dependents container on the view model alone. No observables are
 * registered, so changes inside a user object show only after setUser or invalidateAll.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.AddressFormatter;
import app.core.DateFormatter;
import app.encoding.SupportUtils;
import profile.ProfileViewModel;

import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.common.DetailsRowAdapters;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import java.util.Date;

public class ProfileDetailsBinding extends ProfileBinding {
    /**
     * Maps ten untagged view ids to slots 15 to 24. The parent constructor receives these slots
     * together with slot 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.editProfileButton, 15);
        viewIdMap.put(R.id.account_status, 16);
        viewIdMap.put(R.id.account_validation_button, 17);
        viewIdMap.put(R.id.hsa_contribution_account_container, 18);
        viewIdMap.put(R.id.hsa_contribution_account_add, 19);
        viewIdMap.put(R.id.hsa_contribution_accounts_list, 20);
        viewIdMap.put(R.id.employment_information_container, 21);
        viewIdMap.put(R.id.dependents_wrapper, 22);
        viewIdMap.put(R.id.profile_add_dependent, 23);
        viewIdMap.put(R.id.profile_dependents_list, 24);
    }

    public long mDirtyFlags;
    public final TextView fullNameView;
    public final DetailsRow employerNameRow;
    public final DetailsRow employerIdRow;
    public final DetailsRow maskedEmployeeIdRow;
    public final DetailsRow employeeStatusRow;
    public final DetailsRow birthDateRow;
    public final DetailsRow genderRow;
    public final DetailsRow phoneRow;
    public final DetailsRow mobileRow;
    public final DetailsRow emailRow;
    public final DetailsRow mailingAddressRow;
    public final DetailsRow shippingAddressRow;
    public final FrameLayout dependentsContainer;

    public ProfileDetailsBinding(DataBindingComponent component, View root) {
        // 25 is the number of view slots that mapBindings fills, 0 to 24.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, null, viewIdMap));
    }

    private ProfileDetailsBinding(DataBindingComponent component, View root, Object[] binding) {
        // Zero observable local fields, which is why onFieldChange has nothing to route.
        super(component, root, 0, (DetailsRow)binding[16], (Button)binding[17], (LinearLayout)binding[22], (TextView)binding[15], (LinearLayout)binding[21], (TextView)binding[19], (LinearLayout)binding[18], (RecyclerView)binding[20], (TextView)binding[23], (RecyclerView)binding[24], (DetailsRow)binding[10]);
        mDirtyFlags = -1L;
        ((TitledLinearLayout)binding[0]).setTag(null);
        this.fullNameView = (TextView)binding[1];
        this.fullNameView.setTag(null);
        this.employerNameRow = (DetailsRow)binding[11];
        this.employerNameRow.setTag(null);
        this.employerIdRow = (DetailsRow)binding[12];
        this.employerIdRow.setTag(null);
        this.maskedEmployeeIdRow = (DetailsRow)binding[13];
        this.maskedEmployeeIdRow.setTag(null);
        this.employeeStatusRow = (DetailsRow)binding[14];
        this.employeeStatusRow.setTag(null);
        this.birthDateRow = (DetailsRow)binding[2];
        this.birthDateRow.setTag(null);
        this.genderRow = (DetailsRow)binding[3];
        this.genderRow.setTag(null);
        this.phoneRow = (DetailsRow)binding[4];
        this.phoneRow.setTag(null);
        this.mobileRow = (DetailsRow)binding[5];
        this.mobileRow.setTag(null);
        this.emailRow = (DetailsRow)binding[6];
        this.emailRow.setTag(null);
        this.mailingAddressRow = (DetailsRow)binding[7];
        this.mailingAddressRow.setTag(null);
        this.shippingAddressRow = (DetailsRow)binding[8];
        this.shippingAddressRow.setTag(null);
        this.dependentsContainer = (FrameLayout)binding[9];
        this.dependentsContainer.setTag(null);
        this.dobRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the first pass with only bit 3 set, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps bits set during a pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the view model, bit 1 the user, bit 2 the resources and bit 3 a full rebind.
        ProfileViewModel profileViewModel = this.mViewModel;
        ProfileUser user = this.mProfileUser;
        Resources profileResources = this.mResources;
        boolean birthDateMissing = false;
        int dependentsVisibility;
        // Mask 9 means a view-model or full rebind. A null view model counts as SSO disabled,
        // which hides the dependents container (8 is View.GONE, 0 is View.VISIBLE).
        if ((dirtyFlags & 9L) != 0L) {
            boolean isSsoEnabled = profileViewModel != null ? profileViewModel.getIsSsoEnabled() : false;
            if (isSsoEnabled) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }

            dependentsVisibility = isSsoEnabled ? 0 : 8;
        } else {
            dependentsVisibility = 0;
        }

        ReimbursementMethod reimbursementMethod;
        CardholderStatusEnum employeeStatus;
        String employerId;
        String email;
        String maskedEmployeeId;
        String employerName;
        Date birthDate;
        String phoneNumber;
        String mobileNumber;
        String shippingAddress;
        String mailingAddress;
        String fullName;
        GenderEnum gender;
        // Mask 14 covers a user, resources or full rebind, and the inner mask 10 limits the
        // per-user reads to a user or full rebind. Example: setResources alone leaves dirtyFlags
        // at 4, so only the two addresses are rebuilt and the other rows keep their text.
        if ((dirtyFlags & 14L) != 0L) {
            if ((dirtyFlags & 10L) != 0L) {
                String rawEmail;
                String rawPhone;
                String rawMobile;
                if (user != null) {
                    employeeStatus = user.getEmployeeStatus();
                    reimbursementMethod = user.getReimbursementMethod();
                    employerId = user.getEmployerId();
                    rawEmail = user.getEmail();
                    maskedEmployeeId = user.getMaskedEmployeeId();
                    employerName = user.getEmployerName();
                    birthDate = user.getBirthDate();
                    rawPhone = user.getPhone();
                    rawMobile = user.getMobileNumber();
                    fullName = user.getFullName();
                    gender = user.getGender();
                } else {
                    employeeStatus = null;
                    reimbursementMethod = null;
                    employerId = null;
                    rawEmail = null;
                    maskedEmployeeId = null;
                    employerName = null;
                    birthDate = null;
                    rawPhone = null;
                    rawMobile = null;
                    fullName = null;
                    gender = null;
                }

                // Email masking and phone formatting run on the raw values, which are null when
                // the user or the value is missing.
                email = SupportUtils.maskEmail(rawEmail);
                birthDateMissing = birthDate == null;
                phoneNumber = SupportUtils.formatPhoneNumber(rawPhone);
                mobileNumber = SupportUtils.formatPhoneNumber(rawMobile);
                // Bit 6 marks a present birth date and is what allows the formatting below; bit 7
                // marks it as missing.
                if (birthDateMissing) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            } else {
                employeeStatus = null;
                reimbursementMethod = null;
                employerId = null;
                email = null;
                maskedEmployeeId = null;
                employerName = null;
                birthDate = null;
                phoneNumber = null;
                mobileNumber = null;
                fullName = null;
                gender = null;
                birthDateMissing = false;
            }

            // Addresses are rebuilt even when only the resources changed, because AddressFormatter
            // takes them as input. A null user yields null addresses.
            shippingAddress = user == null ? null : AddressFormatter.formatAddress(profileResources, user.getShippingAddressLine1(), user.getShippingAddressLine2(),
                    user.getShippingAddressCity(), user.getShippingAddressState(), user.getShippingAddressZip());
            mailingAddress = user == null ? null : AddressFormatter.formatAddress(profileResources, user.getAddressLine1(), user.getAddressLine2(), user.getCity(),
                    user.getState(), user.getZip());
        } else {
            fullName = null;
            gender = null;
            employeeStatus = null;
            employerId = null;
            email = null;
            maskedEmployeeId = null;
            employerName = null;
            birthDate = null;
            phoneNumber = null;
            mobileNumber = null;
            reimbursementMethod = null;
            mailingAddress = null;
            shippingAddress = null;
        }

        // formatMediumDate runs only when bit 6 was set in this pass, so on this path it never
        // receives a missing birth date. A missing date leaves the row value null.
        String formattedBirthday = (dirtyFlags & 64L) != 0L ? DateFormatter.INSTANCE.formatMediumDate(birthDate) : null;
        String birthDateText = (dirtyFlags & 10L) != 0L && !birthDateMissing ? formattedBirthday : null;
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameView, fullName);
            this.employerNameRow.setValue(employerName);
            this.employerIdRow.setValue(employerId);
            this.maskedEmployeeIdRow.setValue(maskedEmployeeId);
            DetailsRowAdapters.setStatus(this.employeeStatusRow, employeeStatus);
            this.birthDateRow.setValue(birthDateText);
            DetailsRowAdapters.setGender(this.genderRow, gender);
            this.phoneRow.setValue(phoneNumber);
            this.mobileRow.setValue(mobileNumber);
            this.emailRow.setValue(email);
            // dobRow shows the string resource of the user's reimbursement method, falling back to
            // UNSPECIFIED when the user has none.
            DetailsRow row = this.dobRow;
            row.setValue(row.getResources()
                    .getString((reimbursementMethod == null ? ReimbursementMethod.UNSPECIFIED : reimbursementMethod)
                    .getResId()));
        }

        // Address rows are written on a user, resources or full rebind, which matches the mask
        // under which they were computed.
        if ((dirtyFlags & 14L) != 0L) {
            this.mailingAddressRow.setValue(mailingAddress);
            this.shippingAddressRow.setValue(shippingAddress);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Applied only on a view-model or full rebind, so the 0 default above never reaches
            // the container.
            this.dependentsContainer.setVisibility(dependentsVisibility);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables.
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // Stores the model before setting bit 0, so the next pass reads it. That pass refreshes
        // only the dependents container.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setResources(Resources resources) {
        // Bit 2 re-runs the address formatting with these resources.
        this.mResources = resources;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setUser(ProfileUser user) {
        // Bit 1 refreshes every user row and both addresses.
        this.mProfileUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including bit 3 after invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough, because bit 3 alone drives every section of executeBindings.
            this.mDirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else if (BR.resources == variableId) {
            setResources((Resources) variable);
        } else if (BR.user == variableId) {
            setUser((ProfileUser) variable);
        } else {
            return false;
        }
        return true;
    }
}
