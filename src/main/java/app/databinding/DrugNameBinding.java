/*
 * Binds a drug-name form. The search field is kept in two-way sync with the value observable of
 * the view model's form field, and the selected drug's name is shown in a text view. A boolean
 * from the form field drives the error container, and the submit button either starts a price
 * search or marks the form as submitted. Three observables occupy slots 0 to 2. Each change, a new
 * view model or a full rebind sets a bit that executeBindings reads, clears and matches against
 * per-view masks. The text watcher and click listener are attached only on the full-rebind pass
 * that the constructor's invalidateAll requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.IndexedClickListener;
import app.core.FormBindings;
import com.zenrador.fismobile.api.ApiDrug;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import drugs.DrugViewModel;

public class DrugNameBinding extends DrugSearchBinding implements IndexedClickListener.Callback  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drug_name, 5);
  }
  // listeners
  public InverseBindingListener textCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
        String drugFieldValue = TextViewBindingAdapter.getTextString(searchField);

        DrugViewModel drugViewModel = viewModel;
        if (drugViewModel != null) {
            ObservableField<String> drugNameObservable = drugViewModel.ndcField != null ? drugViewModel.ndcField.getValueObservable() : null;
            if (drugNameObservable != null)
                drugNameObservable.set(drugFieldValue);
        }
    }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with bit 16.
   */
  public long mDirtyFlags = -1L;
  // views
  public final TextView drugNameView;
  public final HorizontalLabeledContainerView errorContainer;
  public final Button submitButton;
  public final View.OnClickListener clickListener;

  public DrugNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DrugNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots: 0 for the selected drug, 1 for the field value, and 2
    // for the boolean from the form field.
    super(bindingComponent, root, 3
        , (ArrowedContainerView) bindings[5]
        , (EditText) bindings[3]
        );
    ((TitledLinearLayout) bindings[0]).setTag(null);
    this.drugNameView = (TextView) bindings[1];
    this.drugNameView.setTag(null);
    this.errorContainer = (HorizontalLabeledContainerView) bindings[2];
    this.errorContainer.setTag(null);
    this.submitButton = (Button) bindings[4];
    this.submitButton.setTag(null);
    this.searchField.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Click callback with source id 1; onItemClick does not read the id.
    clickListener = new IndexedClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeDrugViewModelDrugObservable((ObservableField<ApiDrug>) object, fieldId);
      }
      case 1: {
        return onChangeDrugViewModelDrugNameObservable((ObservableField<String>) object, fieldId);
      }
      case 2: {
        return onChangeDrugViewModelErrorObservable((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Each of the three slot handlers ORs its own bit for field id 0 and reports true; other field
   * ids return false.
   */
  private boolean onChangeDrugViewModelDrugObservable(ObservableField<ApiDrug> observable,
                                                      int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

  private boolean onChangeDrugViewModelDrugNameObservable(ObservableField<String> observable,
                                                          int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

  private boolean onChangeDrugViewModelErrorObservable(ObservableBoolean observable,
                                                       int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

  @Override
  public final void onItemClick(int sourceId, View view) {
        // Both conditions must hold to search. For example, a valid form field with selectedDrug
        // still null calls markSubmitted instead of searchPrices. Nothing happens without a view
        // model.
        DrugViewModel drugViewModel = this.viewModel;
        boolean hasViewModel = drugViewModel != null;
        if (hasViewModel) {
            boolean valid;
            boolean formValid = drugViewModel.ndcField.isValid();
            if (formValid && drugViewModel.selectedDrug.get() != null) {
                valid = true;
            } else {
                valid = false;
            }
            if (valid) {
                drugViewModel.searchPrices();
            } else {
                drugViewModel.ndcField.markSubmitted();
            }
        }
    }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under the lock means changes made during the pass schedule a new one
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    DrugViewModel viewModel = this.viewModel;
    boolean drugNameError = false;
    String drugFieldValue;
    String drugName;

    // bit 0: drug, bit 1: field value, bit 2: error flag, bit 3: view model, bit 4: full rebind
    if ((dirtyFlags & 0x1fL) != 0L) {
      // 0x1e excludes only bit 1, so a change of the selected drug alone skips reading the form
      // field.
      if ((dirtyFlags & 0x1eL) != 0L) {
        FormBindings bindings = viewModel != null ? viewModel.ndcField : null;
        // The masks mirror the setters below: 0x1a is the field-value bit plus the view-model and
        // full-rebind bits, 0x1c the error bit with the same two, and 0x19 the drug bit with the
        // same two.
        if ((dirtyFlags & 0x1aL) != 0L) {
          ObservableField<String> valueObservable = bindings != null ? bindings.getValueObservable() : null;
          // Registration moves slot 1 to the current form field's observable, or clears it when
          // absent.
          updateRegistration(1, valueObservable);
          drugFieldValue = valueObservable != null ? valueObservable.get() : null;
        } else {
          drugFieldValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
          ObservableBoolean errorObservable = bindings != null ? bindings.getValidObservable() : null;
          updateRegistration(2, errorObservable);
          // The value from getValidObservable is used as-is for the error visibility, and is false
          // when there is no observable.
          drugNameError = errorObservable != null ? errorObservable.get() : false;
        } else {
          drugNameError = false;
        }
      } else {
        drugFieldValue = null;
        drugNameError = false;
      }
      if ((dirtyFlags & 0x19L) != 0L) {
        // Slot 0 follows the view model's selectedDrug; a null drug or view model gives a null
        // name.
        ObservableField<ApiDrug> drugObservable = viewModel != null ? viewModel.selectedDrug : null;
        updateRegistration(0, drugObservable);
        ApiDrug drug = drugObservable != null ? drugObservable.get() : null;
        drugName = drug != null ? drug.getDrugName() : null;
      } else {
        drugName = null;
      }
    } else {
      drugName = null;
      drugFieldValue = null;
    }

    if ((dirtyFlags & 0x19L) != 0L) {
        TextViewBindingAdapter.setText(this.drugNameView, drugName);
    }

    if ((dirtyFlags & 0x1cL) != 0L) {
      this.errorContainer.setErrorVisible(drugNameError);
    }

    // Only a full rebind attaches the click listener and the text watcher, whose textCallback
    // feeds edits back to the view model.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.submitButton.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(this.searchField,
              null,
              null,
              null,
              this.textCallback);
    }

    // Runs on the field-value, view-model or full-rebind bits, so values written by textCallback
    // also pass through here.
    if ((dirtyFlags & 0x1aL) != 0L) {
      TextViewBindingAdapter.setText(this.searchField, drugFieldValue);
    }
  }

  @Override
  public void setViewModel(DrugViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 8 is in all three masks, so a new view model re-registers every slot and refreshes
      // every bound view.
      this.mDirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(50);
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
      // Bit 16 reaches every branch, including the listener setup.
      this.mDirtyFlags = 16L;
    }
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DrugViewModel) variable);
            return true;
        }
        return false;
    }
}
