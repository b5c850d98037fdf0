/*
 * Binds an onboarding view model's first-name observable into a greeting text, alongside id-mapped
 * start and skip buttons. A new view model, a call to invalidateAll and a change to the observed
 * name each set a different dirty bit. executeBindings then reads the name, formats the greeting
 * string and writes it to the text view. setViewModel and invalidateAll request the rebind
 * themselves; a name change leads to one when onFieldChange returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.onboarding.OnboardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OnboardingBinding9 extends OnboardingBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 marks a name change, bit 2 a new view model and bit 4 invalidateAll; the initial -1
     * keeps the binding pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.start_button, 2);
        VIEW_ID_MAP.put(R.id.skip_button, 3);
    }

    @NonNull
    public final TextView greetingText;

    public OnboardingBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 has no entry in the id map and is found by its binding tag because the greeting
        // text carries an expression; slots 2 and 3 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private OnboardingBinding9(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (OnboardingSkipButtonView) objects[3], (Button) objects[2]);
        ((LinearLayout) objects[0]).setTag(null);
        this.greetingText = ((TextView) objects[1]);
        this.greetingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is the view model's name observable
        ObservableField<?> name = (ObservableField<?>) object;
        // Only fieldId 0, the id an ObservableField reports on any set, marks bit 1; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = this.viewModel;
        String greeting = null;
        // Mask 7 covers all three sources, so any one of them, for example a name change alone
        // with value 1, reformats the greeting.
        long changedFlags = dirtyFlags & 7L;

        if (changedFlags != 0L) {
            ObservableField<String> name;
            if (viewModel != null) {
                name = viewModel.firstName;
            } else {
                name = null;
            }
            // Registration repeats on every pass, so swapping view models moves the listener to
            // the new name observable, and a null view model removes it.
            updateRegistration(0, name);

            if (name != null) {
                greeting = name.get();
            }

            // The format runs even when the view model or name is null, with null as the format
            // argument.
            greeting = greetingText.getResources().getString(R.string.onboarding_greeting, greeting);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.greetingText, greeting);
        }
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
