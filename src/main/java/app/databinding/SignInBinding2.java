/*
 * Binds the sign-in form to a LoginViewModel in both directions. Six view-model observables and
 * the included footer binding are tracked as local fields 0 to 6. Each change sets its own dirty
 * bit. executeBindings re-reads only the sections whose mask matches, re-registers each observable
 * and pushes its value into the views. Three inverse listeners carry edits back: the typed user id
 * and password into the view model's string fields, and the switch state into its boolean. The
 * footer is a contained binding, so invalidation, pending checks and execution are passed on to
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.UserStore;
import app.signin.LoginViewModel;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class SignInBinding2 extends LabeledFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // The layout has 19 slots; the view in slot 1 includes layout_sign_in_footer, and that
        // layout's own binding is placed in slot 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{9}, new int[]{R.layout.layout_sign_in_footer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sign_in_logo, 10);
        viewIds.put(R.id.sign_in_user_id_container, 11);
        viewIds.put(R.id.sign_in_password_container, 12);
        viewIds.put(R.id.sign_in_options_container, 13);
        viewIds.put(R.id.linearLayout, 14);
        viewIds.put(R.id.forgotUsernameView, 15);
        viewIds.put(R.id.divider25, 16);
        viewIds.put(R.id.forgotPasswordView, 17);
        viewIds.put(R.id.sign_up_button, 18);
    }

    public final EditText passwordView;

    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6 (0x1 canLogin through 0x40 password), 0x80
     * marks a new view model and 0x100 a full invalidation; -1 starts with all of them set.
     */
    public long dirtyFlags = -1;

    public SignInBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 7 makes the base class track local fields 0 to 6, matching the ids used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7, (ImageView) bindings[6], (View) bindings[16], (TextView) bindings[17],
                (TextView) bindings[15], (LinearLayout) bindings[14], (Button) bindings[8], (EditText) bindings[2],
                (SwitchCompat) bindings[7], (FrameLayout) bindings[3], (View) bindings[1], (TextView) bindings[5],
                (SignInFooterBinding) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[13], null,
                (VerticalLabeledContainerView) bindings[12], (VerticalLabeledContainerView) bindings[11],
                (Button) bindings[18]);
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.passwordView = (EditText) bindings[4];
        this.passwordView.setTag(null);
        this.toggle.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.hint.setTag(null);
        // header is the footer binding the superclass received from slot 9; registering it as
        // contained binding ties its rebinds to this one.
        ViewDataBinding includedBinding = this.header;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Values are copied and reset under the lock; changes that arrive while views are being
        // written set bits again and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel _viewModel = this.mViewModel;
        boolean loginButtonEnabled = false;
        String inputFieldUsername = null;
        int iconVisibility = 0;
        CharSequence passwordViewTextPasswordToDisplay = null;
        String passwordViewTextPasswordEnteredByTheUser = null;
        int containerVisibility = 0;
        boolean toggleBlockStatus = false;

        // 0x1df is every bit except the footer bit 0x20, so a change only inside the footer skips
        // all view-model reads and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // Each mask combines its own field bit with 0x80 and 0x100, so 0x181 is 0x100 | 0x80 |
            // 0x1. If only canLogin changed (0x1), this section alone re-reads, re-registers and
            // updates the button's enabled state.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelLoginEnabled = null;
                if (_viewModel != null) {
                    viewModelLoginEnabled = _viewModel.getCanLogin();
                }
                // Registration also runs with a null observable, which drops the listener left
                // from a previous view model instead of keeping it attached.
                updateRegistration(0, viewModelLoginEnabled);

                if (viewModelLoginEnabled != null) {
                    loginButtonEnabled = viewModelLoginEnabled.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelToggleChecked = null;
                if (_viewModel != null) {
                    viewModelToggleChecked = _viewModel.isBlockedUsername();
                }
                updateRegistration(1, viewModelToggleChecked);

                if (viewModelToggleChecked != null) {
                    toggleBlockStatus = viewModelToggleChecked.get();
                }
            }
            // Mask 0x180 holds no field bit, so the container's visibility is recomputed only for
            // a new view model or a full invalidation, not when an observable changes.
            if ((dirtyFlags & 0x180L) != 0) {
                // the container is only shown when users are stored
                boolean hasUsers = (_viewModel != null) ? !UserStore.INSTANCE.usernameList().isEmpty() : false;
                if ((dirtyFlags & 0x180L) != 0) {
                    if (hasUsers) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // With no view model, hasUsers is false and the container gets GONE, so it takes
                // no layout space.
                containerVisibility = ((hasUsers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelUsername = null;
                if (_viewModel != null) {
                    viewModelUsername = _viewModel.getUsername();
                }
                updateRegistration(2, viewModelUsername);

                if (viewModelUsername != null) {
                    inputFieldUsername = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableInt viewModelIconVisibility = null;
                if (_viewModel != null) {
                    viewModelIconVisibility = _viewModel.getBiometricVisible();
                }
                updateRegistration(3, viewModelIconVisibility);

                // When the view model or its observable is null, iconVisibility keeps its default
                // 0, which equals View.VISIBLE, so the icon is shown.
                if (viewModelIconVisibility != null) {
                    iconVisibility = viewModelIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<CharSequence> viewModelHintText = null;
                if (_viewModel != null) {
                    viewModelHintText = _viewModel.getMaskedPassword();
                }
                updateRegistration(4, viewModelHintText);

                if (viewModelHintText != null) {
                    passwordViewTextPasswordToDisplay = viewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (_viewModel != null) {
                    viewModelPassword = _viewModel.getPassword();
                }
                updateRegistration(6, viewModelPassword);

                if (viewModelPassword != null) {
                    passwordViewTextPasswordEnteredByTheUser = viewModelPassword.get();
                }
            }
        }
        // Views are written only after all values are read, each behind the same mask that read
        // its value, so a skipped section never writes its default into a view.
        if ((dirtyFlags & 0x188L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.actionButton.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputFieldUsername);
        }
        // Watchers and the switch listener are attached only on a full invalidation; they look up
        // mViewModel at each edit, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, userIdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, null, null, null, passwordListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, null, rememberMeListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // An edit travels through passwordListener, the view model field and onChangePassword
            // back to this call; the text adapter leaves equal text alone, so the round trip ends
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, passwordViewTextPasswordEnteredByTheUser);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, toggleBlockStatus);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, passwordViewTextPasswordToDisplay);
        }

        // Runs the footer's pending bindings on every pass, including passes caused only by the
        // footer bit.
        executeBindingsOn(header);
    }

    /**
     * Field initializers run right after the superclass constructor, so these listeners exist
     * before invalidateAll in the constructor schedules the pass that attaches them.
     */
    public InverseBindingListener userIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String and copied into the username field; without a
            // view model or field the edit is dropped.
            String inputFieldUsername = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel currentViewModel = mViewModel;
            if (currentViewModel != null) {
                ObservableField<String> viewModelUsername = currentViewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.set(inputFieldUsername);
                }
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordViewTextPasswordEnteredByTheUser = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            LoginViewModel currentViewModel = mViewModel;
            if (currentViewModel != null) {
                ObservableField<String> viewModelPassword = currentViewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(passwordViewTextPasswordEnteredByTheUser);
                }
            }
        }
    };
    public InverseBindingListener rememberMeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch state goes into the isBlockedUsername observable, the same one whose
            // value drives setChecked on the toggle.
            boolean isChecked = toggle.isChecked();
            LoginViewModel currentViewModel = mViewModel;
            if (currentViewModel != null) {
                ObservableBoolean viewModelToggleChecked = currentViewModel.isBlockedUsername();
                if (viewModelToggleChecked != null) {
                    viewModelToggleChecked.set(isChecked);
                }
            }
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each cast must match the type
        // registered under that id, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeLoginEnabled((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeToggleChecked((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeUsername((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeHintText((ObservableField<CharSequence>) object, fieldId);
            }
            case 5: {
                return onChangeHeader((SignInFooterBinding) object, fieldId);
            }
            case 6: {
                return onChangePassword((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 (BR._all, a whole-value change), sets its bit under
     * the lock and returns true so the base class requests a rebind.
     */
    private boolean onChangeLoginEnabled(ObservableBoolean loginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleChecked(ObservableBoolean toggleChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsername(ObservableField<String> username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconVisibility(androidx.databinding.ObservableInt iconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField<CharSequence> hintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(SignInFooterBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 is in every view-model section mask, so the next pass re-reads and re-registers all six
     * view-model observables for the new instance, while the listener mask 0x100 stays clear.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer update counts as pending for the whole form.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, dropping other pending bits; 0x100 is part of every
                // mask, so every section still runs and the watchers are attached again.
                dirtyFlags = 0x100L;
        }
        // The footer is invalidated as well, so executeBindingsOn refreshes its views on the same
        // pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; the cast fails for an object that is not a
        // LoginViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
