/*
 * Abstract holder for an onboarding page's views: three CheckBoxes, a title, a skip button, a next
 * button, a TitledLinearLayout and a FrameLayout. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores each view in a public final field, so
 * any data binding happens in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding8 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final CheckBox checkboxOne;

  public final CheckBox checkboxTwo;

  public final TextView titleText;

  public final OnboardingSkipButtonView skipButton;

  public final Button nextButton;

  public final TitledLinearLayout titledLayout;

  public final CheckBox checkboxThree;

  public final FrameLayout frameLayout;

  public OnboardingBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxOne, CheckBox checkboxTwo, TextView titleText,
      OnboardingSkipButtonView skipButton, Button nextButton, TitledLinearLayout titledLayout,
      CheckBox checkboxThree, FrameLayout frameLayout) {
    // The local field count sizes the set of observable slots a subclass may register; zero means
    // none.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
    this.titleText = titleText;
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.titledLayout = titledLayout;
    this.checkboxThree = checkboxThree;
    this.frameLayout = frameLayout;
  }
}
