/*
 * Keeps text in step, both ways, between four EditTexts and four form fields of the view model.
 * executeBindings copies each field's value into its input, and one InverseBindingListener per
 * input writes typed text back into that field's observable. The pairs are first with
 * passwordValidatorsLabel, second with passwordRules, third with passwordRulesHint and fourth with
 * passwordRuleState. setViewModel sets bit 0x1 and invalidateAll sets 0x2. Either bit triggers the
 * text copy, but only 0x2 attaches the watchers.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.AbstractFormBinding;
import app.signup.CredentialsViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

/**
 * Binds fragment_sign_up_credentials: the title, the four credential fields and the submit button.
 * Each field shows and, two-way, updates the value of the CredentialsViewModel form field the fragment focuses it for.
 */
public class SignUpCredentialsBinding extends AbstractFormBinding {
    /**
     * Each view gets a slot: title 1, the four inputs 2 to 5, submit 6. The root takes slot 0
     * without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_credentials_title, 1);
        sViewsWithIds.put(R.id.sign_up_credentials_first_input, 2);
        sViewsWithIds.put(R.id.sign_up_credentials_second_input, 3);
        sViewsWithIds.put(R.id.sign_up_credentials_third_input, 4);
        sViewsWithIds.put(R.id.sign_up_credentials_fourth_input, 5);
        sViewsWithIds.put(R.id.sign_up_credentials_submit, 6);
    }


    /**
     * mViewModel is read when the text changes, not when the listener is built, so a later
     * setViewModel redirects typed text without reattaching the watcher.
     */
    public final InverseBindingListener firstInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstInput);
            CredentialsViewModel viewModel = mViewModel;
            // With no view model, or no such field on it, the typed text is dropped and nothing is
            // stored.
            if (viewModel != null && viewModel.passwordValidatorsLabel != null) {
                viewModel.passwordValidatorsLabel.getValueObservable().set(text);
            }
        }
    };

    /**
     * Works like the first listener, but for the second input and passwordRules.
     */
    public final InverseBindingListener secondInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondInput);
            CredentialsViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.passwordRules != null) {
                viewModel.passwordRules.getValueObservable().set(text);
            }
        }
    };

    /**
     * Works like the first listener, but for the third input and passwordRulesHint.
     */
    public final InverseBindingListener thirdInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(thirdInput);
            CredentialsViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.passwordRulesHint != null) {
                viewModel.passwordRulesHint.getValueObservable().set(text);
            }
        }
    };

    /**
     * Works like the first listener, but for the fourth input and passwordRuleState.
     */
    public final InverseBindingListener fourthInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(fourthInput);
            CredentialsViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.passwordRuleState != null) {
                viewModel.passwordRuleState.getValueObservable().set(text);
            }
        }
    };


    private long mDirtyFlags = -1;

    public SignUpCredentialsBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root in 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SignUpCredentialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: button 6 first, then inputs 2, 3 and 4,
        // title 1, and input 5 last. Moving an id in the map therefore means changing these casts
        // as well.
        super(bindingComponent, root, 0, (Button) bindings[6], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[1], (EditText) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a first or forced bind. executeBindings tests 0x3 for text and 0x2 for
            // watchers, so both steps run.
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
            // A value under BR.viewModel that is not a CredentialsViewModel throws
            // ClassCastException at this cast.
            setViewModel((CredentialsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CredentialsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only 0x1 is set, so the new values are copied into the inputs but the watchers are
            // not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (it passes 0), so no observable change ever
        // arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set then marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CredentialsViewModel viewModel = mViewModel;
        String firstInputText = null;
        String secondInputText = null;
        String thirdInputText = null;
        String fourthInputText = null;
        // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 0x2, so the text is copied.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model or a null field, the matching local stays null and setText
            // receives null for that input.
            if (viewModel != null) {
                if (viewModel.passwordValidatorsLabel != null) {
                    firstInputText = viewModel.passwordValidatorsLabel.getValue();
                }
                if (viewModel.passwordRules != null) {
                    secondInputText = viewModel.passwordRules.getValue();
                }
                if (viewModel.passwordRulesHint != null) {
                    thirdInputText = viewModel.passwordRulesHint.getValue();
                }
                if (viewModel.passwordRuleState != null) {
                    fourthInputText = viewModel.passwordRuleState.getValue();
                }
            }
            // The adapter skips the update when the shown text already matches. Writing back what
            // a watcher just stored therefore does not reset the input.
            TextViewBindingAdapter.setText(firstInput, firstInputText);
            TextViewBindingAdapter.setText(secondInput, secondInputText);
            TextViewBindingAdapter.setText(thirdInput, thirdInputText);
            TextViewBindingAdapter.setText(fourthInput, fourthInputText);
        }
        // 0x2 is only set by invalidateAll, so the watchers are attached once, on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdInputAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, fourthInputAndroidTextAttrChanged);
        }
    }
}
