package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.FormBindings;
import app.core.ProfileFieldAttachmentsKt;
import app.signup.CredentialsViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import databinding.FragmentSignUpBinding;

/**
 * Binds fragment_sign_up: the four inputs, the id checkbox, the help row and the submit button, found by id.
 * The checkbox reports its changes to the listener the screen sets. The inner group that holds the rows carries no id, so it is
 * not mapped (CheckboxFormBinding does not keep it).
 */
public class SignUpFragmentBinding extends FragmentSignUpBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_id, 1);
        sViewsWithIds.put(R.id.sign_up_employee_number, 2);
        sViewsWithIds.put(R.id.sign_up_last_name, 3);
        sViewsWithIds.put(R.id.sign_up_zip, 4);
        sViewsWithIds.put(R.id.sign_up_id_check_box, 5);
        sViewsWithIds.put(R.id.sign_up_help, 6);
        sViewsWithIds.put(R.id.sign_up_submit, 7);
    }


    private long mDirtyFlags = -1;

    public SignUpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (LinearLayout) bindings[6], (EditText) bindings[1], null, (Button) bindings[7], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        // Typed text goes into the presenter's fields (two-way text of the four inputs); the watchers come before the screen's own,
        // which re-check the next button with the new values.
        pushText(secondInput, 0);
        pushText(thirdInput, 1);
        pushText(fourthInput, 2);
        pushText(firstInput, 3);
        setRootTag(root);
        invalidateAll();
    }

    /** The presenter field an input edits: employee number, last name, zip, card number. */
    private FormBindings<String> field(CredentialsViewModel presenter, int index) {
        switch (index) {
            case 0: return presenter.userId;
            case 1: return presenter.password;
            case 2: return presenter.userIdField;
            default: return presenter.userIdValidators;
        }
    }

    private void pushText(EditText input, int index) {
        TextViewBindingAdapter.setTextWatcher(input, null, null, null, () -> {
            CredentialsViewModel presenter = mPresenter;
            if (presenter != null) {
                field(presenter, index).valueObservable.set(TextViewBindingAdapter.getTextString(input));
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.presenter == variableId) {
            setPresenter((CredentialsViewModel) variable);
        } else if (BR.checkedChangeListener == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(CredentialsViewModel presenter) {
        // The inputs check what is typed against the presenter's rules (masks for the zip and card numbers).
        if (presenter != null && presenter != mPresenter) {
            EditText[] inputs = {secondInput, thirdInput, fourthInput, firstInput};
            for (int i = 0; i < inputs.length; i++) {
                ProfileFieldAttachmentsKt.attachFocusRequester(field(presenter, i), inputs[i]);
            }
        }
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.mCheckedListener = checkedChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener checkedChangeListener = mCheckedListener;
        CredentialsViewModel presenter = mPresenter;
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            EditText[] inputs = {secondInput, thirdInput, fourthInput, firstInput};
            for (int i = 0; i < inputs.length; i++) {
                TextViewBindingAdapter.setText(inputs[i], field(presenter, i).valueObservable.get());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }
}
