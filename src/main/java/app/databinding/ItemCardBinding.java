/*
 * Abstract binding for a card layout that keeps an action button and a nested ContentListBinding.
 * It ignores the other views its constructor receives, so subclasses must pass all views in the
 * constructor's exact positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final Button actionButton;
  public final ContentListBinding itemModel;

  public ItemCardBinding(Object bindingComponent, View root, int localFieldCount, View spareView, ContentListBinding itemModel, ImageView spareImageView, ImageView spareImageView1, TextView spareTextView, TextView spareTextView1, TextView spareTextView2, Button actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.itemModel = itemModel;
    this.actionButton = actionButton;
  }
}
