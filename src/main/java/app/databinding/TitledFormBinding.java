/*
 * Binds a two-factor code form: an EditText two-way bound to
 * viewModel.codeCounter.field.valueObservable, a primary button enabled by codeCounter.valid, and
 * primary and secondary buttons that call sendCode and resendLastCode. The view model is read from
 * the superclass field extraView, not from setVariable. Three observables are registered as local
 * fields 0 to 2 (the codeCounter, its valid flag and its value), and their callbacks set bits 0x1,
 * 0x2 and 0x4, while invalidateAll sets 0x10. executeBindings then uses masks so each view is
 * touched only when its inputs changed, and it attaches listeners only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.IndexedClickListener;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;
import app.core.FormBindings;
import profile.TwoFaViewModel;
import profile.ValidatedFieldViewModel;

public class TitledFormBinding extends EditTextBinding2 implements IndexedClickListener.Callback {
    // Inverse Binding Event Handlers
    public InverseBindingListener twoFaContainerViewsCodeCounterFieldValueObservableAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the EditText: it reads the current text and writes it into the
        // value observable by walking the chain from extraView, and if any link is null the edit
        // is not stored. The write fires local field 2, which sets bit 0x4 and sends the same
        // string to setText; TextViewBindingAdapter.setText leaves the field alone when its
        // content already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeCounter.field.valueObservable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString((EditText) inputField);
            TwoFaViewModel viewModel = (TwoFaViewModel) extraView;

            if (viewModel != null) {
                ValidatedFieldViewModel viewModelCodeCounter = viewModel.codeCounter;
                if (viewModelCodeCounter != null) {
                    FormBindings<String> viewModelCodeCounterField = viewModelCodeCounter.field;
                    if (viewModelCodeCounterField != null) {
                        ObservableField<java.lang.String> viewModelCodeCounterFieldValueObservable = viewModelCodeCounterField.valueObservable;
                        if (viewModelCodeCounterFieldValueObservable != null) {
                            viewModelCodeCounterFieldValueObservable.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * mCallback4 reports clicks as source 1 and mCallback5 as source 2; both route back to
     * onItemClick.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public TitledFormBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the TitledLinearLayout root, 1 the EditText, and 2 and 3 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // the views are mapped once and handed on to the superclass
    private TitledFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three registrations, 0, 1 and 2, in
        // executeBindings.
        super(bindingComponent, root, 3
                , ((EditText) bindings[1])
                , ((TitledLinearLayout) bindings[0])
        );
        ((View) this.inputField).setTag(null);
        this.primaryButton = ((Button) bindings[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton = ((Button) bindings[3]);
        this.secondaryButton.setTag(null);
        ((View) this.titledLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback4 = new IndexedClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the first pass, and that pass
        // attaches them under the 0x10 bit.
        this.mCallback5 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-rebind bit, and only that bit triggers attaching the text
            // watcher and click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is viewModel.codeCounter, 1 is its valid flag and 2 is its field's
                // value observable, in the order executeBindings registers them.
                return onChangeViewModelCodeCounter((ValidatedFieldViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCodeCounterValid((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCodeCounterFieldValueObservable((ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 stands for any property
    private boolean onChangeViewModelCodeCounter(ValidatedFieldViewModel viewModelCodeCounter, int fieldId) {
        // Bit 0x1 forces a re-read of the whole chain below codeCounter, since masks 0x1b and 0x1d
        // both include it.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 falls only under mask 0x1b, so it updates only the primary button's enabled state.
     */
    private boolean onChangeViewModelCodeCounterValid(ObservableBoolean viewModelCodeCounterValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 falls only under mask 0x1d, so it re-sets the EditText text without touching the
     * button.
     */
    private boolean onChangeViewModelCodeCounterFieldValueObservable(ObservableField<java.lang.String> viewModelCodeCounterFieldValueObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass queue another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeCounterFieldValueObservableGet = null;
        boolean viewModelCodeCounterValidGet = false;
        ValidatedFieldViewModel viewModelCodeCounter = null;
        FormBindings<String> viewModelCodeCounterField = null;
        ObservableField<java.lang.String> viewModelCodeCounterFieldValueObservable = null;
        ObservableBoolean viewModelCodeCounterValid = null;
        TwoFaViewModel viewModel = (TwoFaViewModel) extraView;

        // Mask 0x1f covers every bit, so codeCounter is re-read and re-registered as field 0 on
        // any change.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.codeCounter
                viewModelCodeCounter = viewModel.codeCounter;
            }
            updateRegistration(0, viewModelCodeCounter);

            // Mask 0x1b includes 0x2 but not 0x4. Example: a change to valid sets 0x2; 0x2 & 0x1b
            // is 2, so valid is read, while 0x2 & 0x1d is 0, so the text is not re-set, and 0x2 &
            // 0x10 is 0, so the listeners stay as they are.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModelCodeCounter != null) {
                    // read viewModel.codeCounter.valid
                    viewModelCodeCounterValid = viewModelCodeCounter.valid;
                }
                updateRegistration(1, viewModelCodeCounterValid);


                // A null codeCounter or valid flag leaves the read false, which disables the
                // primary button.
                if (viewModelCodeCounterValid != null) {
                    // read viewModel.codeCounter.valid.get()
                    viewModelCodeCounterValidGet = viewModelCodeCounterValid.get();
                }
            }

            // Mask 0x1d includes 0x4 but not 0x2, so a change to the value alone skips the valid
            // branch above.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModelCodeCounter != null) {
                    // read viewModel.codeCounter.field
                    viewModelCodeCounterField = viewModelCodeCounter.field;
                }


                if (viewModelCodeCounterField != null) {
                    // read viewModel.codeCounter.field.valueObservable
                    viewModelCodeCounterFieldValueObservable = viewModelCodeCounterField.valueObservable;
                }
                updateRegistration(2, viewModelCodeCounterFieldValueObservable);


                if (viewModelCodeCounterFieldValueObservable != null) {
                    // read viewModel.codeCounter.field.valueObservable.get()
                    viewModelCodeCounterFieldValueObservableGet = viewModelCodeCounterFieldValueObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText((EditText) this.inputField, viewModelCodeCounterFieldValueObservableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind; its last argument is the inverse
            // listener that writes edits back to the view model.
            TextViewBindingAdapter.setTextWatcher((EditText) this.inputField, null, null, null, twoFaContainerViewsCodeCounterFieldValueObservableAndroidTextAttrChanged);
            this.primaryButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Enabled mirrors codeCounter.valid and is false when any link in the chain is null.
            this.primaryButton.setEnabled(viewModelCodeCounterValidGet);
        }
    }

    // source 1 is the primary button, source 2 the secondary one
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Clicks are ignored while extraView holds no view model, and unknown source ids do
        // nothing.
        switch (sourceId) {
            case 1: {
                TwoFaViewModel viewModel = (TwoFaViewModel) extraView;
                if (viewModel != null) {
                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                TwoFaViewModel viewModel = (TwoFaViewModel) extraView;
                if (viewModel != null) {
                    viewModel.resendLastCode();
                }
                break;
            }
        }
    }

        /**
         * Returns true for every id; the view model is taken from extraView instead.
         */
        @Override
        public boolean setVariable(int variableId, Object variable) {
                return true;
        }
}
