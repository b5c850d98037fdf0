/*
 * Base binding that keeps two extra view references given by a subclass, while the binding
 * component, root view and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {

  public final Object primaryView;
  public final Object secondaryView;

  public AbstractViewBinding(Object bindingComponent, View root, int localFieldCount,
      Object primaryView, View secondaryView) {
    super(bindingComponent, root, localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
