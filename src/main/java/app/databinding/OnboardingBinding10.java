/*
 * Abstract binding for a layout with a recycler list, an onboarding skip button and a titled
 * layout, bound to a ConditionsViewModel. The constructor stores those three views and drops the
 * card view argument. The model is passed through the abstract setViewModel. inflate returns
 * whichever concrete binding DataBindingUtil maps to the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galridex.ConditionsViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public abstract class OnboardingBinding10 extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final RecyclerView recyclerView;
  public final OnboardingSkipButtonView skipButton;
  public final TitledLinearLayout titledLayout;
  /**
   * Not set by the constructor, so it is null until a concrete class assigns it.
   */
  public ConditionsViewModel viewModel;

  /**
   * The card view is the second view argument and is not kept, so no field gives access to it.
   */
  public OnboardingBinding10(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CardView spareCardView, OnboardingSkipButtonView skipButton, TitledLinearLayout titledLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.titledLayout = titledLayout;
  }

  public abstract void setViewModel(ConditionsViewModel viewModel);

  /**
   * Pass attachToRoot false when a parent such as a fragment container adds the view itself.
   */
  public static OnboardingBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator_conditions, root, attachToRoot);
  }
}
