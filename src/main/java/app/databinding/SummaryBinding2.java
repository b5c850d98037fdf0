package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quanotix.QuanoTixItem;

/**
 * Base for a row that shows a QuanoTixItem across three text views. Subclasses implement setItem
 * to bind it.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public QuanoTixItem mItem;

  public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, ImageView icon, ImageView chevron, TextView secondaryText,
      TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setItem(QuanoTixItem item);
}
