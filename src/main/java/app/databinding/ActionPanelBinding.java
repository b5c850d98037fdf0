/*
 * Abstract binding for an inflated layout that exposes two buttons and a title text view. The
 * constructor receives many more views in a fixed positional order but keeps only these three. A
 * concrete subclass must therefore pass the views in exactly that order. inflate goes through
 * DataBindingUtil, which returns the concrete binding class registered for the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final Button primaryButton;
  public final Button secondaryButton;
  public final TextView titleText;

  /**
   * Only the 1st, 6th and 9th view arguments are stored: primaryButton, titleText and
   * secondaryButton. Shifting any argument would put the wrong view into a field.
   */
  public ActionPanelBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, TextView spareTextView, TextView spareTextView1, TextView spareTextView2, TextView spareTextView3, TextView titleText, TextView spareTextView4, TextView spareTextView5, Button secondaryButton, TextView spareTextView6, ImageView spareImageView, TextView spareTextView7, TextView spareTextView8, ImageView spareImageView1, TextView spareTextView9, TextView spareTextView10, TextView spareTextView11) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters and the caller must add
   * the returned binding's root view itself.
   */
  public static ActionPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.renvavik_saving_card_fragment, root, attachToRoot);
  }
}
