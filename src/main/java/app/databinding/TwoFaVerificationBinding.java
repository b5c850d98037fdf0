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
import androidx.databinding.ViewDataBinding;
import app.signup.OtpViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

/**
 * Binds fragment_two_fa_verification, the sign-up verification screen: three delivery options, each a radio button in a row of its own,
 * the confirm and continue buttons, and the shared OTP model the screen shows.
 */
public class TwoFaVerificationBinding extends ViewDataBinding {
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


    private long mDirtyFlags = -1;

    public TwoFaVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TwoFaVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
