/*
 * Shows an onboarding completion title built from the view model's first name, along with continue
 * and skip buttons. setOnboardingViewModel (or setVariable) stores the model and marks it dirty.
 * executeBindings re-reads firstName, keeps a listener on it in local slot 0, formats
 * R.string.onboarding_almost_done_title with it, and writes the result into the TextView in slot
 * 1. Bits: 0x1 name changed, 0x2 model replaced, 0x4 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.onboarding.OnboardingViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class OnboardingDoneBinding extends OnboardingBinding7 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * The title TextView is declared here rather than passed to the base. Its tag is cleared in the
   * constructor once mapBindings has found it.
   */
  public final TextView mboundView1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.continue_button, 2);
    sViewsWithIds.put(R.id.skip_button, 3);
  }

  public OnboardingDoneBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OnboardingDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: one slot, used for the firstName observable.
    super(bindingComponent, root, 1, (Button) bindings[2], (OnboardingSkipButtonView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOnboardingViewModelFirstName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOnboardingViewModelFirstName(ObservableField<String> OnboardingViewModelFirstName, int fieldId) {
    // Only field id 0, the whole-value change an ObservableField sends on set, marks the name
    // dirty. Returning true lets the library schedule another pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String onboardingViewModelFirstName = null;
    ObservableField<String> onboardingViewModelFirstName1 = null;
    OnboardingViewModel onboardingViewModel = this.onboardingViewModel;
    String onboardingAlmostDoneTitle = null;

    // 0x7 covers all three bits, so any change rebuilds the whole title. A name change sets 0x1,
    // and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



                if (onboardingViewModel != null) {
                    // read onboardingViewModel.firstName
                    onboardingViewModelFirstName1 = onboardingViewModel.firstName;
                }
                // Registering on every pass moves the listener to the current model's field, or
                // removes it when the model is null.
                updateRegistration(0, onboardingViewModelFirstName1);


                if (onboardingViewModelFirstName1 != null) {
                    // read onboardingViewModel.firstName.get()
                    onboardingViewModelFirstName = onboardingViewModelFirstName1.get();
                }


                // With no model or no field, the name argument stays null and is passed to the
                // format as is.
                onboardingAlmostDoneTitle = mboundView1.getResources().getString(R.string.onboarding_almost_done_title, onboardingViewModelFirstName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, onboardingAlmostDoneTitle);
    }
  }

  @Override
  public void setOnboardingViewModel(OnboardingViewModel onboardingViewModel) {
    this.onboardingViewModel = onboardingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only the onboardingViewModel variable id. Any other id returns false, so the caller
    // knows the variable was not taken.
    if (BR.onboardingViewModel == variableId) {
      setOnboardingViewModel((OnboardingViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
