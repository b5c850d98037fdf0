/*
 * Keeps one view from its layout in a final field typed Object, set by the constructor alongside
 * the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

  public final Object selectableView;

  public SingleViewBinding(Object viewComponent, View view, int i, View view2) {
    super(viewComponent, view, i);
    this.selectableView = view2;
  }

}
