/*
 * Abstract binding base holding the container view and text field of the pharmacy search layout,
 * plus a view-model variable that subclasses set through setViewModel. inflate delegates to
 * DataBindingUtil, which builds the concrete subclass tied to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.pharmacy.PharmacyViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class ArrowedContainerBinding2 extends ViewDataBinding {

    public final ArrowedContainerView containerView;
    /**
     * Not final and not set by the constructor, unlike the two view fields.
     */
    public PharmacyViewModel viewModel;
    public final EditText editText;
    public static final int bindingId = 0;

    public ArrowedContainerBinding2(Object bindingComponent, View root, int id,
            ArrowedContainerView containerView, NestedScrollView scrollView, EditText editText) {
        super(bindingComponent, root, id);
        this.containerView = containerView;
        this.editText = editText;
    }

    public abstract void setViewModel(PharmacyViewModel viewModel);

  /**
   * With attachToRoot false and a non-null root, the parent only supplies layout parameters and
   * the view is not added to it.
   */
  public static ArrowedContainerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pharmacy_search_fragment, root, attachToRoot);
  }
}
