/*
 * Binds a titled layout holding a GridSelectableView and a title TextView to a view model's
 * searchText. The title shows that text, or, when the text is empty, a fixed add-button string in
 * another colour. searchText is observed at local slot 0, and its change callback sets bit 0x1.
 * setViewModel sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears these bits
 * under the lock, re-registers on the current searchText, then sets the title text and colour
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mivimex.QuanoTixViewModel;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class GridSelectableBinding4 extends GridSelectableBinding3 {

  /**
   * Only the grid needs an id entry. The root at slot 0 and the title at slot 1 are found without
   * one, and the constructor clears their tags afterwards.
   */
  public static final SparseIntArray idIndexes;

  static {
    idIndexes = new SparseIntArray();
    idIndexes.put(R.id.grid_view, 2);
  }

  public long dirtyFlags = -1L;

  public GridSelectableBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idIndexes));
  }

  private GridSelectableBinding4(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Passes 1 as the observed-field count, matching the single searchText registration in
    // executeBindings.
    super(bindingComponent, view, 1, (GridSelectableView) objects[2], (TextView) objects[1]);
    TitledLinearLayout titledLinearLayout;
    titledLinearLayout = (TitledLinearLayout) objects[0];
    titledLinearLayout.setTag(null);
    this.titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one observed. Any other id returns false, so no rebind
        // follows.
        return onFieldChange((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * ObservableField reports fieldId 0 when its value is set. That marks bit 0x1 and returns true
   * so the binding rebinds; other ids are ignored.
   */
  private boolean onFieldChange(ObservableField<String> mViewModelDataSearchText, int fieldId) {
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

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared in one locked step, so a change arriving during binding
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String viewModelDataSearchTextGet = null;
    int titleViewAndroidColorBlackTitleViewAndroidColorPrimary = 0;
    String android_content_res_Resources_titleViewGetResourcesGetStringR_string_find_care_insurance_add = null;
    boolean viewModelDataSearchTextGetIsEmpty = false;
    QuanoTixViewModel viewModel = this.viewModel;
    ObservableField<String> viewModelDataSearchText = null;

    // Mask 0x7 joins searchText changes, a new view model and a full invalidation, so any one of
    // them recomputes both title text and colour.
    if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.searchText
            viewModelDataSearchText = viewModel.searchText;
          }
          // Registering with the current field, or with null, moves the observer off any earlier
          // searchText, so a replaced view model stops driving the title.
          updateRegistration(0, viewModelDataSearchText);


          if (viewModelDataSearchText != null) {
            // read viewModel.searchText.get()
            viewModelDataSearchTextGet = viewModelDataSearchText.get();
          }


          // A null text leaves the empty flag false. A null searchText or view model therefore
          // gets the black colour and a null title, not the add string.
          if (viewModelDataSearchTextGet != null) {
            // read viewModel.searchText.get().isEmpty()
            viewModelDataSearchTextGetIsEmpty = viewModelDataSearchTextGet.isEmpty();
          }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelDataSearchTextGetIsEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelDataSearchTextGetIsEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read viewModel.searchText.get().isEmpty() ? @color/primary : @color/black
        titleViewAndroidColorBlackTitleViewAndroidColorPrimary = ViewDataBinding.getColorFromResource(this.titleView, viewModelDataSearchTextGetIsEmpty ? R.color.primary : R.color.black);
    }
    // Example: searchText "" gives the find_care_insurance_add_button string in primary colour;
    // "abc" gives "abc" in black.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.searchText.get().isEmpty() ? @string/find_care_insurance_add_button : viewModel.searchText.get()
      android_content_res_Resources_titleViewGetResourcesGetStringR_string_find_care_insurance_add = viewModelDataSearchTextGetIsEmpty ? this.titleView.getResources().getString(R.string.find_care_insurance_add_button) : viewModelDataSearchTextGet;
    }



    if ((dirtyFlags & 0x7L) != 0) {
      // Text and colour are written under the same mask, so they always reflect the same snapshot
      // of searchText.
      TextViewBindingAdapter.setText(this.titleView, android_content_res_Resources_titleViewGetResourcesGetStringR_string_find_care_insurance_add);
      this.titleView.setTextColor(titleViewAndroidColorBlackTitleViewAndroidColorPrimary);
    }
  }

  @Override
  public void setViewModel(@Nullable QuanoTixViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing; 0x4 alone lies inside mask 0x7 and forces a full recompute.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Other ids return false, telling the caller the variable
        // is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((QuanoTixViewModel) variable);
            return true;
        }
        return false;
    }
}
