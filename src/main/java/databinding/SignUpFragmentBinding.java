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
        setRootTag(root);
        invalidateAll();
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
        if ((dirtyFlags & 0x6L) != 0) {
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }
}
