/*
 * Two-way binds the sign-in form to a LoginViewModel. setViewModel or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings snapshots those bits, re-reads only the
 * view-model observables whose bits are set, re-registers them in listener slots 0 to 6 and pushes
 * their values into the views, while onFieldChange marks a bit whenever one of them changes. Three
 * InverseBindingListeners copy the user-id text, the password text and the switch state back into
 * the view model, and the included header binding is rebound and invalidated together with this
 * one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.core.UserStore;
import app.signin.LoginViewModel;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class SignInBinding extends LabeledFormBinding {

    /**
     * Describes one included layout: inside the view at slot 1, layout_sign_in_footer is inflated
     * and its binding is placed in slot 9 of the 20-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no expressions take slots 10 to 19; slots 0 to 8 hold the root and
     * the bound views, and slot 9 holds the include.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
                new String[]{"layout_sign_in_footer"},
                new int[]{9},
                new int[]{R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_container, 10);
        sViewsWithIds.put(R.id.sign_in_logo, 11);
        sViewsWithIds.put(R.id.sign_in_user_id_container, 12);
        sViewsWithIds.put(R.id.sign_in_password_container, 13);
        sViewsWithIds.put(R.id.sign_in_options_container, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.forgotUsernameView, 16);
        sViewsWithIds.put(R.id.divider25, 17);
        sViewsWithIds.put(R.id.forgotPasswordView, 18);
        sViewsWithIds.put(R.id.sign_up_button, 19);
    }

    /**
     * The switch from slot 7; executeBindings sets its checked state from isBlockedUsername, and
     * rememberMeListener copies it back.
     */
    public final SwitchCompat mboundView3;

    /**
     * Copies the current text of inputField into the view model's username field. It is installed
     * as a text watcher only when bit 0x100 is set, and it does nothing while the view model or
     * its username field is null.
     */
    public InverseBindingListener userIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userIdGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel viewModel = SignInBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelUsernameJavaLangObjectNull = false;
                ObservableField<String> viewModelUsername = null;
                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.set(((String) (userIdGet)));
                }
            }
        }
    };

    /**
     * Copies the switch's checked state into isBlockedUsername, the same observable
     * executeBindings reads to set the switch, so the two follow each other in both directions; it
     * is skipped when either is null.
     */
    public InverseBindingListener rememberMeListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean userIdGet = mboundView3.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            LoginViewModel viewModel = SignInBinding.this.mViewModel;
            ObservableBoolean viewModelIsBlockedUsername = null;
            // viewModel.isBlockedUsername != null
            boolean viewModelIsBlockedUsernameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsBlockedUsername = viewModel.isBlockedUsername();

                viewModelIsBlockedUsernameJavaLangObjectNull = (viewModelIsBlockedUsername) != (null);
                if (viewModelIsBlockedUsernameJavaLangObjectNull) {
                    viewModelIsBlockedUsername.set(userIdGet);
                }
            }
        }
    };
    /**
     * Copies secondaryInput's text into the view model's password field; it is skipped when the
     * view model or that field is null.
     */
    public InverseBindingListener passwordListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String userIdGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryInput);

            LoginViewModel viewModel = SignInBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelPasswordJavaLangObjectNull = false;
                ObservableField<String> viewModelPassword = null;
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((String) (userIdGet)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 canLogin, 0x2 isBlockedUsername, 0x4 username, 0x8 biometricVisible, 0x10
     * maskedPassword, 0x20 header, 0x40 password, 0x80 view model replaced, 0x100 full
     * invalidation; all ones until invalidateAll sets 0x100.
     */
    public long mDirtyFlags = -1L;

    public SignInBinding(DataBindingComponent root, View view) {
        // Twenty slots, with sIncludes supplying the footer include and sViewsWithIds the id-only
        // views.
        this(root, view, ViewDataBinding.mapBindings(root, view, 20, sIncludes, sViewsWithIds));
    }

    private SignInBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Seven observed-field slots, numbered 0 to 6 as in onFieldChange.
        super(root, view, 7, (ImageView) bindings[6], (View) bindings[17], (TextView) bindings[18],
                (TextView) bindings[16], (LinearLayout) bindings[15], (Button) bindings[8], (EditText) bindings[2],
                null, (FrameLayout) bindings[3], (View) bindings[10], (TextView) bindings[5],
                (LoadingIndicatorBinding) bindings[9], (ImageView) bindings[11], (LinearLayout) bindings[14],
                (EditText) bindings[4], (VerticalLabeledContainerView) bindings[13],
                (VerticalLabeledContainerView) bindings[12], (Button) bindings[19]);
        // Bound views carry layout tags that are used only to locate them, and each tag is cleared
        // once its slot has been resolved.
        icon.setTag(null);
        actionButton.setTag(null);
        inputField.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        mboundView3 = (SwitchCompat) bindings[7];
        mboundView3.setTag(null);
        container.setTag(null);
        hint.setTag(null);
        // Registers the included binding as a child of this one, which hasPendingBindings,
        // invalidateAll and executeBindings then also drive.
        setContainedBinding(header);
        secondaryInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x100, so the first pass reads every observable
        // and installs the input listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its slot's bit when the whole observable changed (fieldId 0) and returns
        // true so a rebind follows; other field ids and unknown slots return false and change
        // nothing. Example: a new value on the username field fires slot 2 and adds 0x4, so only
        // the 0x184 branches run.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean viewModelCanLogin = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean viewModelIsBlockedUsername = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField viewModelUsername = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt viewModelBiometricVisible = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField viewModelMaskedPassword = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LoadingIndicatorBinding header = (LoadingIndicatorBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField viewModelPassword = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        boolean viewModelCanLoginGet;
        String viewModelUsernameGet;
        CharSequence viewModelMaskedPasswordGet;
        String viewModelPasswordGet;
        int storesVisibility;
        boolean viewModelIsBlockedUsernameGet;
        int viewModelBiometricVisibleGet;
        // 0x1df covers every data bit except the header's 0x20. A header-only change skips all
        // reads and leaves the locals at their defaults, and no setter below uses them because
        // each setter's mask also misses.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // Each read mask is its own bit plus 0x80 and 0x100, so replacing the view model or
            // invalidating re-reads everything. Example: setViewModel leaves 0x80, which matches
            // 0x181, 0x182, 0x180, 0x184, 0x188, 0x190 and 0x1c0, while a username change alone
            // (0x4) matches only 0x184.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelCanLogin;
                if (viewModel != null) {
                    viewModelCanLogin = viewModel.getCanLogin();
                } else {
                    viewModelCanLogin = null;
                }
                // Moves slot 0's listener onto the current canLogin observable, or detaches it
                // when that is null, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelCanLogin);
                if (viewModelCanLogin != null) {
                    viewModelCanLoginGet = viewModelCanLogin.get();
                } else {
                    viewModelCanLoginGet = false;
                }
            } else {
                viewModelCanLoginGet = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelIsBlockedUsername;
                if (viewModel != null) {
                    viewModelIsBlockedUsername = viewModel.isBlockedUsername();
                } else {
                    viewModelIsBlockedUsername = null;
                }
                updateRegistration(1, viewModelIsBlockedUsername);
                if (viewModelIsBlockedUsername != null) {
                    viewModelIsBlockedUsernameGet = viewModelIsBlockedUsername.get();
                } else {
                    viewModelIsBlockedUsernameGet = false;
                }
            } else {
                viewModelIsBlockedUsernameGet = false;
            }
            long storesDirtyFlags = dirtyFlags & 0x180L;
            // No observable backs this value, so the container's visibility follows UserStore only
            // when the view model is replaced or everything is invalidated. It is VISIBLE when
            // usernames are stored and GONE when none are stored or there is no view model.
            if (storesDirtyFlags != 0) {
                boolean hasStores;
                if (viewModel != null) {
                    hasStores = !UserStore.INSTANCE.usernameList().isEmpty();
                } else {
                    hasStores = false;
                }
                if (storesDirtyFlags != 0) {
                    dirtyFlags |= hasStores ? 0x400L : 0x200L;
                }
                if (!hasStores) {
                    storesVisibility = View.GONE;
                } else {
                    storesVisibility = View.VISIBLE;
                }
            } else {
                storesVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelUsername;
                if (viewModel != null) {
                    viewModelUsername = viewModel.getUsername();
                } else {
                    viewModelUsername = null;
                }
                updateRegistration(2, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                } else {
                    viewModelUsernameGet = null;
                }
            } else {
                viewModelUsernameGet = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt viewModelBiometricVisible;
                if (viewModel != null) {
                    viewModelBiometricVisible = viewModel.getBiometricVisible();
                } else {
                    viewModelBiometricVisible = null;
                }
                updateRegistration(3, viewModelBiometricVisible);
                if (viewModelBiometricVisible != null) {
                    viewModelBiometricVisibleGet = viewModelBiometricVisible.get();
                } else {
                    viewModelBiometricVisibleGet = 0;
                }
            } else {
                viewModelBiometricVisibleGet = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<CharSequence> viewModelMaskedPassword;
                if (viewModel != null) {
                    viewModelMaskedPassword = viewModel.getMaskedPassword();
                } else {
                    viewModelMaskedPassword = null;
                }
                updateRegistration(4, viewModelMaskedPassword);
                if (viewModelMaskedPassword != null) {
                    viewModelMaskedPasswordGet = viewModelMaskedPassword.get();
                } else {
                    viewModelMaskedPasswordGet = null;
                }
            } else {
                viewModelMaskedPasswordGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPasswordGet = null;
            }
        } else {
            viewModelPasswordGet = null;
            viewModelCanLoginGet = false;
            viewModelIsBlockedUsernameGet = false;
            viewModelUsernameGet = null;
            viewModelMaskedPasswordGet = null;
            viewModelBiometricVisibleGet = 0;
            storesVisibility = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // biometricVisible is passed straight to setVisibility, so the view model holds a View
            // visibility constant; a null model or observable gives 0, which is View.VISIBLE.
            this.icon.setVisibility(viewModelBiometricVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.actionButton.setEnabled(viewModelCanLoginGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelUsernameGet);
        }
        // Only the full-invalidation bit installs the two text watchers and the switch listener,
        // so they are attached on the first pass and not again on each data change.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, userIdListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, rememberMeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsBlockedUsernameGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.container.setVisibility(storesVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, viewModelMaskedPasswordGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInput, viewModelPasswordGet);
        }
        // Lets the included binding apply its own pending changes at the end of every pass.
        executeBindingsOn(header);
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // mViewModel is a superclass field; bit 0x80 makes the next pass re-read and re-register
        // every observable of the new model and recompute the stores visibility.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells this binding's property-change listeners that the variable changed, then schedules
        // a pass.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding
        // also wait for it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone matches every setter mask, so it already forces
            // a full rebind and the listener install, and the included binding is invalidated with
            // it.
            mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // Only the view-model variable id is handled; any other id returns false.
                if (BR.viewModel == variableId) {
                        setViewModel((LoginViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}
