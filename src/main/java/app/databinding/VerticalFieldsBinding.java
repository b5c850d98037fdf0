/*
 * Abstract binding for the fragment_sign_up_confirmation layout: a progress bar, a title, four
 * labeled containers each paired with a value text, a footer and an action button, all assigned
 * once in the constructor. It declares no variables, so data reaches these views only through code
 * holding the binding. inflate obtains the concrete binding from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public abstract class VerticalFieldsBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public final ProgressBar progressBar;
   public final TextView titleText;
   public final VerticalLabeledContainerView firstContainer;
   public final TextView firstValue;
   public final VerticalLabeledContainerView secondContainer;
   public final TextView secondValue;
   public final VerticalLabeledContainerView thirdContainer;
   public final TextView thirdValue;
   public final VerticalLabeledContainerView fourthContainer;
   public final TextView fourthValue;
   public final TextView footerText;
   public final Button actionButton;

   /**
    * Arguments are stored in the order given, so a subclass passing views in another order would
    * change which container pairs with which value text.
    */
   protected VerticalFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView titleText, VerticalLabeledContainerView firstContainer, TextView firstValue, VerticalLabeledContainerView secondContainer, TextView secondValue, VerticalLabeledContainerView thirdContainer, TextView thirdValue, VerticalLabeledContainerView fourthContainer, TextView fourthValue, TextView footerText, Button actionButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.firstContainer = firstContainer;
      this.firstValue = firstValue;
      this.secondContainer = secondContainer;
      this.secondValue = secondValue;
      this.thirdContainer = thirdContainer;
      this.thirdValue = thirdValue;
      this.fourthContainer = fourthContainer;
      this.fourthValue = fourthValue;
      this.footerText = footerText;
      this.actionButton = actionButton;
   }

   public static VerticalFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root supplies only layout parameters and the caller must add the
      // returned root view itself. The result is cast to VerticalFieldsBinding on return.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_confirmation, root, attachToRoot);
   }
}
