package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;

/**
 * Base holding the tile's title, image, label and containers. A subclass supplies them in the
 * constructor's parameter order.
 */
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
}
