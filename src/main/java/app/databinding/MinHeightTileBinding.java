/*
 * Abstract binding over a tile made of a title view, an image inside a frame, left and right
 * linear containers and a label. It only stores the views passed to its constructor. Its inflate
 * method loads a fixed layout through DataBindingUtil, and the framework supplies the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

public abstract class MinHeightTileBinding extends ViewDataBinding {

  public static final int ZERO;

  public final MinHeightEqualWidthTextView titleView;

  public final FrameLayout frameContainer;

  public final ImageView imageView;

  public final LinearLayout leftContainer;

  public final TextView labelView;

  public final LinearLayout rightContainer;

  static {
    ZERO = 0;
  }

  public MinHeightTileBinding(Object bindingComponent, View root, int localFieldCount, MinHeightEqualWidthTextView titleView, FrameLayout frameContainer, ImageView imageView, LinearLayout leftContainer, TextView labelView, LinearLayout rightContainer) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.leftContainer = leftContainer;
    this.labelView = labelView;
    this.rightContainer = rightContainer;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static MinHeightTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_notification_titled_linear_layout, root, attachToRoot);
  }
}
