/*
 * Binds a conditions screen. It mirrors the view model's enabled flag onto the submit button,
 * formats the title from a dependent's first name or a fallback name, and posts a fresh consumable
 * event on each submit tap. Observable and variable changes OR bits into mDirtyFlags under the
 * object lock and call requestRebind. executeBindings later snapshots and clears those bits and
 * touches only the views whose bits are set. The constructor must run invalidateAll so the first
 * pass attaches the click listener and fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.IndexedClickListener;
import app.core.ConsumableLiveData;
import app.core.ConsumableValue;
import app.galridex.ConditionsViewModel;
import com.zenrador.fismobile.model.profile.Dependent;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class ApsConditionsBinding extends OnboardingBinding10 implements IndexedClickListener.Callback {

  /**
   * Maps ids of views that have no binding expression to their slots in the array built by
   * mapBindings; slots 0 to 2 are the root layout, the titled layout and the submit button.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conditions_list_container, 3);
    sViewsWithIds.put(R.id.conditions_list, 4);
    sViewsWithIds.put(R.id.skip_button, 5);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with the
   * full-rebind bit 4.
   */
  public long mDirtyFlags = -1L;
  // views
  public final Button submitButton;
  public final View.OnClickListener clickListener;

  public ApsConditionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ApsConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 holds the enabled observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (CardView) bindings[3]
            , (OnboardingSkipButtonView) bindings[5]
            , (TitledLinearLayout) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    this.submitButton = (Button) bindings[2];
    this.submitButton.setTag(null);
    this.titledLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Wraps this binding as the callback with source id 1; onItemClick never reads that id.
    clickListener = new IndexedClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only field id 0 sets the enabled bit and reports a change; any other field id returns false,
   * so no pass is scheduled.
   */
  private boolean onChangeViewModelEnabled(ObservableBoolean observable,
                                           int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    ConditionsViewModel viewModel = this.viewModel;
    boolean hasViewModel = viewModel != null;

    // Each tap posts a fresh ConsumableValue on dependentData. Nothing is posted without a view model.
    if (hasViewModel) {
      ConsumableLiveData<Object> events = viewModel.getDependentData();
      Object value = new Object();
      events.liveData.postValue(new ConsumableValue<>(value));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;

    // Reading and clearing the flags under the lock means a change arriving while views are
    // updated sets fresh bits and leads to another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    ConditionsViewModel viewModel = this.viewModel;
    Dependent templateDependent;
    boolean noDependent;
    boolean enabled;
    // bit 0: enabled, bit 1: view model, bit 2: full rebind, bits 3/4: which name the title uses
    if ((dirtyFlags & 7L) != 0L) {
      long profileFlags = dirtyFlags & 6L;
      // Bits 8 and 0x10 are added here, for this pass only, to choose the name source. For
      // example, setViewModel with a non-null dependent gives flags 2, adds 8, and firstName is
      // read. A null dependent adds 0x10, and fallbackName is read instead.
      if (profileFlags != 0L) {
        templateDependent = viewModel != null ? viewModel.dependent : null;
        noDependent = templateDependent == null;
        if (profileFlags != 0L) {
          if (noDependent) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 8L;
          }
        }
      } else {
        templateDependent = null;
        noDependent = false;
      }
      ObservableBoolean enabledObservable = viewModel != null ? viewModel.enabled : null;
      // Registering on every pass moves slot 0 to the current view model's observable, or drops it
      // when there is none.
      updateRegistration(0, enabledObservable);
      // With no view model or no observable, the button is bound as disabled.
      enabled = enabledObservable != null ? enabledObservable.get() : false;
    } else {
      enabled = false;
      templateDependent = null;
      noDependent = false;
    }

    String firstName = (dirtyFlags & 8L) != 0L && templateDependent != null ? templateDependent.getFirstName() : null;
    String fallbackName = (dirtyFlags & 0x10L) != 0L && viewModel != null ? viewModel.fallbackName : null;
    long profileFlags = dirtyFlags & 6L;
    String title;
    if (profileFlags != 0L) {
      String templateName = noDependent ? fallbackName : firstName;
      // The chosen name is passed as the format argument of the string resource.
      title = titledLayout.getResources().getString(R.string.funding_calculator_name_aps_condition, templateName);
    } else {
      title = null;
    }

    // Bit 4 is set only by invalidateAll, so a new view model or an enabled change does not
    // re-attach the listener.
    if ((dirtyFlags & 4L) != 0L) {
      this.submitButton.setOnClickListener(this.clickListener);
    }

    if ((dirtyFlags & 7L) != 0L) {
      this.submitButton.setEnabled(enabled);
    }

    // A change to enabled alone leaves the title untouched, since profileFlags is zero then.
    if (profileFlags != 0L) {
      this.titledLayout.setTitle(title);
    }
  }

  @Override
  public void setViewModel(ConditionsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 4 alone already satisfies masks 7, 6 and 4, so every
      // section of executeBindings runs.
      this.mDirtyFlags = 4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, telling the caller this layout does not own that
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((ConditionsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
