/*
 * Builds the TabPagerBinding for a carousel screen. The public constructor maps seven ids plus the
 * FrameLayout root into an eight-slot array. The private constructor casts each slot to its widget
 * type and hands them to the base in the base's parameter order, which is not slot order. No
 * variables are bound, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wage_parity.fismobile.R;

public class CarouselBinding extends TabPagerBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carouselViewPager, 1);
    sViewsWithIds.put(R.id.logoView, 2);
    sViewsWithIds.put(R.id.headerCaption, 3);
    sViewsWithIds.put(R.id.contentCaption, 4);
    sViewsWithIds.put(R.id.indicatorTab, 5);
    sViewsWithIds.put(R.id.loginButton, 6);
    sViewsWithIds.put(R.id.signUpButton, 7);
  }

  public CarouselBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: for example, slot 4
    // (contentCaption) comes before slot 3 (headerCaption). Reordering the casts would hand the
    // wrong view to a field, or throw ClassCastException if the widget types differ.
    super(bindingComponent, root, 0, (ViewPager) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TabLayout) bindings[5], (Button) bindings[6], (ImageView) bindings[2], (Button) bindings[7]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, so a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
