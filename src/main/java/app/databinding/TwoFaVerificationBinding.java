/*
 * Binds the sign-up code-delivery screen, three radio options plus confirm and continue buttons,
 * to an OtpViewModel. Setting the view model or changing one of its three observables sets dirty
 * bits. A rebind then re-registers the changed observables and updates only the views those bits
 * cover. The first option shows code, the second and third show the first two entries of errors,
 * and visibility picks the checked option. All dirty-flag access is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.signup.OtpViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import java.util.List;

/**
 * Binds fragment_two_fa_verification, the sign-up verification screen: three delivery options, each a radio button in a row of its own,
 * the confirm and continue buttons, and the shared OTP model the screen shows.
 */
public class TwoFaVerificationBinding extends ViewDataBinding {
    /**
     * Slot 0 of the mapped array is the root LinearLayout, and slots 1 to 5 are these views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.two_fa_verification_first_option, 1);
        sViewsWithIds.put(R.id.two_fa_verification_second_option, 2);
        sViewsWithIds.put(R.id.two_fa_verification_third_option, 3);
        sViewsWithIds.put(R.id.two_fa_verification_confirm, 4);
        sViewsWithIds.put(R.id.two_fa_verification_continue, 5);
    }

    public final RadioButton firstCheckBox;
    public final RadioButton secondCheckBox;
    public final RadioButton thirdCheckBox;
    public final Button confirmButton;
    public final Button continueButton;
    public OtpViewModel mViewModel;

    public static TwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot);
    }


    /**
     * Starting at -1 sets every bit, so the first executeBindings runs every branch.
     */
    private long mDirtyFlags = -1;

    public TwoFaVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TwoFaVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable watched: code, errors and visibility.
        super(bindingComponent, root, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstCheckBox = (RadioButton) bindings[1];
        this.secondCheckBox = (RadioButton) bindings[2];
        this.thirdCheckBox = (RadioButton) bindings[3];
        this.confirmButton = (Button) bindings[4];
        this.continueButton = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, which every mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(OtpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in so that bits still pending from field changes are kept until the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Local fields: 0 viewModel.code, 1 viewModel.errors, 2 viewModel.visibility. Dirty bits: 0x1 viewModel, 0x2 full rebind,
    // 0x4 code, 0x8 errors, 0x10 visibility.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of local fields 0 to 2 mark the binding dirty; a narrower
        // property id is ignored and returns false.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Shifts the bit by field id, so field 0 (code) gives 0x4, field 1 (errors) 0x8 and
            // field 2 (visibility) 0x10.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    /**
     * The first option shows the code's destination (the e-mail), the second and third the phone numbers in errors; a row whose
     * value is blank is gone. The option at index visibility is the checked one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpViewModel viewModel = mViewModel;
        ObservableField<String> code = viewModel != null ? viewModel.code : null;
        ObservableField<List<String>> errors = viewModel != null ? viewModel.errors : null;
        ObservableInt visibility = viewModel != null ? viewModel.visibility : null;
        // 0x7 is viewModel, full rebind or code. 0xb (0x1, 0x2, 0x8) covers errors, and 0x13 (0x1,
        // 0x2, 0x10) covers visibility. A new view model therefore re-registers all three fields,
        // while a code change alone touches only the first option.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, code);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(1, errors);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            updateRegistration(2, visibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            bindOption(firstCheckBox, code != null ? code.get() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            List<String> phones = errors != null ? errors.get() : null;
            // With errors holding one number, the second row shows it and the third gets null, so
            // bindOption hides the third row.
            bindOption(secondCheckBox, phones != null && phones.size() > 0 ? phones.get(0) : null);
            bindOption(thirdCheckBox, phones != null && phones.size() > 1 ? phones.get(1) : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A missing view model or visibility gives -1, which matches no index and leaves all
            // three unchecked; a value of 1 checks only the second option.
            int checked = visibility != null ? visibility.get() : -1;
            RadioButton[] options = {firstCheckBox, secondCheckBox, thirdCheckBox};
            for (int i = 0; i < options.length; i++) {
                options[i].setChecked(i == checked);
            }
        }
    }

    private static void bindOption(RadioButton option, String value) {
        // A null or whitespace-only value counts as blank; the text is cleared and the option's
        // parent row, not just the button, is set to GONE.
        boolean shown = value != null && !value.trim().isEmpty();
        TextViewBindingAdapter.setText(option, shown ? value : null);
        ((View) option.getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
