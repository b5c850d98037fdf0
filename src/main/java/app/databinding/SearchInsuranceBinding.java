/*
 * Binds an onboarding search screen to an InsuranceViewModel in both directions. searchText flows
 * into the search field, edits in the field flow back through searchTextWatcher, and the loading
 * flag shows or hides titleView. Two observables are registered: searchText at slot 0 and loading
 * at slot 1. Their callbacks set bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears these bits, then uses masks to redo only the work each
 * change needs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TextViewBindingAdapters;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import viewmodel.insurance.InsuranceViewModel;

public class SearchInsuranceBinding extends OnboardingBinding4 {

  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    // The prompt, provider text, list and skip button are found by id. Slots 0 to 2 (layout,
    // search field, title) are found without one, and the constructor clears their tags.
    idIndexes.put(R.id.prompt, 3);
    idIndexes.put(R.id.search_insurance_provider_text, 4);
    idIndexes.put(R.id.result_list, 5);
    idIndexes.put(R.id.skip_button, 6);
  }

  public long dirtyFlags = -1L;

  public SearchInsuranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idIndexes));
  }

  private SearchInsuranceBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Passes 2 as the observed-field count, one slot each for searchText and loading.
    super(bindingComponent, view, 2, (TitledLinearLayout) objects[0], (TextView) objects[2], (TextView) objects[3], (RecyclerView) objects[5], (TextView) objects[4], (SearchEditText) objects[1], (OnboardingSkipButtonView) objects[6]);
    this.titleView.setTag(null);
    this.titleLayout.setTag(null);
    this.searchEdit.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks the overload: 0 is the String field and 1 the boolean.
    switch (localFieldId) {
      case 0 :
        return onFieldChange((ObservableField<String>) object, fieldId);
      case 1 :
        return onFieldChange((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 comes from setting the whole value. It marks 0x1, which lies only in mask 0xd, so
   * just the search text is rewritten.
   */
  private boolean onFieldChange(ObservableField<String> mViewModelSearchText, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  /**
   * Marks 0x2, which lies only in mask 0xe, so just titleView's visibility is recomputed.
   */
  private boolean onFieldChange(ObservableBoolean mViewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    String viewModelSearchTextGet = null;
    int titleViewVisibility = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    InsuranceViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelLoading = null;
    ObservableField<String> viewModelSearchText = null;
    boolean viewModelLoadingGetViewModelLoadingGet = false;


    // 0xf joins all four triggers. Inside it, 0xd (text, new model, full invalidation) and 0xe
    // (loading, new model, full invalidation) split the work.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.searchText
          viewModelSearchText = viewModel.searchText;
        }
        // Registering with the current field, or null, moves the observer to the new model's
        // searchText and drops the old one.
        updateRegistration(0, viewModelSearchText);


        if (viewModelSearchText != null) {
          // read viewModel.searchText.get()
          viewModelSearchTextGet = viewModelSearchText.get();
        }
      }
        if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Same re-registration for loading, so a replaced view model's flag no longer affects
        // visibility.
        updateRegistration(1, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGetViewModelLoadingGet = viewModelLoading.get();
        }
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelLoadingGetViewModelLoadingGet) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        titleViewVisibility = viewModelLoadingGetViewModelLoadingGet ? View.VISIBLE : View.GONE;
      }
    }


    // Example: loading true makes titleView VISIBLE. False, a null loading field or a null view
    // model leaves the flag false, and titleView becomes GONE.
    if ((dirtyFlags & 0xeL) != 0) {
      this.titleView.setVisibility(titleViewVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null view model or searchText passes null as the text.
      TextViewBindingAdapters.setText(this.searchEdit, viewModelSearchTextGet);
    }
    // Only bit 0x8 attaches the watcher. Since only invalidateAll and the initial -1 set that bit,
    // text and loading changes never re-attach it.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapters.setTextChangedListener(this.searchEdit, this.searchTextWatcher);
    }
  }

  @Override
  public void setViewModel(@Nullable InsuranceViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Property id 50 is announced after the model is stored and bit 0x4 is marked.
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Attached to the search field in executeBindings. On each edit it copies the field's text into
   * viewModel.searchText, and a changed value then fires the slot 0 callback.
   */
  public InverseBindingListener searchTextWatcher = new InverseBindingListener() {

  @Override
  public void onChange() {
    // Writes the search field's text back to viewModel.searchText
    // viewModel.searchText
    ObservableField<String> viewModelSearchText = null;
    // viewModel
    InsuranceViewModel viewModel = SearchInsuranceBinding.this.viewModel;
    String searchEditGetTextToString = TextViewBindingAdapters.getText(searchEdit);

    boolean viewModelNull = false;
    // viewModel.searchText != null
    boolean viewModelSearchTextJavaLangObjectNull = false;



    // With no view model or no searchText field, the edit is dropped and nothing is stored.
    viewModelNull = (viewModel) != (null);
    if (viewModelNull) {


      viewModelSearchText = viewModel.searchText;

      viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
      if (viewModelSearchTextJavaLangObjectNull) {




        viewModelSearchText.set(((String) (searchEditGetTextToString)));
      }
    }
  }
};

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than BR.viewModel returns false, telling the caller the variable does not
    // belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((InsuranceViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
